package unnamed;

import org.json.JSONObject;

/** Reads the answer of the beauty page's processing request (status, message, result url, task id, count). */
public final class ResultParser extends WrappedResponseParser<CommonDataResult2> {
    public static final ResultParser INSTANCE = new ResultParser();

    private ResultParser() {
    }

    @Override
    public CommonDataResult2 read(JSONObject envelope, JSONObject data) {
        return ProcessResultParser.INSTANCE.read(envelope, data);
    }
}
