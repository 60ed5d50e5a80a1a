package unnamed;

import org.json.JSONObject;

/**
 * Reads the answer of an AI processing request (the swap, enhance and expression screens): its status,
 * message and the result's url, task id and count.
 */
public final class ResponseParser extends WrappedResponseParser<CommonDataResult2> {
    public static final ResponseParser INSTANCE = new ResponseParser();

    private ResponseParser() {
    }

    @Override
    public CommonDataResult2 read(JSONObject envelope, JSONObject data) {
        return ProcessResultParser.INSTANCE.read(envelope, data);
    }
}
