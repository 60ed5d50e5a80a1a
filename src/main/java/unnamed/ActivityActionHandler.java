/*
 * Serves as one handler object for several unrelated callbacks that all go through the single host
 * field, whose runtime type decides which callbacks can run. It answers a timed list holding one
 * entry at position 0 whose items are host itself as a List, opens the feedback screen, and picks
 * between a gated feature and a fragment on selection. It also refreshes a web view and drives the
 * crop screen's action button, status text and progress view from a numeric state.
 * onCropStateChanged forwards to onStateChanged, so both crop callbacks share one path.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.google.android.gms.internal.ads.zzcfg;
import com.google.android.gms.internal.ads.zzcgw;

import java.util.Collections;
import java.util.List;

import melvorio.photoeditor.cartoon.ui.activity.FeedbackActivity;
import melvorio.photoeditor.cartoon.ui.activity.video.AiVideoCropActivity;

public final class ActivityActionHandler implements TimedEntries, HostAction, HostCallback, zzcgw, CropStateListener {
    /**
     * Each method casts host to the type its role needs: ResultActivity for feedback and
     * selection, AiVideoCropActivity for crop state, BlurHost for zza, and a List for itemsAt. A
     * host of the wrong type fails with ClassCastException.
     */
    public Object host;

    public ActivityActionHandler(Object host) {
        this.host = host;
    }

    @Override
    public int indexForTime(long time) {
        // Negative times give 0 and times from 0 on give -1, so the single entry at position 0 is
        // reported only before it is reached; e.g. -5 gives 0, while 0 and 10 give -1.
        return (time >= 0) ? -1 : 0;
    }

    @Override
    public long positionAt(int index) {
        // Only index 0 passes, matching the single entry that size reports; any other index fails
        // the argument check.
        ArgChecks.checkArgument(index == 0);
        return 0L;
    }

    @Override
    public void openFeedback() {
        Intent intent = new Intent();
        // The host must be a ResultActivity; the result comes back through its activity result
        // callback with request code 18.
        ComponentActivity host = (ResultActivity) this.host;
        intent.setClass(host, FeedbackActivity.class);
        host.startActivityForResult(intent, 18);
    }

    @Override
    public List itemsAt(long time) {
        // Times from 0 on return host as the item list, and earlier times return the immutable
        // empty list; e.g. -1 gives no items.
        return (time >= 0) ? (List) this.host : Collections.emptyList();
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public void onSelected() {
        FeatureGate helper = FeatureGate.INSTANCE;
        ResultActivity host = (ResultActivity) this.host;
        helper.getClass();
        // Launches the gated feature when it is enabled for this host, otherwise falls back to
        // showing the fragment.
        if (FeatureGate.isEnabled(host)) {
            helper.getClass();
            FeatureGate.launch(host);
        } else {
            FragmentNavigator.showQsFragment(host);
        }
    }

    @Override
    public void onStateChanged(Integer state) {
        AiVideoCropActivity host = (AiVideoCropActivity) this.host;
        // Each comparison unboxes state, so a null state throws NullPointerException. States 4, 3
        // and 2 all show the same busy view and differ only in the status text.
        if (state == 4) {
            CropHolder binding = host.binding;
            // Every read of host.binding is checked, and a binding that is not yet set ends in an
            // exception before any later view is touched.
            if (binding != null) {
                binding.actionButton.setEnabled(false);
                binding = host.binding;
                if (binding != null) {
                    ViewUtils.setTextIfNotNull(binding.statusText, host.getString(2131886318));
                    binding = host.binding;
                    if (binding != null) {
                        ViewUtils.setVisible(binding.progressView, true);
                        binding = host.binding;
                        if (binding != null) {
                            binding.actionButton.setEnabled(false);
                        } else {
                            NullChecks.throwUninitialized(StringDecoder.decode("", ""));
                            throw null;
                        }
                    } else {
                        NullChecks.throwUninitialized(StringDecoder.decode("", ""));
                        throw null;
                    }
                } else {
                    NullChecks.throwUninitialized(StringDecoder.decode("", ""));
                    throw null;
                }
            } else {
                NullChecks.throwUninitialized(StringDecoder.decode("", ""));
                throw null;
            }
        } else if (state == 3) {
            CropHolder binding = host.binding;
            if (binding != null) {
                binding.actionButton.setEnabled(false);
                binding = host.binding;
                if (binding != null) {
                    ViewUtils.setTextIfNotNull(binding.statusText, host.getString(2131886319));
                    binding = host.binding;
                    if (binding != null) {
                        ViewUtils.setVisible(binding.progressView, true);
                        binding = host.binding;
                        if (binding != null) {
                            binding.actionButton.setEnabled(false);
                        } else {
                            NullChecks.throwUninitialized(StringDecoder.decode("", ""));
                            throw null;
                        }
                    } else {
                        NullChecks.throwUninitialized(StringDecoder.decode("", ""));
                        throw null;
                    }
                } else {
                    NullChecks.throwUninitialized(StringDecoder.decode("", ""));
                    throw null;
                }
            } else {
                NullChecks.throwUninitialized(StringDecoder.decode("", ""));
                throw null;
            }
        } else if (state == 2) {
            CropHolder binding = host.binding;
            if (binding != null) {
                binding.actionButton.setEnabled(false);
                binding = host.binding;
                if (binding != null) {
                    ViewUtils.setTextIfNotNull(binding.statusText, host.getString(2131886320));
                    binding = host.binding;
                    if (binding != null) {
                        ViewUtils.setVisible(binding.progressView, true);
                        binding = host.binding;
                        if (binding != null) {
                            binding.actionButton.setEnabled(false);
                        } else {
                            NullChecks.throwUninitialized(StringDecoder.decode("", ""));
                            throw null;
                        }
                    } else {
                        NullChecks.throwUninitialized(StringDecoder.decode("", ""));
                        throw null;
                    }
                } else {
                    NullChecks.throwUninitialized(StringDecoder.decode("", ""));
                    throw null;
                }
            } else {
                NullChecks.throwUninitialized(StringDecoder.decode("", ""));
                throw null;
            }
        } else if (state == 1) {
            // State 1 is the only one that enables the action button and hides the progress view.
            CropHolder binding = host.binding;
            if (binding != null) {
                binding.actionButton.setEnabled(true);
                binding = host.binding;
                if (binding != null) {
                    ViewUtils.setTextIfNotNull(binding.statusText, host.getString(2131886923));
                    binding = host.binding;
                    if (binding != null) {
                        ViewUtils.setVisible(binding.progressView, false);
                        binding = host.binding;
                        if (binding != null) {
                            binding.actionButton.setEnabled(true);
                        } else {
                            NullChecks.throwUninitialized(StringDecoder.decode("", ""));
                            throw null;
                        }
                    } else {
                        NullChecks.throwUninitialized(StringDecoder.decode("", ""));
                        throw null;
                    }
                } else {
                    NullChecks.throwUninitialized(StringDecoder.decode("", ""));
                    throw null;
                }
            } else {
                NullChecks.throwUninitialized(StringDecoder.decode("", ""));
                throw null;
            }
        } else {
            // Any other value, such as 0, only disables the action button and leaves the text and
            // progress view as they were.
            CropHolder binding = host.binding;
            if (binding != null) {
                binding.actionButton.setEnabled(false);
            } else {
                NullChecks.throwUninitialized(StringDecoder.decode("", ""));
                throw null;
            }
        }
    }

    @Override
    public void zza(boolean flag, int code, String first, String second) {
        // All four arguments are ignored; host must be a BlurHost, and nothing happens while its
        // webView is null.
        zzcfg webView = ((BlurHost) host).webView;
        if (webView != null) {
            webView.zzaa();
        }
    }

    /**
     * Leaves host null; it must be assigned through the public field before any method that casts
     * or dereferences it.
     */
    public ActivityActionHandler() {
    }

    /** The video crop view's crop state reaches the page as its state callback. */
    @Override
    public void onCropStateChanged(int state) {
        onStateChanged(Integer.valueOf(state));
    }
}
