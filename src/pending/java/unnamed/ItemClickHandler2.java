/*
 * Multi-role callback holding one untyped target whose real type depends on the method called: an
 * ExoPlayerImpl for onEvent, a Qualifier for provide, and an ExclusionMode screen for onItemClick.
 * onEvent forwards event flags to a player session as a command, and provide builds a
 * HeartbeatStore from services pulled out of a ServiceResolver. onItemClick applies a background
 * colour choice to the screen's ChangeBgEditorNewView. Calling a method whose target is of another
 * type fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

import java.util.List;
import java.util.concurrent.Executor;

import melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon.ChangeBgEditorNewView;
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel;

public final class ItemClickHandler2 implements ListenerContracts.EventListener, ServiceProvider, ListenerContracts.Releasable, DatabaseFunction {

    /**
     * Shared by every method, and each method casts it to the type it expects.
     */
    public final Object target;

    public ItemClickHandler2(AnalyticsListener.EventTime event, List windows) {
        this.target = windows;
    }

    public ItemClickHandler2(Object target) {
        this.target = target;
    }

    @Override
    public final void onEvent(Object obj, FlagSet flags) {
        PlayerHandle.Session session = (PlayerHandle.Session) obj;
        ((androidx.media3.exoplayer.ExoPlayerImpl) this.target).getClass();
        session.send(new PlayerHandle.Command(flags));
    }

    @Override
    public final void release(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }

    @Override
    public final Object provide(ServiceResolver es) {
        // HeartbeatStore receives, in this order: the Context, the ConnectivityInfo's value, the
        // set registered under TaskRunner, a deferred SystemClock, and the Executor registered
        // under the target qualifier.
        return new HeartbeatStore((Context) es.get(Context.class), ((ConnectivityInfo) es.get(ConnectivityInfo.class)).get(), es.getSet(Qualifier.of(TaskRunner.class)), es.getDeferred(SystemClock.class), (Executor) es.getBy((Qualifier) this.target));
    }

    @Override
    public void onItemClick(FaceDataHolder holder, View view, int position) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");

        ExclusionMode exclusion = (ExclusionMode) this.target;

        // A locked screen or a refused ActionGate check ends the click without touching the
        // selection or any view.
        if (exclusion.isLocked()) return;
        if (!ActionGate.isAllowed(StringDecoder.decode("", ""))) return;

        // Selects the tapped position and resets SelectionState: colour type 0, the current
        // position stored, and the previous position and previous colour type cleared to -1.
        exclusion.getSelectionModel().select(position);
        SelectionState.colorType = 0;
        SelectionState.position = position;
        SelectionState.previousPosition = -1;
        SelectionState.previousColorType = -1;

        colorPick:
        {
            // Position 0 starts the on-screen colour picker, and any other position applies that
            // entry's colour directly.
            if (position != 0) {
                ColorItem item = exclusion.getSelectionModel().state.entries.get(position);
                // Stored as the colour's decimal string, so an int colour of 255 becomes "255".
                SelectionState.setColorHex(String.valueOf(item.color));
                ChangeBgEditorNewView bgView = exclusion.changeBgView;
                // Each step reads changeBgView again and is skipped when it is null.
                if (bgView != null) {
                    bgView.clearColorPicker();
                }
                ChangeBgEditorNewView bgView2 = exclusion.changeBgView;
                if (bgView2 != null) {
                    bgView2.setBgColor(item.color);
                }
                ChangeBgEditorNewView bgView3 = exclusion.changeBgView;
                if (bgView3 != null) {
                    bgView3.invalidate();
                }
            } else {
                ChangeBgEditorNewView view1 = exclusion.changeBgView;
                if (view1 != null) {
                    ColorPickCallback callback = new ColorPickCallback(exclusion);

                    // A picker bitmap at the view's size is made only when the current one is not
                    // valid. If creating it throws, the old value stays, and the next check then
                    // skips the picker.
                    if (!BitmapUtils3.isBitmapValid(view1.colorPickerBitmap)) {
                        try {
                            Bitmap bitmap = BitmapUtils3.createBitmapSafely(view1.getWidth(), view1.getHeight(), Bitmap.Config.ARGB_8888);
                            view1.colorPickerBitmap = bitmap;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    if (BitmapUtils3.isBitmapValid(view1.colorPickerBitmap)) {
                        try {
                            Bitmap bitmap = view1.colorPickerBitmap;
                            Preconditions.checkNotNull(bitmap);
                            // The view draws its content into the picker bitmap. If drawing fails,
                            // control leaves the labelled block, which skips the picker setup but
                            // still runs the shared steps after it.
                            Canvas canvas = new Canvas(bitmap);
                            view1.drawContent(canvas);
                        } catch (Exception e) {
                            e.printStackTrace();
                            break colorPick;
                        }

                        view1.colorPickerCallback = callback;
                        view1.pickerPoint = new Point();

                        // The picker starts at the view's centre, for example (540, 960) on a 1080
                        // by 1920 view, unless a selected item exists. In that case its
                        // matrixValues entries 8 and 9 give the point.
                        int i2 = view1.getWidth() / 2;
                        int i3 = view1.getHeight() / 2;
                        SelectedItem selectedItem = view1.getSelectedItem();
                        if (selectedItem != null) {
                            i2 = (int) selectedItem.matrixValues[8];
                            i3 = (int) selectedItem.matrixValues[9];
                        }

                        // Marker sizes are given in dp and turned into pixels for this screen: 3
                        // dp size, 2 dp stroke, 40 dp radius.
                        view1.pickerSize = DensityUtil.dpToPx(view1.getContext(), 3.0f);
                        view1.pickerStroke = DensityUtil.dpToPx(view1.getContext(), 2.0f);
                        view1.pickerRadius = DensityUtil.dpToPx(view1.getContext(), 40.0f);
                        view1.pickColorAt(i2, i3);
                    }
                }
            }
        }

        // Runs after every click that passed the lock and gate checks, whichever branch ran. It
        // shows the loading view, calls showView with false for the lazily built view, clears the
        // selection to -1 and posts a FormattedArgs with no arguments to the view model's
        // backEvent.
        ViewUtils.setVisible(exclusion.loadingView, true);
        exclusion.showView((View) exclusion.viewLazy.getValue(), false);
        exclusion.getSelectionModel().setSelection(-1);
        EventViewModel model = exclusion.getViewModel();
        FormattedArgs event = new FormattedArgs(4102, new Object[0]);
        model.backEvent.setValue(event);
    }
}
