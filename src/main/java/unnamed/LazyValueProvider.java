/*
 * Supplies one of many small deferred values or actions, picked by caseIndex, with host as the
 * object the chosen case casts and works on. Callers build it with a host and an index and later
 * call invoke, which just runs get, so each call repeats the selected case's work and nothing is
 * cached here. Cases either read a launch extra or argument, build an object such as a paint,
 * router or adapter, or perform a side effect like starting an activity and return Unit. A host
 * whose type does not match its case fails with ClassCastException.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.BaseBundle;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.photoproc.editorview.FullBodyCartoonCropView;
import melvorio.photoeditor.cartoon.ui.activity.BaseActivity;
import melvorio.photoeditor.cartoon.ui.activity.GalleryActivity;
import melvorio.photoeditor.cartoon.ui.activity.GalleryBannerActivity;
import melvorio.photoeditor.cartoon.ui.activity.ImageResultNewActivity;
import melvorio.photoeditor.cartoon.ui.activity.PortraitResultActivity;
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;
import melvorio.photoeditor.cartoon.ui.activity.VideoResultActivity;
import melvorio.photoeditor.cartoon.ui.activity.age.AiAgeEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionActivity;
import melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.gender.AiGenderEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.muscle.AiMuscleActivity;
import melvorio.photoeditor.cartoon.ui.activity.muscle.AiMuscleResultActivity;
import melvorio.photoeditor.cartoon.ui.activity.video.AiVideoResultActivity;

public final class LazyValueProvider implements Function0 {
    /**
     * Selects the branch of get; any value not listed there, including 12, reaches the default
     * branch.
     */
    public final int caseIndex;
    /**
     * Object the chosen branch casts and acts on; its type must match what that branch expects.
     */
    public final Object host;

    public LazyValueProvider(Object host, int caseIndex) {
        this.caseIndex = caseIndex;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        return get();
    }

    public final Object get() {
        switch (this.caseIndex) {
            case 0: {
                AiAgeEditActivity h = (AiAgeEditActivity) host;
                String tag = AiAgeEditActivity.tag;
                // Reads an int extra from the launching intent, giving 0 when it is absent.
                int sourcePhoto = h.getIntent().getIntExtra(StringDecoder.decode("", ""), 0);
                return sourcePhoto;
            }
            case 1: {
                AiExpressionActivity h = (AiExpressionActivity) host;
                String unused = AiExpressionActivity.TAG;
                // Starts the camera flow and keeps the returned temporary file uri on the activity
                // for use when the capture comes back.
                h.setMCameraTempFileUri(h.processStartUpCamera());
                return Unit.INSTANCE;
            }
            case 2: {
                AiExpressionEditActivity h = (AiExpressionEditActivity) host;
                String unused = AiExpressionEditActivity.TAG;
                int sourcePhoto = h.getIntent().getIntExtra(StringDecoder.decode("", ""), 0);
                return sourcePhoto;
            }
            case 3: {
                AiGenderEditActivity h = (AiGenderEditActivity) host;
                String unused = AiGenderEditActivity.TAG;
                ViewUtils viewUtils = ViewUtils.INSTANCE;
                MelvoRioApplication app = MelvoRioApplication.instance;
                Context ctx = MelvoRioApplication.Companion.getContext();
                viewUtils.getClass();
                // The preview is built from the original bitmap at a size clamped from this
                // content area's width and height.
                Rect size = ViewUtils.getContentSize(ctx);
                BitmapUtils3 bitmapUtils = BitmapUtils3.INSTANCE;
                Bitmap originalBitmap = h.originalBitmap;
                int w = size.width();
                int h2 = size.height();
                bitmapUtils.getClass();
                Bitmap bitmap = BitmapUtils3.createPreviewBitmap(originalBitmap, BitmapUtils3.clampSize(w, h2));
                // Nothing is stored or launched unless both the original and the preview bitmap
                // pass the validity check; the case still returns Unit.
                if (BitmapUtils3.isBitmapValid(h.originalBitmap) && BitmapUtils3.isBitmapValid(bitmap)) {
                    EditorSettings permissionHelper = h.permissionHelper;
                    // A null helper means it was never assigned; throwUninitialized raises the
                    // error, so the following throw null is never reached.
                    if (permissionHelper == null) {
                        Preconditions.throwUninitialized(StringDecoder.decode("", ""));
                        throw null;
                    }
                    Preconditions.checkNotNull(bitmap);
                    permissionHelper.setRstPreviewBitmap(bitmap);
                    EditorSettings permissionHelper2 = h.permissionHelper;
                    if (permissionHelper2 == null) {
                        Preconditions.throwUninitialized(StringDecoder.decode("", ""));
                        throw null;
                    }
                    Bitmap originalBitmap2 = h.originalBitmap;
                    Preconditions.checkNotNull(originalBitmap2);
                    // The original bitmap is set as the mask, with false as the flag, only after
                    // the preview has been set.
                    permissionHelper2.setMaskBitmap(originalBitmap2, false);
                    Intent intent = new Intent();
                    intent.setClass(h, ImageResultNewActivity.class);
                    // The result screen receives the cached path and an int extra of 18, and the
                    // transition animations apply right after launch.
                    intent.putExtra(StringDecoder.decode("", ""), (String) h.cachePath.getValue());
                    intent.putExtra(StringDecoder.decode("", ""), 18);
                    h.startActivity(intent);
                    h.overridePendingTransition(R.anim.as, R.anim.at);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                AiMuscleActivity h = (AiMuscleActivity) host;
                String unused = AiMuscleActivity.LOG_TAG;
                h.setMCameraTempFileUri(h.processStartUpCamera());
                return Unit.INSTANCE;
            }
            case 5: {
                AiMuscleResultActivity h = (AiMuscleResultActivity) host;
                String unused = AiMuscleResultActivity.TAG;
                return new AvatarRouter(h);
            }
            case 6: {
                AiVideoResultActivity h = (AiVideoResultActivity) host;
                String unused = AiVideoResultActivity.TAG;
                // Logs the save with a label of Save_ plus the path, so a path of abc gives
                // Save_abc, before opening the video result screen with label, subtitle and an int
                // extra of 16.
                AnalyticsEvent event = AnalyticsEvent.VIDEO_SAVE;
                String pathSuffix = h.path;
                FirebaseEventLogger.logActionWithLabel(h, event, "Save_" + pathSuffix);
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode("", ""), h.label);
                intent.putExtra(StringDecoder.decode("", ""), h.subtitle);
                intent.putExtra(StringDecoder.decode("", ""), 16);
                intent.setClass(h, VideoResultActivity.class);
                h.startActivity(intent);
                return Unit.INSTANCE;
            }
            case 7: {
                EditFragment2 h = (EditFragment2) host;
                String unused = EditFragment2.TITLE;
                String sourcePhoto = "";
                // The fragment arguments may be missing or lack the key; either way the result is
                // an empty string rather than null.
                BaseBundle args = h.r;
                if (args != null) {
                    String s = args.getString(StringDecoder.decode("", ""));
                    if (s != null) sourcePhoto = s;
                }
                return sourcePhoto;
            }
            case 8: {
                // Delegates entirely to the base activity's factory for its exit helper.
                return BaseActivity.createAppExitUtils((BaseActivity) host);
            }
            case 9: {
                FullBodyCartoonCropView h = (FullBodyCartoonCropView) host;
                String unused = FullBodyCartoonCropView.TAG;
                // Flag value 3 combines Paint.ANTI_ALIAS_FLAG and Paint.FILTER_BITMAP_FLAG; the
                // stroke width is 2 dp converted to pixels for the view's density.
                Paint cropPaint = new Paint(3);
                cropPaint.setStrokeWidth(DensityUtil.dp2px(h.getContext(), 2.0f));
                return cropPaint;
            }
            case 10: {
                GalleryActivity h = (GalleryActivity) host;
                String unused = GalleryActivity.logTag;
                h.observeViewModel();
                return Unit.INSTANCE;
            }
            case 11: {
                GalleryBannerActivity h = (GalleryBannerActivity) host;
                String unused = GalleryBannerActivity.TAG;
                // Unlike the default branch, this returns the extra as is, so it is null when the
                // extra is missing.
                String sourcePhoto = h.getIntent().getStringExtra(StringDecoder.decode("", ""));
                return sourcePhoto;
            }
            case 13: {
                // Builds the adapter with a "no border" item followed by every bundled border drawable
                OutlineImageFragment h = (OutlineImageFragment) host;
                String unused = OutlineImageFragment.TAG;
                CutoutBorders borders = CutoutBorders.INSTANCE;
                Context context = h.j0();
                StringDecoder.decode("", "");
                borders.getClass();
                ArrayList list = new ArrayList();
                CutoutItem noBorder = new CutoutItem();
                noBorder.type = 0;
                noBorder.borderIndex = 0;
                // The leading entry has type 0 and border index 0, so adapter position 0 always
                // holds it.
                noBorder.iconRes = R.drawable.a35;
                noBorder.status = 0;
                list.add(noBorder);

                // A null package name becomes empty before the resource lookup.
                String pkg = AppUtils.getAppPackageName();
                if (pkg == null) pkg = "";

                // Tries border drawables numbered 1 to 7 by name; getIdentifier returns 0 for a
                // name with no resource and such numbers are skipped, so the list holds between
                // one and eight items.
                for (int i = 0; i < 7; i++) {
                    int index = i + 1;
                    int resId = context.getResources().getIdentifier(
                        DecoderHelper.concat(index, "ic_cutout_border"),
                        StringDecoder.decode("", ""),
                        pkg
                    );
                    if (resId == 0) continue;
                    CutoutItem item = new CutoutItem();
                    item.borderIndex = index;
                    item.type = 2;
                    item.iconRes = resId;
                    // The style key depends on index + 1: border 4 gives 5 and takes the tertiary
                    // key, border 5 gives 6 and takes the secondary key, and borders 1 to 3, 6 and
                    // 7 take the primary key.
                    switch (index + 1) {
                        case 5:
                            String d = CutoutBorders.tertiaryBorderKey;
                            Preconditions.checkNotNullParameter(d, "<set-?>");
                            item.borderStyle = d;
                            break;
                        case 6:
                            String c = CutoutBorders.secondaryBorderKey;
                            Preconditions.checkNotNullParameter(c, "<set-?>");
                            item.borderStyle = c;
                            break;
                        default:
                            String b = CutoutBorders.primaryBorderKey;
                            Preconditions.checkNotNullParameter(b, "<set-?>");
                            item.borderStyle = b;
                            break;
                    }
                    list.add(item);
                }

                ArrayList collected = CollectionUtils2.toArrayList(list);
                StringDecoder.decode("", "");
                SelectablePhotoAdapter adapter = new SelectablePhotoAdapter(R.layout.lj, collected);
                // Starts with selectedPosition -1, which matches no list position.
                adapter.selectedPosition = -1;
                return adapter;
            }
            case 14: {
                ImageTemplatesFragment h = (ImageTemplatesFragment) host;
                LottieAnimationView v = h.getLottieView();
                // If the fragment has no animation view, nothing is set and Unit is still
                // returned.
                if (v != null) v.setImageResource(R.drawable.a1h);
                return Unit.INSTANCE;
            }
            // Every index not matched above lands here, so the host must be a
            // PortraitResultActivity; a missing extra yields an empty string.
            default: {
                String unused = PortraitResultActivity.TAG;
                PortraitResultActivity h = (PortraitResultActivity) host;
                String sourcePhoto = "";
                String s = h.getIntent().getStringExtra(StringDecoder.decode("", ""));
                if (s != null) sourcePhoto = s;
                return sourcePhoto;
            }
        }
    }
}
