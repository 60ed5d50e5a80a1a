/*
 * Holds the suspension state of BufferedChannel.receiveCatchingOnNoWaiterSuspend. On resume it
 * stores the result, flags the label and runs that method again with this continuation and zeroed
 * arguments.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

@DebugMetadata(
   c = "kotlinx.coroutines.channels.BufferedChannel",
   f = "BufferedChannel.kt",
   l = {3056},
   m = "receiveCatchingOnNoWaiterSuspend-GKJJFZk"
)
public final class ReceiveCatchingContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final BufferedChannel<Object> channel;

   public ReceiveCatchingContinuation(BufferedChannel channel, ContinuationImpl completion) {
      super(completion);
      this.channel = channel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      AtomicLongFieldUpdater updater = BufferedChannel.updater;
      Object received = this.channel.receiveCatchingOnNoWaiterSuspend(null, 0, 0L, this);
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A real result is wrapped in ChannelResult, while the suspension marker is passed back
      // unchanged so the caller keeps waiting.
      return received == suspended ? received : new ChannelResult(received);
   }
}
