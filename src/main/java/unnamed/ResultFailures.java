package unnamed;

/** The end of a collect over a flow that never completes, under the unlock page's name (see FlowResults). */
public final class ResultFailures {

    private ResultFailures() {
    }

    public static RuntimeException toThrowable(Object result) {
        return FlowResults.unexpectedCompletion(result);
    }
}
