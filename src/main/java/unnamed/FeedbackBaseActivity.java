/*
 * Base screen for writing feedback. It has a text box, an optional wrapping list of feedback types
 * and a grid of attached images, and its submit button is enabled once any of them holds input.
 * onCreate binds the views, builds both lists with flex layouts and registers the text watcher and
 * click listeners; updateSubmitButton recomputes the button state. Images arrive in
 * onActivityResult under the camera or gallery request codes, and addImageUri turns them into file
 * paths appended to imagePaths. Text, the camera target and both lists' scroll states are saved in
 * onSaveInstanceState, read back in onRestoreInstanceState and applied to the layout managers in
 * onResume. Subclasses supply submitting, sending and the file provider authority.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import android.annotation.SuppressLint;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

public abstract class FeedbackBaseActivity extends ActivityHost2 {

    public TextView submitButton;
    public EditText contentEditText;

    public TextView typeLabel;
    public RecyclerView typeList;
    public TextInputModel typeAdapter;
    /**
     * Layout-manager state of the type list, captured on save and reapplied in onResume; null
     * means there is nothing to restore.
     */
    public Parcelable typeListState;

    public RecyclerView imageList;
    public PhotoListAdapter imageAdapter;
    public Parcelable imageListState;
    /**
     * Target of a camera capture, read when a FLAG_CAMERA result arrives and saved with the
     * instance state so it survives recreation.
     */
    public Uri cameraUri;
    public ImageView attachmentImage;

    public final PlatformHelper lock = new PlatformHelper(9);
    /**
     * Must be filled before onCreate reaches its size check; if it is empty there, the type label
     * and list are hidden and no type adapter is built.
     */
    public ArrayList<SelectableItem> feedbackTypes = new ArrayList<>();

    public static final int FLAG_NONE = 0;
    /**
     * Request codes matched in onActivityResult; results launched with any other code are passed
     * straight to super.
     */
    protected final static int FLAG_CAMERA = 1001;
    protected final static int FLAG_GALLERY = 1002;

    /**
     * File paths of attached images; the image adapter is built over this list, and a non-empty
     * list alone enables submit.
     */
    public final ArrayList<String> imagePaths = new ArrayList<>();


    public abstract void submitFeedback();

    public abstract void sendFeedback(String content, ArrayList imagePaths, ArrayList feedbackTypes);

    /**
     * Authority handed to FileProviderRegistry when a gallery pick is wrapped in a provider Uri in
     * onActivityResult.
     */
    public abstract String getFileProviderAuthority();

    /**
     * An override must still provide the back button id, which onCreate uses without a null check;
     * the other views are null-checked and may be absent.
     */
    public int getLayoutId() {
        return R.layout.d0;
    }

    public void updateSubmitButton() {

        lock.getClass();
        if (imageAdapter != null) {
            imageAdapter.hasAddButton = true;
        }

        if (submitButton == null) return;
        // -1 stands for "no type adapter" and fails the > 0 test below just as an empty list does.
        int type = typeAdapter != null ? typeAdapter.getItems().size() : -1;
        var content = contentEditText;
        boolean flag = false;

        if (content != null) {
            Editable text = content.getText();
            // The trimmed text must reach six characters, e.g. "hello" (5) does not enable submit
            // but "hello!" (6) does.
            if ((StringUtils.trim(text)).length() >= 6) {
                flag = true;
            }
        }
        // All three conditions are already evaluated, so the non-short-circuit | gives the same
        // result as ||.
        if ((!imagePaths.isEmpty()) | flag | type > 0) {
            submitButton.setVisibility(View.VISIBLE);
            submitButton.setEnabled(true);
        } else {
            submitButton.setEnabled(false);
            lock.getClass();
            submitButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so that the inflated layout uses it.
        setTheme(R.style.i_);
        setContentView(getLayoutId());
        submitButton = findViewById(R.id.aht);
        contentEditText = findViewById(R.id.ng);
        typeLabel = findViewById(R.id.ah6);
        typeList = findViewById(R.id.a89);
        imageList = findViewById(R.id.a87);
        TextView imageLabel = findViewById(R.id.aiw);
        attachmentImage = findViewById(R.id.xh);

        View backButton = findViewById(R.id.a07);
        backButton.setOnClickListener(new ClickAction2(this, 0));

        if (contentEditText != null) {
            // The hint is formatted with "6", the same minimum length that updateSubmitButton
            // checks.
            contentEditText.setHint(getString(2131886334, "6"));
        }
        var content = contentEditText;
        if (content != null) {
            content.addTextChangedListener(new FeedbackTextWatcher(this));
        }

        if (submitButton != null) {
            submitButton.setOnClickListener(new ClickActionListener2(this, 0));
        }

        // Runs before typeAdapter is built, so at this point only text or images that are already
        // present can enable the button.
        updateSubmitButton();
        super.onResume();
        FlexboxLayoutManager itemsManager = new FlexboxLayoutManager(this);
        // Direction 0 is FlexDirection.ROW, so items are laid out in rows that wrap.
        itemsManager.setFlexDirection(0);


        if (typeList != null) {
            typeList.setLayoutManager(itemsManager);
        }
        // With no types, typeAdapter stays null and the list below is given a null adapter.
        if (feedbackTypes.size() < 1) {
            if (typeLabel != null) {
                typeLabel.setVisibility(View.GONE);
            }
            if (typeList != null) {
                typeList.setVisibility(View.GONE);
            }
        } else {
            typeAdapter = new TextInputModel(feedbackTypes, new FeedbackTypeListener(this, 0));
        }

        if (typeList != null) {
            typeList.setAdapter(typeAdapter);
        }
        if (imageList != null) {
            lock.getClass();
            imageList.setVisibility(View.VISIBLE);
        }
        FlexboxLayoutManager photosManager = new FlexboxLayoutManager(this);
        photosManager.setFlexDirection(0);
        if (imageList != null) {
            imageList.setLayoutManager(photosManager);
        }
        // addImageUri appends to imagePaths and then notifies this adapter so the grid redraws.
        imageAdapter = new PhotoListAdapter(imagePaths, this);
        if (imageList != null) {
            imageList.setAdapter(imageAdapter);
        }
        Window window = getWindow();
        if (window != null) {
            // Sets the system bars once at creation; the listener registered next receives the
            // same window for later inset changes.
            setupWindowInsets(window);
            View decorView = window.getDecorView();
            AvatarTabHandler insetsListener = new AvatarTabHandler(this, window);
            androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(decorView, insetsListener);
        }

    }

    public final void setupWindowInsets(Window window) {
        // Below API 30 the legacy system UI flags are used; from API 30 on, a controller object is
        // used instead.
        if (Build.VERSION.SDK_INT < 30) {
            View decorView = window.getDecorView();
            // Layout hide navigation + hide navigation + immersive sticky
            decorView.setSystemUiVisibility(4610);
        } else {
            View decorView = window.getDecorView();
            ViewWrapper wrapper = new ViewWrapper(decorView);
            SystemBarsController controller;
            if (Build.VERSION.SDK_INT >= 30) {
                controller = new Api30SystemBarsController(window, wrapper);
            } else {
                controller = new LegacySystemBarsController(window, wrapper);
            }

            controller.setColor(1);
            controller.setColor(2);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK; a cancelled or failed result returns here without reaching
        // super.onActivityResult.
        if (resultCode != -1) {
            return;
        }
        switch (requestCode) {
            case FLAG_CAMERA:
                // Because cameraUri is restored from the saved state, the capture is still found
                // if the activity was recreated while the camera was open.
                if (cameraUri != null) {
                    addImageUri(cameraUri);
                }
                break;

            case FLAG_GALLERY: {
                try {
                    // The picked content Uri is resolved to a file path, wrapped in this app's
                    // provider Uri, and resolved back to a path in addImageUri; a null path skips
                    // the pick without any message.
                    String path = FileUtils.getPathFromUri(this, data != null ? data.getData() : null);
                    if (path != null) {
                        String authority = getFileProviderAuthority();
                        File file = new File(path);
                        Uri uri = FileProviderRegistry.getProvider(this, authority).getUriForFile(file);
                        Objects.requireNonNull(uri);
                        addImageUri(uri);
                    }
                } catch (Exception e) {
                    try {
                        e.printStackTrace();
                    } catch (Throwable e2) {
                        e2.printStackTrace();
                    }
                }
                break;
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void addImageUri(final Uri uri) {
        String path = FileUtils.getPathFromUri(this, uri);
        String uriPath = Uri.parse(path).getPath();
        // With no path part, nothing is added and the button state is left unchanged.
        if (uriPath == null) {
            return;
        }
        // There is no duplicate check, so picking the same image twice adds it twice.
        this.imagePaths.add(uriPath);
        if (imageList != null) {
            RecyclerView.Adapter adapter = imageList.getAdapter();
            if (adapter != null) {
                // The whole list is refreshed because the position of the new entry is not tracked
                // here.
                adapter.notifyDataSetChanged();
            }
        }
        updateSubmitButton();
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.d("feedback_", "onSaveInstanceState: ");
        // Each value is read back under the same key in onRestoreInstanceState; if any step
        // throws, the exception is logged and the rest is not saved.
        try {

            var content = contentEditText;
            if (content != null) {
                outState.putString("extra_feedback_content", content.getText().toString());
            }
            Parcelable state;

            var typeList1 = typeList;
            if (typeList1 != null) {
                RecyclerView.LayoutManager layoutManager = typeList1.getLayoutManager();
                if (layoutManager != null) {
                    state = layoutManager.onSaveInstanceState();
                } else {

                    state = null;
                }
            } else {
                state = null;
            }
            // The state is also kept in the field, so an onResume without recreation reapplies the
            // same position.
            typeListState = state;

            outState.putParcelable("extra_feedback_type", state);
            Parcelable imageState = null;
            RecyclerView imageList1 = imageList;
            if (imageList1 != null) {

                RecyclerView.LayoutManager layoutManager = imageList1.getLayoutManager();
                if (layoutManager != null) {
                    imageState = layoutManager.onSaveInstanceState();
                }
            }
            imageListState = imageState;


            outState.putParcelable("extra_feedback_image", imageState);
            outState.putString("extra_feedback_camera", String.valueOf(cameraUri));
        } catch (Exception it) {
            ViewFinder.logException(it);
        }
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Log.d("feedback_", "onRestoreInstanceState: ");
        try {
            String feedbackContent = savedInstanceState.getString("extra_feedback_content");

            // An empty saved text is not written back, which leaves the field as it was inflated.
            if (feedbackContent != null && feedbackContent.length() > 0) {
                var content = contentEditText;
                if (content != null) {
                    content.setText(feedbackContent);
                }
            }
            // These states are only stored here; they are applied in onResume, which runs after
            // this callback.
            typeListState = savedInstanceState.getParcelable("extra_feedback_type");
            imageListState = savedInstanceState.getParcelable("extra_feedback_image");

            String str = savedInstanceState.getString("extra_feedback_camera");
            if (str != null) {
                cameraUri = Uri.parse(str);
            }
        } catch (Exception e) {
            ViewFinder.logException(e);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The fields are not cleared after use, so every resume reapplies the last saved scroll
        // state of each list.
        Parcelable parcelable = typeListState;
        if (parcelable != null) {

            var typeList1 = typeList;
            if (typeList1 != null) {
                RecyclerView.LayoutManager layoutManager = typeList1.getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.onRestoreInstanceState(parcelable);
                }
            }
        }
        Parcelable imageParcelable = imageListState;
        if (imageParcelable != null) {
            var imageList1 = imageList;

            if (imageList1 != null) {
                RecyclerView.LayoutManager imageLayoutManager = imageList1.getLayoutManager();
                if (imageLayoutManager != null) {
                    imageLayoutManager.onRestoreInstanceState(imageParcelable);
                }
            }
        }
    }

    /** The request code of the feedback page's photo pick (the gallery's). */
    public static final int REQUEST_CODE = FLAG_GALLERY;
}
