/*
 * Result callback for ImageMessageDialog that ignores every result it receives.
 */
package unnamed;

public final class NoOpListener2 implements ImageMessageDialog.ResultCallback
{
    public NoOpListener2()
    {
    }

    @Override
    public final void onResult( Event2 result )
    {
    }
}
