/*
 * Gathers small static helpers and an analytics event object: a coroutine context built from a
 * dispatcher and a fresh job, process termination, number-to-label concatenation, and bitmap
 * decoding with failures rewrapped as ImageDecodeException. Instances carry only a variant number,
 * and onEvent casts its argument to AnalyticsListener.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import android.graphics.Bitmap;


import java.io.IOException;

public final class DecoderHelper implements ListenerList.Event {
    public final int variant;

    public DecoderHelper(int i) {
        this.variant = i;
    }

    /**
     * The event time and both ints are not stored; only the variant 2 is kept.
     */
    public DecoderHelper(AnalyticsListener.EventTime eventTime, int first, int second) {
        this.variant = 2;
    }

    public DecoderHelper(AnalyticsListener.EventTime eventTime, Object details) {
        this.variant = 1;
    }

    /**
     * The result is the second dispatcher plus a new job; the first dispatcher is only passed to
     * getClass, which throws NullPointerException when it is null.
     */
    public static kotlin.coroutines.CoroutineContext createDecoder(CoroutineDispatcher coroutineDispatcher, CoroutineDispatcher coroutineDispatcher2) {
        kotlinx.coroutines.Job job = ViewFinder.newJob();
        coroutineDispatcher.getClass();
        return kotlin.coroutines.CoroutineContext.DefaultImpls.plus(coroutineDispatcher2, job);
    }

    public static RuntimeException crash(int i, String str) {
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(i);
        return new RuntimeException(str);
    }

    /**
     * The number goes after the text, so concat(258, "code = ") gives "code = 258".
     */
    public static String concat(int i, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        return sb.toString();
    }

    public Bitmap decodeBitmap(int i, byte[] bArr) throws ImageDecodeException {
        try {
            return BitmapUtils.decodeRotatedBitmap(i, bArr);
        } catch (MalformedContentException e) {
            // The message keeps both the array length and the passed length for comparison.
            throw new ImageDecodeException("Could not decode image data with BitmapFactory. (data.length = " + bArr.length + ", input length = " + i + ")", e);
        } catch (IOException e2) {
            throw new ImageDecodeException(e2);
        }
    }

    @Override
    public void onEvent(Object obj) {
        // Any other type of argument fails here with ClassCastException.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (this.variant) {
            case 1:
                analyticsListener.getClass();
                return;
            default:
                analyticsListener.getClass();
                return;
        }
    }

    /** {@link #concat}: the label followed by the value (a report line such as "SaveError: resultCode = 258"). */
    public static String prefixed(int value, String label) {
        return concat(value, label);
    }
}
