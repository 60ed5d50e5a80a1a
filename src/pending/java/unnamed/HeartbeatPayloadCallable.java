/*
 * Drains all heartbeats from the store's storage and encodes them as one compact string. The
 * result is a JSON object holding a heartbeats array of agent/dates entries and version 2,
 * gzip-compressed and then Base64-encoded. Reading and clearing happen inside one block
 * synchronized on the store, so two calls on the same store cannot interleave between them.
 */
package unnamed;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatPayloadCallable implements Callable {
    public final HeartbeatStore store;

    public HeartbeatPayloadCallable(HeartbeatStore store) {
        this.store = store;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        synchronized (this.store) {
            HeartbeatStorage storage = (HeartbeatStorage) this.store.storageProvider.get();
            ArrayList heartbeats = storage.getHeartbeats();
            // Storage is cleared before encoding begins, so if encoding throws, the drained
            // heartbeats are not written back.
            storage.clear();
            JSONArray array = new JSONArray();

            for (int i = 0; i < heartbeats.size(); ++i) {
                HeartbeatEntry entry = (HeartbeatEntry) heartbeats.get(i);
                array.put((new JSONObject()).put("agent", entry.getAgent()).put("dates", new JSONArray(entry.getDates())));
            }

            JSONObject payload = (new JSONObject()).put("heartbeats", array).put("version", "2");

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Flags 11 combine Base64 NO_PADDING (1), NO_WRAP (2) and URL_SAFE (8), giving a
            // single-line URL-safe string.
            Base64OutputStream base64OutputStream = new Base64OutputStream(baos, 11);
            try {
                // Gzip writes into the Base64 stream, which writes into the byte buffer; on
                // failure each stream is closed, and any close error is attached as suppressed
                // before rethrowing.
                OutputStream gzipStream = new GZIPOutputStream(base64OutputStream);
                try {
                    gzipStream.write(payload.toString().getBytes("UTF-8"));
                } catch (Throwable writeError) {
                    try {
                        gzipStream.close();
                    } catch (Throwable closeError) {
                        writeError.addSuppressed(closeError);
                    }

                    throw writeError;
                }
                // Closing gzip writes its trailer through Base64, and Base64 must then be closed
                // to emit its last characters before the buffer is read.
                gzipStream.close();
            } catch (Throwable error) {
                try {
                    base64OutputStream.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
                throw error;
            }
            base64OutputStream.close();

            // Base64 output is ASCII, so decoding it as UTF-8 gives the exact characters.
            return baos.toString("UTF-8");
        }
    }
}
