package unnamed;

import android.os.Bundle;

/**
 * The editor's two working images read back from a page's saved state or arguments, under the
 * name the baby edit page uses: the first is the edit result, the second its source (see
 * {@link ParamsHelper}).
 */
public final class ActivityArgs {

    public static final ArgsReader reader = new ArgsReader();

    private ActivityArgs() {
    }

    public static final class ArgsReader {
        private ArgsReader() {
        }

        public static ParcelableValue readFirst(Bundle state) {
            return ParamsHelper.Reader.readEditParams(state);
        }

        public static ParcelableValue readSecond(Bundle state) {
            return ParamsHelper.Reader.readSourceParams(state);
        }
    }
}
