/*
 * Picks a channel implementation from a requested capacity and an overflow policy; apart from the
 * unlimited and conflated cases, SUSPEND gives a plain BufferedChannel and any other policy a
 * ConflatedBufferedChannel.
 */
package unnamed;

public final class ChannelFactory2 {
   // Capacity -2 means the default buffer size, -1 conflated, 0 rendezvous and Integer.MAX_VALUE unlimited.
   public static BufferedChannel createChannel(int capacity, int flags, BufferOverflow onBufferOverflow) {
      // Bit 2 of flags discards the passed policy and uses SUSPEND in its place.
      if ((flags & 2) != 0) {
         onBufferOverflow = BufferOverflow.SUSPEND;
      }
      BufferedChannel channel;
      if (capacity != -2) {
         if (capacity != -1) {
            if (capacity != 0) {
               if (capacity != Integer.MAX_VALUE) {
                  if (onBufferOverflow == BufferOverflow.SUSPEND) {
                     channel = new BufferedChannel(capacity);
                  } else {
                     // For example createChannel(5, 0, DROP_OLDEST) yields
                     // ConflatedBufferedChannel(5, DROP_OLDEST).
                     channel = new ConflatedBufferedChannel(capacity, onBufferOverflow);
                  }
               } else {
                  // An unlimited buffer never overflows, so the policy is ignored.
                  channel = new BufferedChannel(Integer.MAX_VALUE);
               }
            } else if (onBufferOverflow == BufferOverflow.SUSPEND) {
               channel = new BufferedChannel(0);
            } else {
               // A rendezvous channel cannot drop elements, so a non-suspending policy turns it
               // into a one-slot buffer with that policy.
               channel = new ConflatedBufferedChannel(1, onBufferOverflow);
            }
         } else {
            if (onBufferOverflow != BufferOverflow.SUSPEND) {
               throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow");
            }

            // Conflated always keeps one slot and drops the oldest, which is why any other policy
            // is rejected just above.
            channel = new ConflatedBufferedChannel(1, BufferOverflow.DROP_OLDEST);
         }
      } else if (onBufferOverflow == BufferOverflow.SUSPEND) {
         Object initMarker = BufferedChannel.INIT_MARKER;
         Channel.Factory.getClass();
         int defaultCapacity = Channel.Factory.CHANNEL_DEFAULT_CAPACITY;
         channel = new BufferedChannel(defaultCapacity);
      } else {
         channel = new ConflatedBufferedChannel(1, onBufferOverflow);
      }

      return channel;
   }

}
