package unnamed;

import org.json.JSONObject;

/** Reads the answer of a face swap request: its status and the result's url. */
public final class SwapFaceResponseParser extends WrappedResponseParser<CommonDataResult> {
    public static final SwapFaceResponseParser INSTANCE = new SwapFaceResponseParser();

    private SwapFaceResponseParser() {
    }

    @Override
    public CommonDataResult read(JSONObject envelope, JSONObject data) {
        return TemplateResultParser.INSTANCE.read(envelope, data);
    }
}
