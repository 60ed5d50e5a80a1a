/*
 * Shows the faces that DetectFacesTask stored in the activity once detection succeeds, running on
 * the main dispatcher. If facesByTab is empty it opens the guide dialog and stops. Outside
 * swap-face mode it shows the face-choice group and, for groups 0 and 1 only, loads the currently
 * selected face's cached bitmap into a preview image through Glide, or hides that group's button
 * when it has no faces. In both modes it then hides the loading view and gives
 * photoFaceSelectionView the faces of the selected tab with the selected face index.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import android.graphics.Bitmap;
import android.util.SparseArray;

import java.util.List;

import melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitUnlockActivity;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitUnlockActivity$initLoadingDetectTask$1$2", f = "AiPortraitUnlockActivity.kt", l = {}, m = "invokeSuspend")
public final class ShowDetectionResultTask extends SuspendLambda implements BinaryFunction {
    public final AiPortraitUnlockActivity activity;

    public ShowDetectionResultTask(AiPortraitUnlockActivity aiPortraitUnlockActivity, Continuation<? super ShowDetectionResultTask> continuation) {
        super(2, (Continuation) continuation);
        this.activity = aiPortraitUnlockActivity;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((ShowDetectionResultTask) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ShowDetectionResultTask(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AiPortraitUnlockActivity aiPortraitUnlockActivity = this.activity;
        SparseArray sparseArray = aiPortraitUnlockActivity.facesByTab;
        // Returns before the loading view is hidden, so that view is left as it is when no faces
        // were stored.
        if (sparseArray.size() == 0) {
            AiPortraitUnlockActivity.showGuideDialog(aiPortraitUnlockActivity);
            return Unit.INSTANCE;
        }
        boolean z = aiPortraitUnlockActivity.getShowSwapFace();
        SparseArray<Integer> sparseArray2 = aiPortraitUnlockActivity.selectedPositions;
        if (!z) {
            // binding must be set before this runs; when it is unset, the code goes to the
            // uninitialized-property handler instead of using it.
            SwapFaceBinding editLayoutBinding3 = aiPortraitUnlockActivity.binding;
            if (editLayoutBinding3 == null) {
                Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            ViewUtils.setVisible(editLayoutBinding3.faceChooseGroup, true);
            // These lists hold the StyleModel entries built per group by DetectFacesTask, keyed by
            // groupIndex.
            SparseArray<List<StyleModel>> sparseArray3 = aiPortraitUnlockActivity.facesByIndex;
            List<StyleModel> list = sparseArray3.get(0);
            if (list != null) {
                SwapFaceBinding editLayoutBinding32 = aiPortraitUnlockActivity.binding;
                if (editLayoutBinding32 == null) {
                    Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                ViewUtils.setVisible(editLayoutBinding32.btnChose1, true);
                BitmapCache bitmapCache = BitmapCache.instance;
                // A group with no saved selection uses face 0; the stored index must be below the
                // list's size or List.get throws.
                Object objSelected = sparseArray2.get(0, new Integer(0));
                Preconditions.checkNotNullExpressionValue(objSelected, StringDecoder.decode("", ""));
                String cacheKey = list.get(((Number) objSelected).intValue()).cacheKey;
                bitmapCache.getClass();
                Bitmap bitmap = BitmapCache.get(cacheKey);
                // Loads the selected face's bitmap from BitmapCache and sends it through a Glide
                // request built for this activity and passed through the RequestConfig and
                // RequestDecor helpers.
                com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> imageRequest = RequestDecor.decorate(RequestConfig.configure(((ImageRequests) com.bumptech.glide.a_2.c(aiPortraitUnlockActivity).c(aiPortraitUnlockActivity)).A(bitmap)));
                SwapFaceBinding editLayoutBinding33 = aiPortraitUnlockActivity.binding;
                if (editLayoutBinding33 == null) {
                    Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                imageRequest.into(editLayoutBinding33.ivFaceChoose1);
            } else {
                SwapFaceBinding editLayoutBinding34 = aiPortraitUnlockActivity.binding;
                if (editLayoutBinding34 == null) {
                    Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                // A group with no detected faces gets no preview button.
                ViewUtils.setVisible(editLayoutBinding34.btnChose1, false);
            }
            // Group 1 is handled the same way as group 0, with its own stored selection and image
            // view.
            List<StyleModel> list2 = sparseArray3.get(1);
            if (list2 != null) {
                SwapFaceBinding editLayoutBinding35 = aiPortraitUnlockActivity.binding;
                if (editLayoutBinding35 == null) {
                    Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                ViewUtils.setVisible(editLayoutBinding35.btnChose2, true);
                BitmapCache bitmapCache2 = BitmapCache.instance;
                Object objSelected2 = sparseArray2.get(1, new Integer(0));
                Preconditions.checkNotNullExpressionValue(objSelected2, StringDecoder.decode("", ""));
                String cacheKey2 = list2.get(((Number) objSelected2).intValue()).cacheKey;
                bitmapCache2.getClass();
                Bitmap bitmap2 = BitmapCache.get(cacheKey2);
                com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> imageRequest2 = RequestDecor.decorate(RequestConfig.configure(((ImageRequests) com.bumptech.glide.a_2.c(aiPortraitUnlockActivity).c(aiPortraitUnlockActivity)).A(bitmap2)));
                SwapFaceBinding editLayoutBinding36 = aiPortraitUnlockActivity.binding;
                if (editLayoutBinding36 == null) {
                    Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                imageRequest2.into(editLayoutBinding36.ivFaceChoose2);
            } else {
                SwapFaceBinding editLayoutBinding37 = aiPortraitUnlockActivity.binding;
                if (editLayoutBinding37 == null) {
                    Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                ViewUtils.setVisible(editLayoutBinding37.btnChose2, false);
            }
        }
        SwapFaceBinding editLayoutBinding38 = aiPortraitUnlockActivity.binding;
        if (editLayoutBinding38 == null) {
            Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        ViewUtils.setVisible(editLayoutBinding38.loadingView, false);
        SwapFaceBinding editLayoutBinding39 = aiPortraitUnlockActivity.binding;
        if (editLayoutBinding39 == null) {
            Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        // A tab with no entry gives an empty list instead of null, so setFaces always receives a
        // list.
        Object obj2 = sparseArray.get(aiPortraitUnlockActivity.getSelectedPosition(), EmptyList.INSTANCE);
        Preconditions.checkNotNullExpressionValue(obj2, StringDecoder.decode("", ""));
        List list3 = (List) obj2;
        // The selected face index defaults to 0 when this tab has no stored selection.
        Object obj3 = sparseArray2.get(aiPortraitUnlockActivity.getSelectedPosition(), new Integer(0));
        Preconditions.checkNotNullExpressionValue(obj3, StringDecoder.decode("", ""));
        int intValue = ((Number) obj3).intValue();
        editLayoutBinding39.photoFaceSelectionView.setFaces(intValue, list3);
        return Unit.INSTANCE;
    }
}
