package unnamed;

/** Answer of the full-body cartoon request: a status code and the generated image's url. */
public final class FullCartoonResponse {

    public String code;
    public String message;
    public Data data;

    public static final class Data {
        public String imageUrl;
        public String resultUrl;
    }
}
