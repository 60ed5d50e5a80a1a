package unnamed;

/** The end of a collect over a flow that never completes, under the crop page's name (see FlowResults). */
public final class ResumeErrors {

    private ResumeErrors() {
    }

    public static RuntimeException of(Object result) {
        return FlowResults.unexpectedCompletion(result);
    }
}
