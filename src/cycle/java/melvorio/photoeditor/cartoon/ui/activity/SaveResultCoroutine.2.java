package melvorio.photoeditor.cartoon.ui.activity;

import android.content.Intent;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

import unnamed.BinaryFunction;
import kotlin.coroutines.Continuation;
import unnamed.CoroutineScope2;
import unnamed.DebugMetadata;
import unnamed.IntentHelper;
import unnamed.Preconditions;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.SuspendLambda;
import unnamed.SwapFaceCropBinding;
import kotlin.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.SwapFaceCropActivity$onClick$1$1", f = "SwapFaceCropActivity.kt", l = {}, m = "invokeSuspend")
public final class SaveResultCoroutine extends SuspendLambda implements BinaryFunction {
    public final SwapFaceCropActivity $activity;
    public final String savedPath;

    public SaveResultCoroutine(final SwapFaceCropActivity activity, final String str, Continuation<? super SaveResultCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$activity = activity;
        this.savedPath = str;
    }

    @Override
    public final Continuation create(final Continuation continuation, final Object obj) {
        return new SaveResultCoroutine(this.$activity, this.savedPath, continuation);
    }

    @Override
    public final Object apply(final Object obj, final Object obj2) {
        CoroutineScope2 scope = (CoroutineScope2) obj;
        return ((SaveResultCoroutine) this.create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ResultKt.throwOnFailure(o);
        final SwapFaceCropActivity activity = this.$activity;
        final Intent setResult = new Intent();
        setResult.putExtra(StringDecoder.decode("", ""), true);
        String copiedKey = StringDecoder.decode("", "");
        IntentHelper.copyExtra("", "", activity.getIntent(), setResult, copiedKey);
        setResult.putExtra(StringDecoder.decode("", ""), (String) activity.resultKey.getValue());
        setResult.putExtra(StringDecoder.decode("", ""), activity.getIntent().getIntExtra(StringDecoder.decode("", ""), 5));
        setResult.putExtra(StringDecoder.decode("", ""), activity.getIntent().getIntExtra(StringDecoder.decode("", ""), 0));
        setResult.putExtra(StringDecoder.decode("", ""), activity.getIntent().getIntExtra(StringDecoder.decode("", ""), 0));
        setResult.putExtra(StringDecoder.decode("", ""), activity.getIntent().getIntExtra(StringDecoder.decode("", ""), 0));
        setResult.putExtra(StringDecoder.decode("", ""), this.savedPath);
        String ratioKey = StringDecoder.decode("", "");
        SwapFaceCropBinding binding = activity.binding;
        Preconditions.checkNotNull(binding);
        String first;
        String second;
        if (binding.originalRatioButton.isChecked()) {
            first = "";
            second = "";
        } else {
            first = "";
            second = "";
        }
        setResult.putExtra(ratioKey, StringDecoder.decode(first, second));
        activity.setResult(-1, setResult);
        activity.finish();
        activity.overridePendingTransition(R.anim.ah, R.anim.ai);
        return Unit.INSTANCE;
    }
}
