/*
 * Runs a mask-eraser screen on top of a template editor. d0 takes the TemplatesEditorView that
 * must be the first child of the editor container and lays a TemplatesEraserView over it, fed with
 * the editor's cartoon and segmentation bitmaps. It also hides the host controls and routes its
 * own tool, seek bar and bottom-bar buttons to onClick. Strokes live in the eraser's paths and
 * undonePaths lists, and undo and redo move one Stroke between them. After a reset, undo or redo,
 * the eraser's listener, which is this fragment, refreshes the button states in
 * onUndoStackChanged. Apply runs ApplyEraseTask on the IO dispatcher; that task writes the
 * eraser's segmentation back into the editor and then pops the screen through FinishEditorTask. V
 * reverses the setup once and shows the editor again.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.WeakHashMap;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.photoproc.editorview.TemplatesEraserView;
import melvorio.photoeditor.cartoon.photoproc.editorview.template.TemplatesEditorView;
import melvorio.photoeditor.cartoon.ui.activity.ImageEditTemplateActivity;
import melvorio.photoeditor.cartoon.ui.widget.EraserPreviewStroke;
import melvorio.photoeditor.cartoon.ui.widget.SeekBarWithTextView;
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel;

public final class ImageTemplatesEditorFragment extends BaseFragment implements View.OnClickListener, TemplatesEraserView.UpdateUndoListener, SeekBarWithTextView.SeekBarEventListener {
    /**
     * Tag passed to Logger2 and returned by getLogTag.
     */
    public static final String TAG = StringDecoder.decode("", "");
    /**
     * Tool groups whose first child must be an ImageView; d0 adds the eraser and repair tools, and
     * updateToolSelection walks the list to highlight the active one.
     */
    public final ArrayList<ViewGroup> toolGroups = new ArrayList<>();
    public TemplatesEditorView editorView;
    public TemplatesEraserView eraserView;
    /**
     * Set by V on its first full run so its teardown happens at most once.
     */
    public boolean isCleanedUp;
    public EraserPreviewStroke eraserPreviewStroke;
    public FrameLayout brushSeekBarContainer;
    public SeekBarWithTextView brushSeekBar;
    /**
     * Brush seek bar position in the range 1 to 100. d0 starts the seek bar here and
     * onProgressChanged stores each move, so the value carries over to a later d0 call on the same
     * instance.
     */
    public int brushProgress = 50;
    /**
     * Views from the layout inflated in T; assigned there, read by d0 and onClick, and nulled at
     * the end of V.
     */
    public MainBinding mainBinding;
    public AppCompatImageView doneView;
    public View undoView;
    public View redoView;
    public AppCompatImageView cartoonToggleView;
    public View maskToggleView;
    public View compareView;
    public View toolbarView;
    /**
     * Bottom bar bound to the same root as mainBinding in T; onUndoStackChanged does nothing until
     * it is set.
     */
    public ResultViewBinding bottomBinding;

    /**
     * Sets up a ViewModelLazy for EventViewModel whose store, creation extras and factory each
     * come from h0() through a small Producer; ViewModelLazy resolves these lazily rather than
     * here.
     */
    public ImageTemplatesEditorFragment() {
        kotlin.reflect.KClass viewModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EventViewModel.class);
        final class ViewModelStoreProducer extends LambdaBase implements Producer {
            public ViewModelStoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ImageTemplatesEditorFragment.this.h0().getViewModelStore();
            }
        }
        ViewModelStoreProducer storeProducer = new ViewModelStoreProducer();
        final class CreationExtrasProducer extends LambdaBase implements Producer {
            public CreationExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ImageTemplatesEditorFragment.this.h0().getDefaultViewModelCreationExtras();
            }
        }
        CreationExtrasProducer extrasProducer = new CreationExtrasProducer();
        final class FactoryProducer extends LambdaBase implements Producer {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ImageTemplatesEditorFragment.this.h0().getDefaultViewModelProviderFactory();
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        new androidx.lifecycle.ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    /**
     * Builds the eraser screen over the existing editor. If the container's first child is not a
     * TemplatesEditorView, or the editor's cartoon or segmentation bitmap is invalid, the fragment
     * is popped. Otherwise the eraser layout is inflated into the same container and given both
     * bitmaps, its masks are prepared and the editor is hidden. The host controls, seek bar, tool
     * buttons and bottom bar are then wired, with the eraser as the starting tool.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void d0(View view, Bundle bundle) {
        super.d0(view, bundle);
        Analytics2.logUserEvent(j0(), StringDecoder.decode("", ""));

        // Index 0 must be the editor view: V later removes index 1, the eraser layout added below,
        // and shows editorView again.
        if (getEditorContainer().getChildCount() <= 0 || ! (getEditorContainer().getChildAt(0) instanceof TemplatesEditorView)) { // no editor
            DialogLauncher.popFragmentByClass(h0(), ImageTemplatesEditorFragment.class);
            return;
        }
        ViewUtils.setVisible(getEditorContainer(), true);
        if (getEditorContainer().getChildCount() > 0) { // take first item from editor container
            View maybeEditorView = getEditorContainer().getChildAt(0);
            this.editorView = (TemplatesEditorView) maybeEditorView;
        }
        // The cartoon bitmap is checked first, then the segmentation bitmap; if either is invalid,
        // the code logs and pops the fragment instead of building the eraser.
        if (!ImageUtils.isBitmapValid(editorView != null ? editorView.getMBitmapCartoon() : null)) {
            Logger2.debug(TAG, StringDecoder.decode("", ""));
            DialogLauncher.popFragmentByClass(h0(), ImageTemplatesEditorFragment.class);
        } else if (!ImageUtils.isBitmapValid(editorView != null ? editorView.getMSegBitmap() : null)) {
            Logger2.debug(TAG, StringDecoder.decode("", ""));
            DialogLauncher.popFragmentByClass(h0(), ImageTemplatesEditorFragment.class);
        } else {
            // With attachToRoot true, inflate returns the container itself, so the findViewById
            // below searches the whole container for the eraser, which now sits after the editor.
            View eraserLayout = LayoutInflater.from(z()).inflate(R.layout.jd, getEditorContainer(), true);

            eraserView = (TemplatesEraserView) eraserLayout.findViewById(R.id.ne);
            // Undo-stack changes signalled by the eraser come back to this fragment's
            // onUndoStackChanged.
            eraserView.setUpdateUndoListener(this);

            TemplatesEraserView eraser = eraserView;
            Bitmap bitmapCartoon = editorView.getMBitmapCartoon();
            Bitmap segBitmap = editorView.getMSegBitmap();
            eraser.cartoonBitmap = bitmapCartoon;
            eraser.segBitmap = segBitmap;
            // Maps bitmapRect through baseMatrix into mappedRect before the preview is refreshed.
            eraser.baseMatrix.mapRect(eraser.mappedRect, eraser.bitmapRect);
            eraser.updatePreview();
            // originalMask is built only when prepareBitmapSize reports a size and no valid mask
            // or canvas exists yet, so an existing mask on this eraser is kept.
            boolean hasSize = eraser.prepareBitmapSize();
            PaintFlagsDrawFilter filter = eraser.drawFilter;
            if (hasSize && (!BitmapUtils3.isBitmapValid(eraser.originalMask) || eraser.originalMaskCanvas == null)) {
                eraser.originalMask = Bitmap.createBitmap(eraser.bitmapWidth, eraser.bitmapHeight, Bitmap.Config.ALPHA_8);
                eraser.originalMaskCanvas = new Canvas(eraser.originalMask);
                eraser.originalMaskCanvas.setDrawFilter(filter);
                if (BitmapUtils3.isBitmapValid(eraser.segBitmap)) {
                    // The whole segmentation bitmap is scaled into the mask's bitmapWidth by
                    // bitmapHeight bounds; ALPHA_8 keeps only its alpha channel.
                    Rect source = new Rect(0, 0, eraser.segBitmap.getWidth(), eraser.segBitmap.getHeight());
                    RectF target = new RectF(0.0F, 0.0F, eraser.originalMask.getWidth(), eraser.originalMask.getHeight());
                    eraser.originalMaskCanvas.drawBitmap(eraser.segBitmap, source, target, eraser.bitmapPaint);
                }
            }
            int width = eraser.bitmapWidth;
            // maskBitmap is recreated on every pass, but only when both eraser dimensions are
            // positive; otherwise it is left as it was.
            if (width > 0) {
                int height = eraser.bitmapHeight;
                if (height > 0) {
                    eraser.maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
                    eraser.maskCanvas = new Canvas(eraser.maskBitmap);
                    eraser.maskCanvas.setDrawFilter(filter);
                    if (BitmapUtils3.isBitmapValid(eraser.segBitmap) && BitmapUtils3.isBitmapValid(eraser.cartoonBitmap)) {
                        // tint the segmented area in a separate layer
                        int saveCount = eraser.maskCanvas.saveLayer(null, null, 31);
                        // The segmentation is drawn into its own layer, and the fill with SRC_IN
                        // paints the color only where that layer already has alpha. The tint
                        // therefore follows the segmented shape, and restoreToCount merges the
                        // layer back into the mask.
                        eraser.maskCanvas.drawBitmap(eraser.segBitmap, 0.0F, 0.0F, null);
                        eraser.maskCanvas.drawColor(-2880091, PorterDuff.Mode.SRC_IN);
                        eraser.maskCanvas.restoreToCount(saveCount);
                    }
                }
            }
            // The intro animation starts only if the eraser created one; the editor is then hidden
            // so that only the eraser shows.
            ValueAnimator animator = eraser.introAnimator;
            if (animator != null) {
                animator.start();
            }
            ViewUtils.setVisible(editorView, false);
        }

        // [cartoon][mask] button
        cartoonToggleView = (AppCompatImageView) h0().findViewById(R.id.em);

        maskToggleView = h0().findViewById(R.id.h_);

        compareView = h0().findViewById(R.id.gq);

        undoView = h0().findViewById(R.id.h6);

        redoView = h0().findViewById(R.id.g_);

        // hide the activity's editor controls
        ViewUtils.setVisible(cartoonToggleView, false);
        ViewUtils.setVisible(maskToggleView, false);
        ViewUtils.setVisible(compareView, false);
        ViewUtils.setVisible(undoView, false);
        ViewUtils.setVisible(redoView, false);

        // [done] button
        doneView = (AppCompatImageView) h0().findViewById(R.id.fs);

        ViewUtils.setVisible(doneView, true);
        // Done is shown and routed to onClick, where it only hides the keyboard.
        ViewUtils.setClickListener(doneView, this);

        // stroke
        eraserPreviewStroke = (EraserPreviewStroke) h0().findViewById(R.id.nd);

        // seekbar + container
        brushSeekBarContainer = (FrameLayout) h0().findViewById(R.id.ym);
        brushSeekBar = (SeekBarWithTextView) h0().findViewById(R.id.mw);
        ViewUtils.setVisible(brushSeekBarContainer, true);
        ViewUtils.setVisible(brushSeekBar, true);

        brushSeekBar.setEnabled(true);
        // A minimum of 1 keeps the brush above the formula's base width. onProgressChanged turns
        // progress p into p*0.5+5 dp, so 1 gives 5.5 dp, the default 50 gives 30 dp and 100 gives
        // 55 dp.
        brushSeekBar.setRange(1, 100);
        brushSeekBar.setSeekBarCurrent(brushProgress);
        // V removes this listener again and resets the range to 0..100.
        brushSeekBar.addSeekBarListener(this);

        // toolbar controls
        ConstraintLayout[] tools = new ConstraintLayout[2];
        // mainBinding must already have been set by T, because its views are used here without a
        // null check.
        MainBinding binding = mainBinding;

        ConstraintLayout eraserTool = tools[0] = binding.eraserTool;
        ConstraintLayout repairTool = tools[1] = (ConstraintLayout) binding.repairTool;

        // Only the eraser and repair tools join toolGroups, so only they get selection
        // highlighting; the size tool and split view are plain buttons.
        toolGroups.addAll(ArrayUtils.asList(tools));

        eraserTool.setOnClickListener(this);
        repairTool.setOnClickListener(this);

        View sizeTool = (ConstraintLayout) binding.sizeTool;
        sizeTool.setOnClickListener(this);
        ((FrameLayout) binding.splitView).setOnClickListener(this);

        // The size tool resets strokes, so it starts disabled with its disabled label color.
        // onUndoStackChanged enables it once there are strokes, undo history or an active
        // background preview.
        sizeTool.setEnabled(false);
        binding.sizeIcon.setEnabled(false);
        int disabledColor = Color.parseColor(StringDecoder.decode("", ""));
        ((TextView) binding.sizeLabel).setTextColor(disabledColor);

        // default to mode:erase
        updateToolSelection(R.id.fh); // erase

        // bottom controls
        ResultViewBinding bottom = bottomBinding;

        bottom.applyButton.setOnClickListener(this);
        bottom.cancelButton.setOnClickListener(this);

        ViewUtils.setVisible(bottom.actionBar, true);

        View undo = bottom.undoButton;
        undo.setOnClickListener(this);
        View redo = bottom.redoButton;
        redo.setOnClickListener(this);

        // Undo and redo stay disabled until onUndoStackChanged sees entries in paths or
        // undonePaths.
        undo.setEnabled(false); // default
        redo.setEnabled(false); // default

        // Looked up through h0() with R.id.fh, the same id as the eraser tool in this fragment's
        // layout; V makes it visible again.
        toolbarView = h0().findViewById(R.id.fh); // container
        ViewUtils.setVisible(toolbarView, false); // hide toolbar (for transition)

        View done = this.doneView;
        // A TaskRunnable for this fragment runs 250 ms later on the done view's message queue.
        done.postDelayed(new TaskRunnable(this, 9), 250L);
    }

    @Override
    public final void Y() {
        Q = true;
    }

    @Override
    public final void Z() {
        Q = true;
    }

    /**
     * Dispatches by view id once ClickGuard allows the click and K() holds. The tool buttons
     * switch between erase and repair mode, the size tool clears strokes and zoom, and the split
     * view toggles the original. The bottom buttons undo, redo, cancel or apply, and done only
     * hides the keyboard. Any other id has no effect.
     */
    @Override
    public final void onClick(View v) {
        if (! ClickGuard.isClickAllowed(StringDecoder.decode("", ""))) {
            return;
        }

        if (!K()) {
            return;
        }
        int id = v.getId();

        if (id == R.id.fh) {
            // eraser
            Logger2.debug(TAG, StringDecoder.decode("", ""));
            updateToolSelection(v.getId());

            TemplatesEraserView templatesEraserView = eraserView;
            if (templatesEraserView != null) {
                // true selects erasing; the repair branch passes false.
                templatesEraserView.setEraserMode(true);
            }
        } else if (id == R.id.gp) {
            // repair
            Logger2.debug(TAG, StringDecoder.decode("", ""));
            updateToolSelection(v.getId());
            TemplatesEraserView templatesEraserView2 = eraserView;
            if (templatesEraserView2 != null) {
                templatesEraserView2.setEraserMode(false);
            }
        } else if (id == R.id.gs) {
            // Reset clears the strokes and returns the zoom to baseMatrix and baseScale, then
            // refreshes the button states through the listener, which is onUndoStackChanged here.
            Logger2.debug(TAG, StringDecoder.decode("", ""));
            TemplatesEraserView templatesEraserView3 = eraserView;
            if (templatesEraserView3 != null) {
                templatesEraserView3.resetPaths();
                templatesEraserView3.currentMatrix.set(templatesEraserView3.baseMatrix);
                templatesEraserView3.currentScale = templatesEraserView3.baseScale;
                TemplatesEraserView.UpdateUndoListener listener = templatesEraserView3.updateUndoListener;
                if (listener != null) {
                    listener.onUndoStackChanged();
                }
                templatesEraserView3.invalidate();
            }
            // The split-view icon returns to v9, the icon the toggle below uses whenever
            // showOriginal ends up false.
            mainBinding.iconView.setImageResource(R.drawable.v9);
        } else if (id == R.id.hc) {
            // show original
            Analytics2.logActionWithLabel(j0(), AnalyticsEvent.EDIT_ACTION, StringDecoder.decode("", ""));
            MainBinding mainBinding2 = mainBinding;

            int icon = R.drawable.v9;
            TemplatesEraserView eraser = eraserView;
            if (eraser != null) {
                // showOriginal flips on each click. Turning it on also resets the zoom, so the
                // original is shown at base scale, and the icon becomes v8 while it stays on.
                eraser.showOriginal ^= true;
                eraser.updatePreview();
                if (eraser.showOriginal) {
                    eraser.currentMatrix.set(eraser.baseMatrix);
                    eraser.currentScale = eraser.baseScale;
                }
                eraser.invalidate();
                if (eraser.showOriginal) {
                    icon = R.drawable.v8;
                }
            }

            mainBinding2.iconView.setImageResource(icon);

            boolean isCanUndo = eraserView != null && eraserView.paths.size() > 0;

            boolean isCanRedo = eraserView != null && eraserView.undonePaths.size() > 0;

            boolean booleanValue = eraserView != null && eraserView.getMEnableEditorBgPreview();

            // Same enable rule as onUndoStackChanged, applied only to the size tool: it is enabled
            // if the background preview is on or either stack holds a stroke. The undo and redo
            // buttons are not touched here.
            boolean isEnabled = false;
            if (booleanValue || isCanUndo || isCanRedo) {
                isEnabled = true;
            }

            mainBinding2.sizeIcon.setEnabled(isEnabled);
            ConstraintLayout constraintLayout = (ConstraintLayout) mainBinding2.sizeTool;
            constraintLayout.setEnabled(isEnabled);

            int color = Color.parseColor(StringDecoder.decode(
                    isEnabled ? "" : "",
                    isEnabled ? "" : ""
            ));
            TextView textView = (TextView) mainBinding2.sizeLabel;
            textView.setTextColor(color);
        } else if (id == R.id.hp) {
            // undo
            Logger2.debug(TAG, StringDecoder.decode("", ""));
            TemplatesEraserView templatesEraserView4 = eraserView;
            // Undo moves the newest Stroke from paths onto undonePaths, and redo below does the
            // reverse. For example, paths [A,B] becomes [A] with undonePaths [B]. An ERASE stroke
            // leads to eraseBase and any other mode to renderPaths, followed by the preview
            // update, redraw and listener refresh.
            if (templatesEraserView4 != null && templatesEraserView4.paths.size() > 0) {
                Stroke strokePath = (Stroke) templatesEraserView4.paths.removeLast();
                if (strokePath != null) {
                    templatesEraserView4.undonePaths.addLast(strokePath);
                }
                if ((strokePath != null ? strokePath.mode : null) == StrokeMode.ERASE) {
                    templatesEraserView4.eraseBase();
                } else {
                    templatesEraserView4.renderPaths();
                }
                templatesEraserView4.updatePreview();
                WeakHashMap<View, ViewAnimatorWrapper> animators = ViewAnimators.animatorMap;
                templatesEraserView4.postInvalidateOnAnimation();
                TemplatesEraserView.UpdateUndoListener listener = templatesEraserView4.updateUndoListener;
                if (listener != null) {
                    listener.onUndoStackChanged();
                }
            }
        } else if (id == R.id.gg) {
            // redo
            Logger2.debug(TAG, StringDecoder.decode("", ""));
            TemplatesEraserView templatesEraserView5 = eraserView;
            // Nothing happens when undonePaths is empty; otherwise its last Stroke goes back to
            // the end of paths.
            if (templatesEraserView5 != null && templatesEraserView5.undonePaths.size() > 0) {
                Stroke strokePath2 = (Stroke) templatesEraserView5.undonePaths.removeLast();
                if (strokePath2 != null) {
                    templatesEraserView5.paths.addLast(strokePath2);
                }
                if ((strokePath2 != null ? strokePath2.mode : null) == StrokeMode.ERASE) {
                    templatesEraserView5.eraseBase();
                } else {
                    templatesEraserView5.renderPaths();
                }
                templatesEraserView5.updatePreview();
                WeakHashMap<View, ViewAnimatorWrapper> animators = ViewAnimators.animatorMap;
                templatesEraserView5.postInvalidateOnAnimation();
                TemplatesEraserView.UpdateUndoListener listener = templatesEraserView5.updateUndoListener;
                if (listener != null) {
                    listener.onUndoStackChanged();
                }
            }
        } else if (id == R.id.tt) {
            // cancel
            Analytics2.logActionWithLabel(j0(), AnalyticsEvent.EDIT_ACTION, StringDecoder.decode("", ""));
            TemplatesEraserView templatesEraserView6 = eraserView;
            if (templatesEraserView6 != null) {
                // The strokes are dropped before the pop; only the apply branch below writes
                // anything into editorView.
                templatesEraserView6.resetPaths();
            }
            DialogLauncher.popFragmentByClass(h0(), ImageTemplatesEditorFragment.class);
        } else if (id == R.id.fs) {
            // done
            Logger2.debug(TAG, StringDecoder.decode("", ""));
            // Done hides the keyboard and neither applies nor closes the screen.
            InputMethodHelper.hideKeyboard(h0());
        } else if (id == R.id.td) {
            // apply
            Analytics2.logActionWithLabel(j0(), AnalyticsEvent.EDIT_ACTION, StringDecoder.decode("", ""));
            // Apply runs ApplyEraseTask on the IO dispatcher in this fragment's lifecycle scope;
            // the task itself pops the fragment when it finishes.
            ScopeBridge scope = LifecycleScopes.lifecycleScope(this);
            kotlinx.coroutines.CoroutineDispatcher ioDispatcher = DispatcherHolder.ioDispatcher;
            CoroutineBuilders.launch(scope, ioDispatcher, new ApplyEraseTask(null), 2);
        }
    }

    /**
     * Turns progress p into p*0.5+5 dp (20 gives 15 dp) and then into pixels. brushProgress is
     * stored, and the width reaches the eraser and the preview stroke, only when
     * eraserPreviewStroke is non-null.
     */
    @Override
    public final void onProgressChanged(SeekBarWithTextView seekBarWithTextView, int progress, boolean fromUser) {
        float dpToPx = DensityUtils.dpToPx(
                z(),
                progress * 0.5F + 5
        );
        EraserPreviewStroke view = eraserPreviewStroke;
        if (view != null) {
            this.brushProgress = progress;
            TemplatesEraserView templatesEraserView = eraserView;
            if (templatesEraserView != null) {
                templatesEraserView.setBrushWidth(dpToPx);
            }
            EraserPreviewStroke stroke = eraserPreviewStroke;
            if (stroke != null) {
                stroke.setEraserWidth(dpToPx);
            }
        }
    }

    /**
     * The preview stroke is hidden while the thumb is dragged and shown again on release.
     */
    @Override
    public final void onStartTrackingTouch(SeekBarWithTextView seekBar) {
        ViewUtils.setVisible(eraserPreviewStroke, false);
    }

    @Override
    public final void onStopTrackingTouch(SeekBarWithTextView seekBar) {
        // On release the width is recomputed from seekBar.getProgress() with the same formula as
        // onProgressChanged, and the preview stroke is resized to match.
        View view = eraserPreviewStroke;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            float dpToPx = DensityUtils.dpToPx(
                    z(), seekBar.getProgress() * 0.5F + 5
            );
            EraserPreviewStroke stroke = eraserPreviewStroke;
            if (stroke != null) {
                stroke.setEraserWidth(dpToPx);
            }
        }
    }

    /**
     * Recomputes the button states from the eraser. Undo is enabled exactly when paths is
     * non-empty and redo exactly when undonePaths is non-empty. The size tool, its icon and its
     * label color follow whether either list is non-empty or the background preview is on. With
     * eraserView null every flag is false, so all of them are disabled.
     */
    @Override
    public final void onUndoStackChanged() {
        if (bottomBinding == null) {
            return;
        }
        boolean isCanPreviewReset = false;

        boolean isCanUndo = eraserView != null && eraserView.paths.size() > 0;

        boolean isCanRedo = eraserView != null && eraserView.undonePaths.size() > 0;

        boolean booleanValue = eraserView != null && eraserView.getMEnableEditorBgPreview();

        if (booleanValue || isCanUndo || isCanRedo) {
            isCanPreviewReset = true;
        }

        mainBinding.sizeIcon.setEnabled(isCanPreviewReset);
        ConstraintLayout constraintLayout = (ConstraintLayout) mainBinding.sizeTool;
        constraintLayout.setEnabled(isCanPreviewReset);

        int color = Color.parseColor(StringDecoder.decode(
                isCanPreviewReset ? "" : "",
                isCanPreviewReset ? "" : ""
        ));
        TextView textView = (TextView) mainBinding.sizeLabel;
        textView.setTextColor(color);

        bottomBinding.undoButton.setEnabled(isCanUndo);
        bottomBinding.redoButton.setEnabled(isCanRedo);
    }

    /**
     * Inflates the layout without a parent and checks, in order, every child the bindings need. i
     * tracks the id under test, so a missing view throws a NullPointerException naming that
     * resource. The views at uf, wg, aez and ahe only have to exist; the rest go into MainBinding,
     * and ResultViewBinding binds to the same root, which is returned.
     */
    @Override
    public final View T(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.f8, null, false);
        int i = R.id.fh;
        ConstraintLayout constraintLayout = (ConstraintLayout) BindingViews.findChildViewById(R.id.fh, inflate);
        if (constraintLayout != null) {
            i = R.id.gp;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) BindingViews.findChildViewById(R.id.gp, inflate);
            if (constraintLayout2 != null) {
                i = R.id.gs;
                ConstraintLayout constraintLayout3 = (ConstraintLayout) BindingViews.findChildViewById(R.id.gs, inflate);
                if (constraintLayout3 != null) {
                    i = R.id.hc;
                    FrameLayout frameLayout = (FrameLayout) BindingViews.findChildViewById(R.id.hc, inflate);
                    if (frameLayout != null) {
                        i = R.id.uf;
                        if ((AppCompatImageView) BindingViews.findChildViewById(R.id.uf, inflate) != null) {
                            i = R.id.w4;
                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) BindingViews.findChildViewById(R.id.w4, inflate);
                            if (appCompatImageView2 != null) {
                                i = R.id.wg;
                                if ((AppCompatImageView) BindingViews.findChildViewById(R.id.wg, inflate) != null) {
                                    i = R.id.wi;
                                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) BindingViews.findChildViewById(R.id.wi, inflate);
                                    if (appCompatImageView4 != null) {
                                        i = R.id.aez;
                                        if ((TextView) BindingViews.findChildViewById(R.id.aez, inflate) != null) {
                                            i = R.id.ahe;
                                            if ((TextView) BindingViews.findChildViewById(R.id.ahe, inflate) != null) {
                                                i = R.id.ahf;
                                                TextView textView3 = (TextView) BindingViews.findChildViewById(R.id.ahf, inflate);
                                                if (textView3 != null) {
                                                    // The root is cast to ConstraintLayout; the bindings
                                                    // created here are the ones d0, onClick and V use
                                                    // later.
                                                    ConstraintLayout constraintLayout4 = (ConstraintLayout) inflate;
                                                    this.mainBinding = new MainBinding(
                                                            constraintLayout4,
                                                            constraintLayout,
                                                            constraintLayout2,
                                                            constraintLayout3,
                                                            frameLayout,
                                                            appCompatImageView2,
                                                            appCompatImageView4,
                                                            textView3
                                                    );
                                                    this.bottomBinding = ResultViewBinding.bind(constraintLayout4);
                                                    return mainBinding.root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Reverses d0's setup once, and returns at once when isCleanedUp is set or N holds. It first
     * restores the host template fragment's bottom sheet and redoView. It then detaches the
     * listeners, hides this screen's controls, shows the host controls again, clears and frees the
     * eraser, removes it from the container and shows the editor.
     */
    @Override
    public final void V() {
        super.V();
        if (isCleanedUp || N) {
            return;
        }
        // restore the activity's controls
        androidx.fragment.app.FragmentHostActivity host = x();
        ImageEditTemplateActivity activity = host instanceof ImageEditTemplateActivity ? (ImageEditTemplateActivity) host : null;

        if(activity != null) {
            if(ClassUtils.isFragmentAdded(activity, ImageTemplatesFragment.class)) {
                ImageTemplatesFragment pf = (ImageTemplatesFragment) DialogLauncher.findFragmentByClass(activity, ImageTemplatesFragment.class);
                if(pf != null) {
                    BaseConfig s = pf.getSelectedTemplate();
                    // The bottom sheet is shown only for a selected template with openActivityFrom
                    // 3 when checkPurchaseState is false; every other case hides it. The bottom
                    // bar is made visible either way.
                    if(s != null && s.openActivityFrom == 3) {

                        ConfigUtils.INSTANCE.getClass();
                        if(!ConfigUtils.checkPurchaseState()) {
                            pf.setBottomSheetVisible(true);
                        } else {
                            pf.setBottomSheetVisible(false);
                        }
                    } else {
                        pf.setBottomSheetVisible(false);
                    }

                    ViewUtils.setVisibilityIfChanged(0, pf.getBottomBar());
                }
            }

            unnamed.JobHandle jobDeferred = activity.proCheckJob;

            // redoView, hidden in d0, comes back only while the activity's proCheckJob exists and
            // is active.
            if(jobDeferred != null && jobDeferred.isActive()) {
                ViewUtils.setVisible(redoView, true);
            } else {
                ViewUtils.setVisible(redoView, false);
            }
        }

        // Set before the teardown below, so a repeated call returns at the guard.
        isCleanedUp = true;

        brushSeekBar.setRange(0, 100);

        brushSeekBar.seekBarListeners.remove(this);
        ViewUtils.setVisible(brushSeekBar, false);
        ViewUtils.setVisible(brushSeekBarContainer, false);

        ViewUtils.setClickListener(mainBinding.eraserTool, null);
        ViewUtils.setClickListener((ConstraintLayout) mainBinding.repairTool, null);
        ViewUtils.setClickListener((ConstraintLayout) mainBinding.sizeTool, null);
        ViewUtils.setClickListener((FrameLayout) mainBinding.splitView, null);

        ViewUtils.setClickListener(bottomBinding.applyButton, null);
        ViewUtils.setClickListener(bottomBinding.cancelButton, null);
        ViewUtils.setClickListener(bottomBinding.undoButton, null);
        ViewUtils.setClickListener(bottomBinding.redoButton, null);

        ViewUtils.setVisible(bottomBinding.actionBar, false);
        ViewUtils.setVisible(bottomBinding.applyButton, false);
        ViewUtils.setVisible(bottomBinding.cancelButton, false);

        ViewUtils.setVisible(cartoonToggleView, true);

        ViewUtils.setVisible(maskToggleView, true);

        ViewUtils.setVisible(compareView, true);

        ViewUtils.setVisible(doneView, false);

        ConfigUtils.INSTANCE.getClass();
        // undoView is shown only when checkPurchaseState is false and isProCelebrateEnabled is
        // true.
        ViewUtils.setVisible(
                undoView,
                !ConfigUtils.checkPurchaseState() && ConfigUtils.isProCelebrateEnabled()
        );

        ViewUtils.setVisible(toolbarView, true); // restore

        // Detaching the listener keeps later eraser callbacks from reaching onUndoStackChanged
        // after the bindings are dropped.
        if(eraserView != null) {
            eraserView.setUpdateUndoListener(null);
        }
        TemplatesEraserView eraser = eraserView;
        if(eraser != null) {
            // The eraser goes back to its defaults: touchMode 2, scale 1, empty stacks and a 45 dp
            // brush. Its maskBitmap and originalMask are recycled and the mask canvas is cleared.
            eraser.touchMode = 2;
            eraser.currentScale = 1.0F;
            eraser.baseScale = 1.0F;
            eraser.paths.clear();
            eraser.undonePaths.clear();
            eraser.brushSize = DensityUtils.dpToPx(eraser.getContext(), 45.0F);
            BitmapUtils3.recycleBitmaps(eraser.maskBitmap, eraser.originalMask);
            eraser.isAnimating = false;
            eraser.maskCanvas = null;
            eraser.setAnimationListener(null);
        }

        eraserView = null;

        // Index 1 is the eraser layout that d0 inflated after the editor at index 0.
        if(getEditorContainer().getChildCount() > 1) {
            getEditorContainer().removeViewAt(1); // Eraser
        }

        ViewUtils.setVisible(editorView, true);
        mainBinding = null;
    }

    /**
     * Looks the container up through h0() on every call; nothing is cached.
     */
    public final ViewGroup getEditorContainer() {
        View findViewById = h0().findViewById(R.id.aa4);
        return (ViewGroup) findViewById;
    }

    /**
     * For each tool group, the first child, which must be an ImageView, is selected and tinted
     * rgb(21,23,26) when the group id equals id; otherwise it is unselected and tinted
     * rgb(145,145,145). An id that matches no group leaves every group unselected.
     */
    public final void updateToolSelection(int id) {
        for (ViewGroup viewGroup : toolGroups) {
            View icon = viewGroup.getChildAt(0);

            ((ImageView) icon).setSelected(viewGroup.getId() == id);

            View icon2 = viewGroup.getChildAt(0);

            ((ImageView) icon2).setColorFilter(viewGroup.getId() == id ? Color.rgb(21, 23, 26) : Color.rgb(145, 145, 145));
        }
    }

    @Override
    public final String getLogTag() {
        return TAG;
    }

    /**
     * Coroutine that applies the strokes and then closes the screen. label is the resume point: 0
     * is the first run, 1 continues to the finish step, 2 returns after it, and any other value
     * throws IllegalStateException.
     */
    @CoroutineDebugInfo(c = "melvorio.photoeditor.cartoon.ui.fragment.template.ImageTemplatesEditorFragment$onClick$1", f = "ImageTemplatesEditorFragment.kt", l = {256,
            258}, m = "invokeSuspend")
    final class ApplyEraseTask extends SuspendBlock implements BinaryFunction {
        public int label;

        public ApplyEraseTask(Continuation<? super ApplyEraseTask> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            CoroutineScope coroutineScope = (CoroutineScope) scope;
            return ((ApplyEraseTask) create((Continuation) continuation, coroutineScope)).invokeSuspend(UnitValue.INSTANCE);
        }

        @Override
        public final Continuation create(Continuation continuation, Object value) {
            return new ApplyEraseTask(continuation);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
            int label = this.label;
            ImageTemplatesEditorFragment fragment = ImageTemplatesEditorFragment.this;
            // Labels 1 and 2 only rethrow a failed result: 1 then falls through to the finish
            // step, while 2 returns because that step has already run.
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        throw new IllegalStateException(StringDecoder.decode("", ""));
                    }
                    ResultChecks.throwOnFailure(result);
                    return UnitValue.INSTANCE;
                }
                ResultChecks.throwOnFailure(result);
            } else {
                ResultChecks.throwOnFailure(result);
                // applied ends true only if the eraser exists, originalMask is valid, paths has
                // strokes, a mask bitmap is available and applyMask succeeds; in every other case
                // nothing is written into the editor.
                TemplatesEraserView eraser = fragment.eraserView;
                boolean applied;
                if (eraser != null) {
                    boolean hasOriginalMask = BitmapUtils3.isBitmapValid(eraser.originalMask);
                    String eraserTag = TemplatesEraserView.TAG;
                    boolean masked;
                    apply: {
                        // Without an original mask the strokes are discarded and nothing is
                        // applied.
                        if (!hasOriginalMask) {
                            Logger2.debug(eraserTag, StringDecoder.decode("", ""));
                            eraser.resetPaths();
                            masked = false;
                        } else {
                            eraser.showOriginal = false;
                            LinkedList<Stroke> paths = eraser.paths;
                            if (paths.size() > 0) {
                                // A missing maskBitmap is recreated at the eraser's size; a zero
                                // or negative dimension logs and leaves the labelled block with
                                // masked false.
                                if (!BitmapUtils3.isBitmapValid(eraser.maskBitmap)) {
                                    int width = eraser.bitmapWidth;
                                    if (width <= 0) {
                                        Logger2.debug(eraserTag, StringDecoder.decode("", ""));
                                        masked = false;
                                        break apply;
                                    }
                                    int height = eraser.bitmapHeight;
                                    if (height <= 0) {
                                        Logger2.debug(eraserTag, StringDecoder.decode("", ""));
                                        masked = false;
                                        break apply;
                                    }
                                    eraser.maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
                                    eraser.maskCanvas = new Canvas(eraser.maskBitmap);
                                }
                                // maskBitmap is cleared and refilled from originalMask, and both
                                // stroke stacks are emptied before applyMask, so undo and redo
                                // have nothing left once the edit is applied.
                                eraser.maskCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
                                eraser.maskCanvas.drawBitmap(eraser.originalMask, 0.0F, 0.0F, null);
                                paths.clear();
                                eraser.undonePaths.clear();
                                masked = eraser.applyMask();
                            } else {
                                masked = false;
                            }
                        }
                    }
                    applied = masked;
                } else {
                    applied = false;
                }
                if (applied) {
                    TemplatesEditorView editor = fragment.editorView;
                    if (editor != null) {
                        TemplatesEraserView currentEraser = fragment.eraserView;
                        Bitmap segBitmap;
                        if (currentEraser != null) {
                            segBitmap = currentEraser.getMSegBitmap();
                        } else {
                            segBitmap = null;
                        }
                        this.label = 1;
                        // Only a valid bitmap from the eraser replaces editor.segBitmap.
                        // borderStyle then takes the template's layoutType, or 0 when there is no
                        // template, and that value chooses how the editor is laid out again.
                        if (BitmapUtils3.isBitmapValid(segBitmap)) {
                            editor.segBitmap = segBitmap;
                            TemplateInfo info = editor.template;
                            int layoutType;
                            if (info != null) {
                                layoutType = info.layoutType;
                            } else {
                                layoutType = 0;
                            }
                            editor.borderStyle = layoutType;
                            if (layoutType != 0) {
                                editor.applyTemplateLayout(false);
                            } else {
                                // fit the image aspect ratio into the view
                                int width = editor.viewWidth;
                                int height = editor.viewHeight;
                                float imageWidth = editor.contentWidth;
                                if (imageWidth > 0.0F) {
                                    float imageHeight = editor.contentHeight;
                                    if (imageHeight > 0.0F) {
                                        float viewWidth = width;
                                        float viewHeight = height;
                                        // Wider content keeps the view width and shrinks the
                                        // height, otherwise the height is kept and the width
                                        // shrinks. For a 1000x1000 view and 2000x1000 content, 2 >
                                        // 1, so height = ceil(1000*1000/2000) = 500 and the
                                        // offsets are (0, 250). A non-positive content size keeps
                                        // the full view size.
                                        if (imageWidth / imageHeight > viewWidth / viewHeight) {
                                            height = (int) (float) Math.ceil(viewWidth * imageHeight / imageWidth);
                                        } else {
                                            width = (int) (float) Math.ceil(viewHeight * imageWidth / imageHeight);
                                        }
                                    }
                                }
                                editor.layoutContent(width, height, (editor.viewWidth - width) / 2.0F, (editor.viewHeight - height) / 2.0F);
                                // Each ResizableLayer among the items gets onContentResized after
                                // layoutContent has placed the new content bounds.
                                for (EditorLayer layer : editor.items) {
                                    if (layer instanceof ResizableLayer) {
                                        ((ResizableLayer) layer).onContentResized();
                                    }
                                }
                            }
                            editor.postInvalidate();
                        }
                        if ((Object) UnitValue.INSTANCE == suspended) {
                            return suspended;
                        }
                    }
                }
            }
            // Every path through labels 0 and 1 reaches this point, so the fragment is popped
            // whether or not anything was applied; label 2 marks the resume after withContext.
            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
            kotlinx.coroutines.CoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
            // The pop runs inside FinishEditorTask on the main dispatcher, reached through
            // withContext from this IO-dispatched task.
            FinishEditorTask finishTask = new FinishEditorTask(fragment, null);
            this.label = 2;
            if (CoroutineBuilders.withContext(mainDispatcher, finishTask, this) == suspended) {
                return suspended;
            }
            return UnitValue.INSTANCE;
        }
    }
}
