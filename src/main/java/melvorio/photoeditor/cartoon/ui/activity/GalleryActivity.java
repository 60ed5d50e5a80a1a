package melvorio.photoeditor.cartoon.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.avatar.StoreAiAvatarEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.video.AiVideoCropActivity;
import melvorio.photoeditor.cartoon.ui.activity.video.AiVideoUnlockActivity;
import melvorio.photoeditor.cartoon.viewmodel.GalleryViewModel;

import unnamed.ActivityCallbackHandler;
import unnamed.ActivityLazyProvider;
import unnamed.BitmapUtils;
import unnamed.BitmapUtils3;
import unnamed.CallbackAdapter;
import unnamed.Checks;
import unnamed.CoroutineDispatchers;
import unnamed.CoroutineLauncher;
import unnamed.FaceDataLauncher;
import unnamed.GalleryAdapter;
import unnamed.GalleryDataCollector;
import unnamed.GalleryLayoutBinding;
import unnamed.GallerySelectionAdapter;
import unnamed.LazyValue;
import unnamed.LifecycleScopes;
import unnamed.Logger2;
import unnamed.MainDispatchers;
import unnamed.MediaFileInfo;
import unnamed.MediaFolderListener;
import unnamed.PickerData;
import unnamed.ResultKt;
import unnamed.StartActivityContract;
import unnamed.StringDecoder;
import unnamed.SuspendLambda;
import unnamed.Function2;
import unnamed.TaskLauncher;
import unnamed.ValueHolder;

/**
 * The photo picker: folders and photos of the device's media store in a grid, a grid of the photos
 * with faces, the camera, and (in multi-select mode) a bar of up to four picked photos. A picked
 * photo goes back to the screen that asked for it, or on to the editor with the caller's extras.
 */
public final class GalleryActivity extends BaseActivity implements View.OnClickListener, MediaFolderListener {

    public static final String TAG = "GalleryActivity";
    public static final String logTag = TAG;
    /** Folder names the media store lists carry (hidden in the code like its other literals). */
    public static final String allFolderKey = StringDecoder.decode("", "");
    public static final String DEFAULT_ROOT_NAME = allFolderKey;
    public static final String portraitFolderKey = StringDecoder.decode("", "");
    public static final String defaultFolderKey = StringDecoder.decode("", "");

    /** At most this many photos are picked in multi-select mode. */
    public static final int MAX_SELECTION = 4;
    private static final int REQUEST_MEDIA_PERMISSION = 2;

    public GalleryLayoutBinding binding;
    /** The photos of the chosen folder. */
    public GalleryAdapter galleryAdapter;
    /** The photos in which faces were found. */
    public GalleryAdapter portraitAdapter;
    public TaskLauncher taskLauncher;

    public boolean multiSelectMode;
    public boolean isSpecialMode;
    public boolean hasSelectedFilter;

    /** The photos picked so far in multi-select mode, in the order picked. */
    public final ArrayList<MediaFileInfo> selectedList = new ArrayList<>();
    /** The photos with faces, as the face scan delivers them. */
    public final ArrayList<MediaFileInfo> selectedItems = new ArrayList<>();
    /** Picked photos per folder name, so each folder shows its marks. */
    public final HashMap<String, List<MediaFileInfo>> folderMap = new HashMap<>();
    public final HashMap<String, List<MediaFileInfo>> selectionByRoot = folderMap;

    private GalleryViewModel viewModel;
    /** The photo read for the swap page's face, for its crop once a face is found. */
    public Bitmap pickedBitmap;
    /** The swap page's crop screen; its answer goes back to the swap page. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final ActivityResultLauncher<Intent> editLauncher =
            registerForActivityResult(new StartActivityContract(), (ActivityResultCallback) new ActivityCallbackHandler(this));
    /** The AI video page's crop screen; its answer goes back to the AI video page. */
    public final ActivityResultLauncher<Intent> cropLauncher =
            registerForActivityResult(new StartActivityContract(), new CallbackAdapter(this)::onResult);
    private final LazyValue<GallerySelectionAdapter> selectionAdapter =
            new LazyValue<>(new ActivityLazyProvider(this, 7));
    private boolean dataStarted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GalleryLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        multiSelectMode = intent.getIntExtra(StringDecoder.decode("", ""), 1) > 1;
        isSpecialMode = multiSelectMode;
        hasSelectedFilter = intent.getBooleanExtra(StringDecoder.decode("", ""), false);

        galleryAdapter = new GalleryAdapter(this, 1, getViewModel());
        binding.mediaList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.mediaList.setAdapter(galleryAdapter);
        portraitAdapter = new GalleryAdapter(this, 1, getViewModel());
        portraitAdapter.filterName = portraitFolderKey;
        binding.folderList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.folderList.setAdapter(portraitAdapter);
        portraitAdapter.onItemClickListener = new unnamed.ClickListenerAdapter(this, 6);
        galleryAdapter.onItemClickListener = new unnamed.ClickDispatcher(this, 1);
        binding.recentList.setLayoutManager(
                new androidx.recyclerview.widget.LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.recentList.setAdapter(getGalleryAdapter());
        binding.foldersView.setOnMediaClassifyItemChanged(this);
        for (View v : new View[]{binding.backIcon, binding.closeIcon, binding.cancelText, binding.doneText,
                binding.bottomBar, binding.applyText, binding.sortIcon}) {
            v.setOnClickListener(this);
        }
        if (hasMediaPermission()) {
            observeViewModel();
        } else {
            requestMediaPermission();
        }
    }

    public final GalleryViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new GalleryViewModel();
        }
        return viewModel;
    }

    public final GalleryViewModel getGalleryViewModel() {
        return getViewModel();
    }

    /** The bar of picked photos (multi-select mode). */
    public final GallerySelectionAdapter getSelectionAdapter() {
        return selectionAdapter.getValue();
    }

    public final GallerySelectionAdapter getGalleryAdapter() {
        return getSelectionAdapter();
    }

    private boolean hasMediaPermission() {
        String permission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE;
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestMediaPermission() {
        String permission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE;
        requestPermissions(new String[]{permission}, REQUEST_MEDIA_PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_MEDIA_PERMISSION) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            observeViewModel();
        } else {
            binding.loadingSpinner.setVisibility(View.GONE);
            binding.emptyStateLayout.setVisibility(View.VISIBLE);
            showInfoDialog(getResources().getString(R.string.gallery_no_permission));
        }
    }

    /** Starts the media-store scan and follows its folder list and the face scan. */
    public final void observeViewModel() {
        if (dataStarted) {
            return;
        }
        dataStarted = true;
        Logger2.log(logTag, "observeViewModel");
        binding.loadingSpinner.setVisibility(View.VISIBLE);
        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), null, new GalleryDataCollector(this, null), 3);
        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), null, new FaceDataLauncher(this, null), 3);
        getViewModel().refresh(null);
    }

    /** Shows the message the caller passes. */
    public final void showInfoDialog(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /** Marks one of the three folder tabs (recent, portraits, folder) as the shown one. */
    public final void selectTab(View tab) {
        binding.cancelText.setSelected(tab == binding.cancelText);
        binding.doneText.setSelected(tab == binding.doneText);
        binding.bottomBar.setSelected(tab == binding.bottomBar);
        boolean portraits = tab == binding.doneText;
        binding.mediaList.setVisibility(portraits ? View.GONE : View.VISIBLE);
        binding.folderList.setVisibility(portraits ? View.VISIBLE : View.GONE);
    }

    /** Shows the name of the chosen folder in the folder tab. */
    public final void handleIncomingText(String folderName) {
        binding.tipText.setText(folderName);
    }

    /** Shows the photos of one folder in the grid. */
    public final void applyPickerData(String folderName, List<MediaFileInfo> items) {
        binding.loadingSpinner.setVisibility(View.GONE);
        binding.emptyStateLayout.setVisibility(items == null || items.isEmpty() ? View.VISIBLE : View.GONE);
        galleryAdapter.filterName = folderName;
        galleryAdapter.setItems(items == null ? new ArrayList<>() : new ArrayList<>(items));
    }

    @Override
    public final void onFolderSelected(PickerData folder) {
        binding.foldersView.setVisibility(View.GONE);
        if (folder != null) {
            CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), null, new SaveRecentFolderCoroutine(folder, null), 3);
            binding.mediaList.scrollToPosition(0);
            selectTab(binding.bottomBar);
            handleIncomingText(folder.name);
            applyPickerData(folder.name, folder.items);
        }
    }

    @Override
    public final void onCollapse() {
        binding.foldersView.setVisibility(View.GONE);
    }

    /** Marks a picked photo under its folder, or under the portraits when it was picked there. */
    public final void addToFolderMap(MediaFileInfo item, boolean fromPortraits) {
        if (item == null) {
            return;
        }
        String key = fromPortraits ? portraitFolderKey : item.albumName;
        if (key == null) {
            return;
        }
        List<MediaFileInfo> list = folderMap.get(key);
        if (list == null) {
            list = new ArrayList<>();
            folderMap.put(key, list);
        }
        if (!list.contains(item)) {
            list.add(item);
        }
    }

    public final void markItem(MediaFileInfo item, boolean fromPortraits) {
        addToFolderMap(item, fromPortraits);
    }

    /** Takes back one pick of a photo from every folder that holds it. */
    public final void removeItem(MediaFileInfo item) {
        if (item == null) {
            return;
        }
        for (String key : new ArrayList<>(folderMap.keySet())) {
            List<MediaFileInfo> list = folderMap.get(key);
            int index = list.indexOf(item);
            if (index >= 0) {
                MediaFileInfo held = list.get(index);
                held.setProgress(Math.max(held.progress - 1, 0));
                galleryAdapter.removeSelected(held);
                portraitAdapter.removeSelected(held);
                if (held.progress <= 0) {
                    list.remove(index);
                }
                if (list.isEmpty()) {
                    folderMap.remove(key);
                }
            }
        }
        Set<String> keys = folderMap.keySet();
        binding.foldersView.setSelectedFolders(keys);
    }

    public final void unmarkItem(MediaFileInfo item) {
        removeItem(item);
    }

    /** Redraws the marks and the bar of picked photos. */
    public final void refreshSelection() {
        GallerySelectionAdapter bar = getSelectionAdapter();
        bar.notifyDataSetChanged();
        binding.counterText.setText(selectedList.size() + "/" + MAX_SELECTION);
        binding.applyText.setEnabled(!selectedList.isEmpty());
        binding.footerRow.setVisibility(selectedList.isEmpty() ? View.GONE : View.VISIBLE);
        galleryAdapter.notifyDataSetChanged();
        portraitAdapter.notifyDataSetChanged();
    }

    /** Shows the hint that no more photos can be picked. */
    public static void setBottomBarVisible(GalleryActivity activity, int messageRes, boolean longToast, int defaults) {
        if ((defaults & 2) != 0) {
            messageRes = R.string.gallery_selection_limit;
        }
        if ((defaults & 4) != 0) {
            longToast = false;
        }
        Toast.makeText(activity, activity.getString(messageRes, MAX_SELECTION),
                longToast ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void showSelectionLimit(GalleryActivity activity, int messageRes, boolean longToast, int defaults) {
        setBottomBarVisible(activity, messageRes, longToast, defaults);
    }

    /** A photo was tapped outside multi-select mode: it goes on. */
    public final void openPhoto(MediaFileInfo item) {
        if (item == null || item.filePath == null) {
            return;
        }
        if (item.fileUri == null) {
            item.fileUri = Uri.fromFile(new java.io.File(item.filePath));
        }
        showImageEditActivity(item);
    }

    public final void deleteItem(MediaFileInfo item) {
        openPhoto(item);
    }

    /**
     * Hands the picked photo on. The photo is read first (off the main thread): one that can't be read
     * shows the image-data error; a face for the swap page goes through face detection first.
     */
    @Override
    public boolean showImageEditActivity(MediaFileInfo item) {
        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), CoroutineDispatchers.ioDispatcher,
                new ShowImageEditTask(this, item, null), 2);
        return true;
    }

    /** Whether the screen that started the picker for a result is the given one. */
    private boolean calledBy(Class<?> caller) {
        return getCallingActivity() != null && caller.getName().equals(getCallingActivity().getClassName());
    }

    /** An intent carrying the extras the caller gave the picker. */
    public final Intent createResultIntent() {
        Intent intent = new Intent();
        intent.putExtras(getIntent());
        return intent;
    }

    /**
     * Where a readable pick goes: the AI video page's to its crop screen, another caller's that asked
     * for a result back to it; otherwise to the editor the caller's extras name (the avatar store's
     * name, the template editor's source type 4), else the photo editor.
     */
    public final void handOn(MediaFileInfo item) {
        Intent next = createResultIntent();
        next.putExtra(StringDecoder.decode("", ""), item);
        if (calledBy(AiVideoUnlockActivity.class)) {
            next.setClass(this, AiVideoCropActivity.class);
            cropLauncher.launch(next);
        } else if (getCallingActivity() != null) {
            next.setData(item.fileUri);
            setResult(Activity.RESULT_OK, next);
            finish();
            return;
        } else {
            if (Checks.areEqual(getIntent().getStringExtra(StringDecoder.decode("", "")), StringDecoder.decode("", ""))) {
                next.setClass(this, StoreAiAvatarEditActivity.class);
            } else if (getIntent().getIntExtra(StringDecoder.decode("", ""), 0) == 4) {
                next.setClass(this, ImageEditTemplateActivity.class);
            } else {
                next.setClass(this, ImageEditNewActivity.class);
            }
            next.setData(item.fileUri);
            startActivity(next);
        }
        overridePendingTransition(R.anim.au, R.anim.q);
    }

    /** showImageEditActivity's job: reads the picked photo, then the error, face detection or the next screen. */
    static final class ShowImageEditTask extends SuspendLambda implements Function2 {
        int label;
        final GalleryActivity activity;
        final MediaFileInfo item;

        ShowImageEditTask(GalleryActivity activity, MediaFileInfo item, Continuation continuation) {
            super(2, continuation);
            this.activity = activity;
            this.item = item;
        }

        @Override
        public final Continuation q(Continuation completion, Object value) {
            return new ShowImageEditTask(activity, item, completion);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((ShowImageEditTask) q((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            ResultKt.throwOnFailure(obj);
            if (label == 0) {
                label = 1;
                // read from the scan's file path first: the media reader opens uris in a hidden mode ("") the resolver refuses
                Bitmap bitmap = BitmapUtils.decodeFile(item.filePath);
                if (!BitmapUtils3.isBitmapValid(bitmap)) {
                    bitmap = BitmapUtils3.loadMediaBitmap(activity, item);
                }
                Object step;
                if (!BitmapUtils3.isBitmapValid(bitmap)) {
                    step = new ImageEditErrorCoroutine(activity, null);
                } else if (activity.calledBy(SwapFaceActivity.class)) {
                    activity.pickedBitmap = bitmap;
                    step = new LoadImageCoroutine(activity, bitmap, item, null);
                } else {
                    step = (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, completion) -> {
                        activity.handOn(item);
                        return Unit.INSTANCE;
                    };
                }
                Object done = CoroutineLauncher.withContext(MainDispatchers.main, step, this);
                if (done == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return done;
                }
            }
            return Unit.INSTANCE;
        }
    }

    @Override
    public void onClick(View view) {
        if (view == binding.backIcon || view == binding.closeIcon) {
            finish();
        } else if (view == binding.cancelText) {
            selectTab(binding.cancelText);
            PickerData recent = binding.foldersView.getMRecentData();
            if (recent != null) {
                applyPickerData(recent.name, recent.items);
            }
        } else if (view == binding.doneText) {
            selectTab(binding.doneText);
            binding.foldersView.setMPortraitData(new PickerData(portraitFolderKey, selectedItems));
        } else if (view == binding.bottomBar) {
            selectTab(binding.bottomBar);
            binding.foldersView.setVisibility(
                    binding.foldersView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (view == binding.sortIcon) {
            setMCameraTempFileUri(processStartUpCamera());
        } else if (view == binding.applyText && !selectedList.isEmpty()) {
            ArrayList<Uri> uris = new ArrayList<>();
            for (MediaFileInfo info : selectedList) {
                uris.add(info.fileUri != null ? info.fileUri : Uri.fromFile(new java.io.File(info.filePath)));
            }
            Intent data = new Intent();
            data.putParcelableArrayListExtra(StringDecoder.decode("", ""), uris);
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TAKE_PHOTO) {
            Uri photo = getMCameraTempFileUri();
            setMCameraTempFileUri(null);
            if (processActivityResult(this, requestCode, resultCode, data, photo)) {
                // the taken photo is moved to a file of the camera folder, then goes on as a pick of it
                ValueHolder<java.io.File> file = new ValueHolder<>();
                ValueHolder<Uri> uri = new ValueHolder<>();
                uri.value = photo;
                ValueHolder<MediaFileInfo> taken = new ValueHolder<>();
                CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), CoroutineDispatchers.ioDispatcher,
                        new UriToFileCoroutine(file, this, uri, null), 2)
                        .getJob().invokeOnCompletion(error -> {
                            onTakePhotoResult(file, uri, taken, this, error);
                            return Unit.INSTANCE;
                        });
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.onCleared();
        }
    }
}
