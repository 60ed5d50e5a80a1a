package unnamed;

import java.util.Collections;

/** Makes the {@link DownloadClient} over the app's HTTP client (its interceptor points hosts at the api.host setting). */
public final class DownloadClients {

    private DownloadClients() {
    }

    public static DownloadClient create(long timeout) {
        return NetworkModule.createRetrofit("https://ai.app-api.example/app/",
                NetworkModule.createHttpClient(Collections.singletonList(new JsonSerializer())), timeout).create(DownloadClient.class);
    }
}
