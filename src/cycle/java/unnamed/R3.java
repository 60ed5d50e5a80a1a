package unnamed;

import kotlin.Unit;

/** Missing class, written from its caller (the age page's save): once storage access is granted, runs the save. */
public final class R3 implements Function0<Unit> {
    public final Q3 saveTask;
    public final int kind;

    public R3(Q3 saveTask, int kind) {
        this.saveTask = saveTask;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        return this.saveTask.c();
    }
}
