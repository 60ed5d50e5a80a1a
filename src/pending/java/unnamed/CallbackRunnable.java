/*
 * Runs one deferred UI or service step chosen by kind, using a target and a payload whose types
 * depend on that kind. The steps are: sizing a portrait bottom sheet, filling a video crop view
 * from face detection, delivering a provided value once, finishing a scheduled job, forwarding a
 * rollouts state, or acting on a fragment operation. Each case casts its two objects, so a wrong
 * kind fails only when run executes.
 */
package unnamed;

import android.app.job.JobParameters;
import android.view.View;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.ArrayList;

import melvorio.photoeditor.cartoon.photoproc.editorview.aivideo.AiVideoEditorView;
import melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitActivity;
import melvorio.photoeditor.cartoon.ui.activity.video.AiVideoCropActivity;
import melvorio.photoeditor.cartoon.utils.CustomBottomSheetBehavior1;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public CallbackRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        float apply;
        switch (kind) {
            case 0:
                AiPortraitActivity activity = (AiPortraitActivity) payload;
                AiPortraitScreenBinding binding3 = activity.binding;
                if (binding3 != null) {
                    // The sheet's peek ratio is a fixed dp height divided by the coordinator's
                    // pixel height. It falls back to 0.9 or 0.72 when the ratio lies outside 0 to
                    // 1. For example, if dpToPx gives 1890 px and the coordinator is 2000 px, the
                    // ratio is 0.945. A coordinator height of 0 divides to infinity and so takes
                    // the fallback.
                    int height = binding3.coordinator.getHeight();
                    // The taller 630 dp sheet is used only when the data store flag is on and
                    // storage access is missing. Every other path uses 510 dp.
                    if (DataStoreHolder.instance.isEnabled()) {
                        String tag = PermissionRequester.TAG;
                        if (!PermissionRequester.PermissionChecks.hasStorageAccess(activity)) {
                            float apply3 = (float) DensityUtil.dpToPx(activity, 630.0f);
                            apply = (apply3 / (float) height) < 0.0f || (apply3 / (float) height) > 1.0f ? (float) 0.9 : (float) ((apply3 / (float) height));
                            ((CustomBottomSheetBehavior1) target).setPeekHeightRatio(apply);
                            ((CustomBottomSheetBehavior1) target).setState(6);
                            return;
                        }
                    }
                    float apply2 = (float) DensityUtil.dpToPx(activity, 510.0f);
                    apply = (apply2 / (float) height) < 0.0f || (apply2 / (float) height) > 1.0f ? (float) 0.72 : (float) ((apply2 / (float) height));
                    ((CustomBottomSheetBehavior1) target).setPeekHeightRatio(apply);
                    ((CustomBottomSheetBehavior1) target).setState(6);
                    return;
                }
                NullChecks.fail(StringCodec.decode("", ""));
                throw null;
            case 1:
                AiVideoCropActivity cropActivity = (AiVideoCropActivity) target;
                CropHolder cropViewBinding = cropActivity.binding;
                // The binding is re-read and re-checked before each of the three steps. A null at
                // any step stops there through NullChecks.fail, after the earlier steps have
                // already run.
                if (cropViewBinding != null) {
                    FaceDetectionResult faceDetectionResult = (FaceDetectionResult) payload;
                    ArrayList arrayList = faceDetectionResult.faces;
                    cropViewBinding.cropView.setFaceList(arrayList);
                    CropHolder cropViewBinding2 = cropActivity.binding;
                    if (cropViewBinding2 != null) {
                        AiVideoEditorView.applyCropRect(cropViewBinding2.cropView, faceDetectionResult.cropRect);
                        CropHolder cropViewBinding3 = cropActivity.binding;
                        if (cropViewBinding3 != null) {
                            cropViewBinding3.cropView.setMRatioName(StringCodec.decode("", ""));
                            return;
                        }
                        NullChecks.fail(StringCodec.decode("", ""));
                        throw null;
                    }
                    NullChecks.fail(StringCodec.decode("", ""));
                    throw null;
                }
                NullChecks.fail(StringCodec.decode("", ""));
                throw null;
            case 2:
                ProviderSlot slot = (ProviderSlot) this.target;
                ProvidedValue providedValue = (ProvidedValue) this.payload;
                // Only the first delivery is accepted. Under the slot's lock, pending is taken and
                // set to null and the value is stored. The listener is called after the lock is
                // released.
                if (slot.provided == ProviderSlot.NOT_PROVIDED) {
                    TabEvents.TabListener tabListener = null;
                    synchronized (slot) {
                        tabListener = slot.pending;
                        slot.pending = null;
                        slot.provided = providedValue;
                    }
                    tabListener.onProvided(providedValue);
                    return;
                }
                throw new IllegalStateException("provide() can be called only once.");
            case 3:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) target;
                JobParameters jobParameters = (JobParameters) payload;
                int i5 = JobInfoSchedulerService.m;
                // Passing false tells the job scheduler not to reschedule this job.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            case 4:
                ((OnEventListener) target).onEvent((RolloutsState) payload);
                return;
            default:
                androidx.fragment.app.r rVar = (androidx.fragment.app.r) this.target;
                NullChecks.checkNotNull(rVar, "");
                androidx.fragment.app.r.b bVar = (androidx.fragment.app.r.b) this.payload;
                // Acts only while the payload is still in the target's b_3 collection; otherwise
                // nothing happens.
                if (rVar.b_3.contains(bVar)) {
                    androidx.fragment.app.r.c.b bVar2 = bVar.a;
                    View view = bVar.c_3.S;
                    NullChecks.checkNotNullExpressionValue(view, "operation.fragment.mView");
                    bVar2.a(view, rVar.a);
                    return;
                }
                return;
        }
    }
}
