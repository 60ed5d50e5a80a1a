/*
 * Runs the first step of an enhance request, as the coroutine launched by requestEnhance. It
 * checks the bitmap with BitmapUtils3.isBitmapValid. An invalid bitmap sends error 1025 and ends
 * the block. A valid one is stored in the view model, with packName as userFolder and with hdType.
 * Then uploadFile runs with this block as its continuation and drives the rest of the chain.
 */
package melvorio.photoeditor.cartoon.viewmodel;

import android.graphics.Bitmap;

import unnamed.BinaryFunction;
import unnamed.BitmapUtils3;
import unnamed.CoroutineDebugInfo;
import unnamed.ContinuationBridge;
import unnamed.CoroutineContinuation;
import unnamed.EventChannel;
import unnamed.Logger2;
import unnamed.ResultUtils;
import unnamed.StringDecoder;
import unnamed.SuspendBlock;
import unnamed.SuspendContinuation;
import unnamed.SuspendState;
import unnamed.UnitValue;
import unnamed.ViewEvent;

@CoroutineDebugInfo(c = "melvorio.photoeditor.cartoon.viewmodel.ImageEnhanceViewModel$requestEnhance$1", f = "ImageEnhanceViewModel.kt", l = {83,
        89}, m = "invokeSuspend")
public final class RequestEnhanceCoroutine extends SuspendBlock implements
        BinaryFunction {
    // Resume point: 0 at the start, 1 after the invalid-bitmap error and 2 after uploadFile.
    public int label;
    // Coroutine scope handed to create; uploadFile uses it for its activity checks.
    public Object scope;

    // Arguments captured from requestEnhance and copied into every instance made by create.
    public final Bitmap bitmap;
    public final ImageEnhanceViewModel viewModel;
    public final String packName;
    public final int hdType;


    public RequestEnhanceCoroutine(Bitmap bitmap, ImageEnhanceViewModel viewModel, String packName, int hdType,
            SuspendContinuation<? super RequestEnhanceCoroutine> completion) {
        super(2, (SuspendContinuation) completion);
        this.bitmap = bitmap;
        this.viewModel = viewModel;
        this.packName = packName;
        this.hdType = hdType;
    }

    // Builds an instance bound to the given continuation and runs it once with a unit input.
    @Override
    public final Object apply(Object p1, Object p2) {
        kotlinx.coroutines.CoroutineScope iScope = (kotlinx.coroutines.CoroutineScope) p1;
        return
                ((RequestEnhanceCoroutine) create((CoroutineContinuation) p2, iScope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation completion, Object value) {
        RequestEnhanceCoroutine cs = new RequestEnhanceCoroutine(this.bitmap, this.viewModel, this.packName,
                this.hdType, (SuspendContinuation) ContinuationBridge.of(completion));
        // Keeps the launch scope so that invokeSuspend can pass it to uploadFile.
        cs.scope = value;
        return cs;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        Object COROUTINE_SUSPENDED = SuspendState.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            // Resumed after the error send; finishes.
            if (label == 1) {
                ResultUtils.throwOnFailure(input);
                return UnitValue.INSTANCE;
            }
            if (label != 2) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            // Resumed after uploadFile; any failure it carries is rethrown.
            ResultUtils.throwOnFailure(input);
        } else {
            ResultUtils.throwOnFailure(input);
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
            Bitmap bitmap = this.bitmap;
            boolean valid = BitmapUtils3.isBitmapValid(bitmap);
            ImageEnhanceViewModel viewModel = this.viewModel;
            if (!valid) {
                Logger2.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                EventChannel channel = viewModel.requestChannel;
                ViewEvent.ErrorEvent errorEvent = new ViewEvent.ErrorEvent(1025, 2);
                this.label = 1;
                if (channel.send(errorEvent, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED;
                }
                return UnitValue.INSTANCE;
            }
            // The view-model fields are set only after the check passes, so an invalid bitmap
            // leaves the previous request's values in place.
            viewModel.bitmap = bitmap;
            viewModel.userFolder = packName;
            viewModel.hdType = hdType;
            this.label = 2;
            // uploadFile returns unit or the suspended marker, and only the marker is passed up.
            Object job = viewModel.uploadFile(scope, this);
            if (job == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED;
            }
        }
        return UnitValue.INSTANCE;
    }
}
