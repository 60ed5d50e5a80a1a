/*
 * Continues a connection task for the real-time config backend: an HTTP 200 sets up handling of
 * the open connection, otherwise the outcome leads to a retry or an error report. The connection
 * comes from the task stored at construction, not the argument passed to then. The finally block
 * runs on every path, so stream handling, the retry decision and the follow-up call happen whether
 * or not the connection failed.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Date;

public final class FetchCallback implements TaskContinuation {
    public final com.google.firebase.remoteconfig.internal.d config;
    public final Task task;

    public FetchCallback(com.google.firebase.remoteconfig.internal.d config, Task task) {
        this.config = config;
        this.task = task;
    }

    /**
     * Handles the HTTP response from the real-time Remote Config server: starts listening
     * on success, then either schedules a retry or reports a non-retryable error.
     */
    @Override // unnamed.TaskContinuation
    public final Object then(Task completedTask) {
        Task task = this.task;
        com.google.firebase.remoteconfig.internal.d config = this.config;
        TokenStore clock = config.p;
        boolean retryable = true;
        InputStream inputStream = null;
        InputStream errorStream = null;
        Integer responseCode = null;
        try {
            if (!task.isSuccessful()) {
                // A failed connection task becomes an IOException so it shares the catch path with
                // stream errors.
                throw new IOException(task.getException());
            }
            config.f = (HttpURLConnection) task.getResult();
            inputStream = config.f.getInputStream();
            errorStream = config.f.getErrorStream();
            int code = config.f.getResponseCode();
            responseCode = code;
            if (code == 200) {
                // Writes to the config's fields c and b here all happen under its lock.
                synchronized (config) {
                    config.c = 8;
                }
                config.q.e(0, com.google.firebase.remoteconfig.internal.e.f);
                (config.g = config.j(config.f)).c();
            }
        } catch (IOException e) {
            // When config.e is set the failure only updates state, without logging.
            if (config.e) {
                synchronized (config) {
                    config.c = 8;
                }
            } else {
                Log.d("FirebaseRemoteConfig",
                        "Exception connecting to real-time RC backend. Retrying the connection...", e);
            }
        } finally {
            config.b(inputStream, errorStream);
            synchronized (config) {
                config.b = false;
            }
            // Not retryable when config.e is true or a status code was read and d rejects it; a
            // connection that failed before any status stays retryable.
            if (config.e || responseCode != null && !com.google.firebase.remoteconfig.internal.d.d(responseCode)) {
                retryable = false;
            }
            if (retryable) {
                clock.getClass();
                config.k(new Date(System.currentTimeMillis()));
            }
            // A 403 that d rejects builds ConfigServerException(403, 0, text read from the error
            // stream); other rejected codes use the formatted message.
            if (!retryable && responseCode != null && responseCode.intValue() != 200) {
                String format = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                        responseCode);
                String message = responseCode.intValue() == 403
                        ? com.google.firebase.remoteconfig.internal.d.f(config.f.getErrorStream()) : format;
                config.g(new ConfigServerException(responseCode.intValue(), 0, message));
            } else {
                // Every other case, including a retryable one or one without a status code, calls
                // h.
                config.h();
            }
        }
        // Skipped if an unchecked exception escapes the try, since only IOException is caught.
        config.f = null;
        config.g = null;
        return FutureAwaiter.forResult(null);
    }
}
