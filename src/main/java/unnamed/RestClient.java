package unnamed;

/** The Retrofit instance a converter factory is asked from. */
public final class RestClient {
    public final retrofit2.Retrofit retrofit;

    public RestClient(retrofit2.Retrofit retrofit) {
        this.retrofit = retrofit;
    }
}
