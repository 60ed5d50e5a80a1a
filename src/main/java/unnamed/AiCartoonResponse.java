package unnamed;

import java.util.ArrayList;

/** Answer of the AI cartoon request: a status code and the generated images' urls. */
public final class AiCartoonResponse {

    public String code;
    public String message;
    public Data data;

    public static final class Data {
        public ArrayList<String> imageUrls;
        public String resultUrl;
    }
}
