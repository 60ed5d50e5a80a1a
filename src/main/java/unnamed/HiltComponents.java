package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;
import melvorio.photoeditor.cartoon.ui.activity.PortraitDoubleEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.SwapFaceCropActivity;
import melvorio.photoeditor.cartoon.ui.activity.SwapFaceResultActivity;
import melvorio.photoeditor.cartoon.ui.activity.age.AiAgeEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.avatar.StoreAiAvatarEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.baby.AiBabyEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.beauty.AiBeautyEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.gender.AiGenderEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.muscle.AiMuscleEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.video.AiVideoCropActivity;

/**
 * The app's dependency component, as the dependency-injection code generator would write it:
 * the screens' injectors and the entry points of the view-model factories. The screens and pages
 * it injects get the app-wide picture state ({@link #previewBitmapCache()}); the view models are
 * made by {@link ViewModelCreator}.
 */
public final class HiltComponents implements FragmentComponent, FragmentInjector, ImagePreviewComponent, InjectionComponent, ResultActivityInjector,
        SwapFaceResultComponent, ViewModelFactories.ActivityEntryPoint, ViewModelFactories.FragmentEntryPoint {

    private static final HiltComponents INSTANCE = new HiltComponents();

    private final ViewModelFactories.Dependencies dependencies =
            new ViewModelFactories.Dependencies(new ViewModelStore(), new ViewModelCreator());

    private HiltComponents() {
    }

    public static HiltComponents get() {
        return INSTANCE;
    }

    @Override
    public ViewModelFactories.Dependencies getDependencies() {
        return dependencies;
    }

    @Override
    public void inject(ImageEnhanceSubNewFragment fragment) {
        Preconditions.checkNotNull(fragment);
        fragment.binding = previewBitmapCache();
    }

    @Override
    public void injectImageTemplatesFragment(ImageTemplatesFragment fragment) {
        Preconditions.checkNotNull(fragment);
        fragment.saveHelper = previewBitmapCache();
    }

    @Override
    public void inject(ImagePreviewFragment fragment) {
        Preconditions.checkNotNull(fragment);
        fragment.controller = previewBitmapCache();
    }

    @Override
    public void inject(ImageNeonFragment fragment) {
        Preconditions.checkNotNull(fragment);
        fragment.imageData = previewBitmapCache();
    }

    @Override
    public void inject(CartoonCropFragment fragment) {
        Preconditions.checkNotNull(fragment);
        fragment.viewModel = previewBitmapCache();
    }

    @Override
    public void onResult(ResultActivity resultActivity) {
        Preconditions.checkNotNull(resultActivity);
        resultActivity.resultState = previewBitmapCache();
    }

    @Override
    public void injectActivity(SwapFaceResultActivity activity) {
        Preconditions.checkNotNull(activity);
    }

    private PreviewBitmapCache previewBitmapCache;

    /** The app-wide picture state (one for the process, as its provider is scoped). */
    public synchronized PreviewBitmapCache previewBitmapCache() {
        if (previewBitmapCache == null) {
            previewBitmapCache = new PreviewBitmapCache(MelvoRioApplication.getInstance());
        }
        return previewBitmapCache;
    }

    /** The adjust page's injected field (its page base, ImageAdjustFragmentBase, calls this on attach). */
    public void injectImageAdjustFragment(ImageAdjustFragment fragment) {
        fragment.previewBitmapCache = previewBitmapCache();
    }

    /** The editor's tools page's injected field (its page base, BaseEditorFragment, calls this on attach). */
    public void injectEditFragment(EditFragment fragment) {
        fragment.editorModel = previewBitmapCache();
    }

    /** The editor's main page's injected field (its page base, ScreenFragment, calls this on attach). */
    public void injectAiCartoonFragment(AiCartoonFragment fragment) {
        fragment.sourceHolder = previewBitmapCache();
    }

    /**
     * The injected field of the tool pages on BaseEditFragment (it calls this on attach): the change-background
     * page (ModelInjector's ChangeBgFragment3), the outline page and the enhance page; the neon page's own base injects it.
     */
    public void injectEditPage(BaseEditFragment fragment) {
        if (fragment instanceof ImageFragment) {
            ((ImageFragment) fragment).sourceHolder = previewBitmapCache();
        } else if (fragment instanceof OutlineImageFragment) {
            ((OutlineImageFragment) fragment).sourceHolder = previewBitmapCache();
        } else if (fragment instanceof ImageEnhanceNewFragment) {
            ((ImageEnhanceNewFragment) fragment).imageData = previewBitmapCache();
        }
    }

    /** The avatar edit screen's injected field: the picture state the avatar is made from. */
    public void injectAvatarEditActivity(AvatarEditActivity activity) {
        activity.previewBitmapCache = previewBitmapCache();
    }

    /**
     * The injected field of the screens on the Hilt bases (the face-feature edit screens, the AI video crop and
     * the avatar photo page; the portrait swap edit and swap crop pages on unnamed.BaseActivity): the picture state each loads, edits and saves.
     */
    public void injectPictureState(melvorio.photoeditor.cartoon.ui.activity.BaseActivity activity) {
        if (activity instanceof AiVideoCropActivity) {
            ((AiVideoCropActivity) activity).bitmapSource = previewBitmapCache();
        } else if (activity instanceof StoreAiAvatarEditActivity) {
            ((StoreAiAvatarEditActivity) activity).imgSource = previewBitmapCache();
        } else if (activity instanceof AiAgeEditActivity) {
            ((AiAgeEditActivity) activity).editorSettings = previewBitmapCache();
        } else if (activity instanceof AiGenderEditActivity) {
            ((AiGenderEditActivity) activity).permissionHelper = previewBitmapCache();
        } else if (activity instanceof AiBeautyEditActivity) {
            ((AiBeautyEditActivity) activity).helper = previewBitmapCache();
        } else if (activity instanceof AiExpressionEditActivity) {
            ((AiExpressionEditActivity) activity).dialogHelper = previewBitmapCache();
        } else if (activity instanceof AiMuscleEditActivity) {
            ((AiMuscleEditActivity) activity).adManager = previewBitmapCache();
        } else if (activity instanceof AiBabyEditActivity) {
            ((AiBabyEditActivity) activity).bitmapCache = previewBitmapCache();
        } else if (activity instanceof PortraitDoubleEditActivity) {
            ((PortraitDoubleEditActivity) activity).imageCache = previewBitmapCache();
        } else if (activity instanceof SwapFaceCropActivity) {
            ((SwapFaceCropActivity) activity).bitmapHolder = previewBitmapCache();
        }
    }
}
