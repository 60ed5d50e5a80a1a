package unnamed;

import melvorio.photoeditor.cartoon.viewmodel.AiGenderViewModel;
/**
 * Missing class, written from its callers: the state of the suspend function AiGenderViewModel.generateAvatar:
 * the locals it keeps across suspensions; on resume it runs the function again with itself.
 */
public final class GenerateAvatarContinuation extends ContinuationImpl {
    public final Object owner;
    public Object result;
    public int label;
    public Object extra;
    public Object items;
    public Object path;
    public CoroutineScope scope;
    public Object style;

    public GenerateAvatarContinuation(Object owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        if (this.owner instanceof AiGenderViewModel) {
            return AiGenderViewModel.generateAvatar((AiGenderViewModel) this.owner, null, null, null, null, this);
        }
        throw new IllegalStateException("no suspend function of " + this.owner);
    }
}
