package unnamed;

import android.content.Intent;

/** The result a started activity returned: its result code and data intent. */
public final class ActivityResultData {
    public final int resultCode;
    public final Intent data;

    public ActivityResultData(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public String toString() {
        return "ActivityResultData{resultCode=" + resultCode + ", data=" + data + '}';
    }
}
