package unnamed;

public abstract class ResultTask<R extends Is0> {
    public ResultTask() {
    }
}
