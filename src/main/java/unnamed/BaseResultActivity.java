package unnamed;

import android.graphics.Bitmap;

import androidx.lifecycle.ViewModelLazy;

/**
 * Base of the result pages that save an edit's result (result screens: ResultActivity's save view
 * model, saving and storage permission): the result (the edit's result image and its source,
 * handed over by the editor in the intent), where it is saved, and whether the page waits for the
 * user to become pro.
 */
public abstract class BaseResultActivity extends ResultActivity {

    public static final String tag = StringDecoder.decode("", "");

    /** The edit's result as the page received it. */
    public static final class ResultData {
        public ParcelableValue data;
        public ParcelableValue sourceImage;
        /** The edit's style when the editor names it (null: none handed over). */
        public EditInfo editInfo;

        public Bitmap getResultBitmap() {
            return data != null ? data.getBitmap() : null;
        }

        public Bitmap getPreviewBitmap() {
            return sourceImage != null ? sourceImage.getBitmap() : getResultBitmap();
        }
    }

    public final ViewModelLazy viewModelLazy;
    public final ViewModelLazy resultViewModel;
    public String resultPath;
    public String savedPath = "";
    public boolean awaitingPro;
    public boolean pendingProAction;
    private ResultData resultData;

    public BaseResultActivity() {
        // the save view model is the result screens' own (ResultActivity's); the pages read it under these names too
        this.viewModelLazy = imageViewModel;
        this.resultViewModel = imageViewModel;
    }

    public final ResultData getResultData() {
        if (resultData == null) {
            ResultData loaded = new ResultData();
            loaded.data = getIntent().getParcelableExtra(StringDecoder.decode("", ""));
            loaded.sourceImage = getIntent().getParcelableExtra(StringDecoder.decode("", ""));
            if (loaded.data == null && loaded.sourceImage == null) {
                // the editors that open ImageResultNewActivity leave their result in the result state: its preview is shown, the full picture saved
                loaded.data = getResultState().rstCache;
                loaded.sourceImage = getResultState().maskCache;
            }
            resultData = loaded;
        }
        return resultData;
    }

    public final ResultData getEditViewModel() {
        return getResultData();
    }

    /** Leaves the page (the back button). */
    public void handleBack() {
        finish();
    }

    /** The user became pro while the page waited for it. */
    public void onProUnlocked() {
        awaitingPro = false;
    }

    /** Takes the pro banner off the page (the user is pro now); pages with a banner hide it. */
    public void hideProBanner() {
    }

    @Override
    public void onObserveProState(boolean isPro) {
        super.onObserveProState(isPro);
        if (isPro) {
            hideProBanner();
        }
    }

    /** Shows the saved result large over the page. */
    public final void openResult(String path) {
        showResultFragment(path);
    }

    /** The user became pro after asking for the result that needed it: it is shown now. */
    public final void resumePendingAction() {
        pendingProAction = false;
        openResult(resultPath);
    }
}
