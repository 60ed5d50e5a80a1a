package melvorio.photoeditor.cartoon.ui.activity.avatar;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.activity.BaseActivity;
import melvorio.photoeditor.cartoon.viewmodel.ImageResultViewModel;

import unnamed.ActivityLazyProvider;
import unnamed.ActivityValueSupplier2;
import unnamed.AnalyticsEvent;
import unnamed.AvatarResultBinding;
import unnamed.AvatarRouter;
import unnamed.AvatarTask;
import unnamed.CoroutineLauncher;
import unnamed.ExtraValueSupplier;
import unnamed.FirebaseEventLogger;
import unnamed.Function0;
import unnamed.IntentExtraSupplier;
import unnamed.LazyValue;
import unnamed.LifecycleScopes;
import unnamed.SaveResultCoroutine;

/**
 * The last screen of the avatar feature: the avatar the server made, full size, saved to the gallery
 * (without watermark) on request and shared to other apps.
 */
public final class AvatarResultActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = "AvatarResultActivity";
    public static final String LOG_TAG = TAG;

    public AvatarResultBinding binding;
    /** Where the saved copy went; empty until saved. */
    public String imagePath = "";
    /** The cache key (path) of the avatar bitmap the edit screen handed over. */
    public final LazyValue<String> resultPath = new LazyValue<>(new ExtraValueSupplier(this, 6));
    /** The height of the preview the edit screen showed, so the avatar keeps its place. */
    public final LazyValue<Integer> previewHeight = new LazyValue<>(new ActivityLazyProvider(this, 3));
    public final LazyValue<ImageResultViewModel> imageViewModel =
            new LazyValue<>((Function0<ImageResultViewModel>) () -> new ImageResultViewModel(this));
    public final LazyValue<AvatarRouter> shareAdapter = new LazyValue<>(new IntentExtraSupplier(this, 6));
    private boolean saving;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AvatarResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.contentView.getLayoutParams().height = previewHeight.getValue();
        binding.backButton.setOnClickListener(this);
        binding.saveButton.setOnClickListener(this);
        binding.shareButton.setOnClickListener(this);
        binding.shareList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.shareList.setAdapter(shareAdapter.getValue());
        // shows the avatar in the preview once the view is laid out
        new ActivityValueSupplier2(this, 3).invoke();
    }

    @Override
    public void onClick(View view) {
        if (view == binding.backButton) {
            finish();
        } else if (view == binding.saveButton) {
            doSave(true, () -> Unit.INSTANCE);
        } else if (view == binding.shareButton) {
            if (imagePath.isEmpty()) {
                doSave(false, () -> {
                    if (!imagePath.isEmpty()) {
                        new AvatarTask(0, this, this).call();
                    }
                    return Unit.INSTANCE;
                });
            } else {
                new AvatarTask(0, this, this).call();
            }
        }
    }

    /** Saves the avatar (once at a time); {@code afterSave} runs on the main thread when it is done. */
    public final void doSave(boolean showResult, Function0<Unit> afterSave) {
        if (saving) {
            return;
        }
        saving = true;
        Function0<Unit> done = () -> {
            saving = false;
            return afterSave.invoke();
        };
        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), null,
                new SaveResultCoroutine(this, done, showResult, null), 3);
    }

    /** Logs how a save ended: 0 is success, the others are failure codes of the save. */
    public static void handleSaveResult(AvatarResultActivity activity, int code) {
        if (code == 0) {
            FirebaseEventLogger.logActionWithLabel(activity, AnalyticsEvent.SAVE, "Save_Success");
        } else {
            FirebaseEventLogger.logActionWithLabel(activity, AnalyticsEvent.SAVE, "Save_Fail_" + code);
        }
    }
}
