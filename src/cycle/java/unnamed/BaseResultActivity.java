package unnamed;

import android.graphics.Bitmap;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Reflection;

import melvorio.photoeditor.cartoon.viewmodel.ImageResultViewModel;

/**
 * Base of the result pages that save an edit's result: the save view model, the result (the edit's
 * result image and its source, handed over by the editor in the intent), where it is saved, and
 * whether the page waits for the user to become pro.
 */
public abstract class BaseResultActivity extends BaseActivity {

    public static final String tag = StringDecoder.decode("", "");

    /** The edit's result as the page received it. */
    public static final class ResultData {
        public ParcelableValue data;
        public ParcelableValue sourceImage;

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

    @SuppressWarnings("unchecked")
    public BaseResultActivity() {
        Function0 factory = () -> new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) (Object) new ImageResultViewModel(getApplicationContext());
            }
        };
        Function0 store = this::getViewModelStore;
        Function0 extras = () -> CreationExtras.Empty.INSTANCE;
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ImageResultViewModel.class), store, factory, extras);
        this.resultViewModel = viewModelLazy;
    }

    public final ImageResultViewModel getImageViewModel() {
        return (ImageResultViewModel) viewModelLazy.getValue();
    }

    public final ResultData getResultData() {
        if (resultData == null) {
            ResultData loaded = new ResultData();
            loaded.data = getIntent().getParcelableExtra(StringDecoder.decode("", ""));
            loaded.sourceImage = getIntent().getParcelableExtra(StringDecoder.decode("", ""));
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
}
