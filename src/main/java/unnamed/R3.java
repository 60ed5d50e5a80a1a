package unnamed;

/**
 * Missing class, written from its callers: a Function0 whose kind picks the page's work. Kind 11: the
 * neon page's model loader, bound to the page's activity; otherwise (the age page's save), once
 * storage access is granted, runs the save.
 */
@SuppressWarnings("rawtypes")
public final class R3 implements Function0 {
    public final Object target;
    public final AiAgeResultSaveTask saveTask;
    public final int kind;

    public R3(AiAgeResultSaveTask saveTask, int kind) {
        this.target = saveTask;
        this.saveTask = saveTask;
        this.kind = kind;
    }

    public R3(ImageNeonFragment fragment, int kind) {
        this.target = fragment;
        this.saveTask = null;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 11) {
            ImageNeonFragment fragment = (ImageNeonFragment) target;
            return new ModelLoader((ActivityHost2) fragment.h0());
        }
        return this.saveTask.c();
    }
}
