/*
 * Suspend block that calls AppPreferences.INSTANCE.saveUserFlowState with 100 once and then
 * returns WL0.a. q builds a fresh arity-2 instance for each run and ignores the scope argument.
 */
package unnamed;

@SuspendDebugMetadata(
        c = "melvorio.photoeditor.cartoon.ui.activity.enhance.ImageEnhanceActivity$showImageResultActivity$1",
        f = "ImageEnhanceActivity.kt",
        l = {446},
        m = "invokeSuspend")
public final class ImageEnhanceResultCoroutine extends SuspendLambdaAlias implements SuspendFunction2
{
    // 0 before the save call and 1 when resuming after it suspended; any other value makes s throw
    // IllegalStateException.
    public int state;

    public ImageEnhanceResultCoroutine()
    {
        super(0, null);
        throw null;
    }

    @Override
    public final Object o(Object coroutinescope, Object continuation)
    {
        return ((ImageEnhanceResultCoroutine)q((ContinuationAlias)continuation, (CoroutineScopeAlias)coroutinescope)).s(WL0.a);
    }

    @Override
    public final ContinuationAlias q(ContinuationAlias continuation, Object obj)
    {
        return new ImageEnhanceResultCoroutine(2, continuation);
    }

    @Override
    public final Object s(Object obj)
    {
        Object obj1;
        obj1 = ow.COROUTINE_SUSPENDED;

        switch (state)
        {
            case 0:
                KotlinResults.b(obj);
                AppPreferences appPreferences = AppPreferences.INSTANCE;
                // Set before the call so that, if it returns the suspended marker, the resumed s
                // goes to case 1 instead of saving again.
                state = 1;
                if (appPreferences.saveUserFlowState(100, this) == obj1)
                {
                    return obj1;
                }
                break;

            case 1:
                KotlinResults.b(obj);
                break;

            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }

        return WL0.a;
    }

    public ImageEnhanceResultCoroutine(int arity, ContinuationAlias continuation)
    {
        super(arity, continuation);
    }
}
