/*
 * Function reference to createSegment, used as a two-argument function that builds a new semaphore
 * segment from an id and the previous segment.
 */
package unnamed;

public final class CreateSegmentFunction extends FunctionReference implements BinaryFunction {
    public static final CreateSegmentFunction CREATE_SEGMENT = new CreateSegmentFunction(2, SemaphoreSegmentKt.class, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object p0, Object obj) {
        // The boxed first argument is widened to the long segment id. The second argument becomes
        // the new segment's previous link, and the last constructor argument is 0.
        long longValue = ((Number) p0).longValue();
        SemaphoreSegment p1 = (SemaphoreSegment) obj;
        int segmentSize = SemaphoreSegmentKt.SEGMENT_SIZE;
        return new SemaphoreSegment(longValue, p1, 0);
    }
}
