package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

/**
 * A screen's answer to a fragment result. Kind 0: the AI video unlock page gets the prepared photo's
 * path for the slot it asked for.
 */
public final class FragmentResultAdapter implements FragmentResultListener {
    public final Object target;
    public final int kind;

    public FragmentResultAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        switch (this.kind) {
            case 0: {
                BaseAiVideoUnlockFragment fragment = (BaseAiVideoUnlockFragment) this.target;
                String path = result.getString(StringDecoder.decode("", ""));
                if (path != null && !path.isEmpty()) {
                    fragment.onImageReceived(fragment.selectedIndex, path);
                }
                return;
            }
            default:
                throw new IllegalStateException("FragmentResultAdapter: no result of kind " + this.kind);
        }
    }
}
