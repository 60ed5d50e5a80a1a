/*
 * Base for a media source built from child sources keyed by T. It keeps a HashMap from each key to
 * the child, a caller made for it and an event forwarder. addChildSource registers a child and its
 * forwarder, and p, q and t pass each child its caller in turn; t also detaches the forwarder and
 * empties the map. Events a child reports come back through its forwarder, which maps the window
 * index, period id and two times through overridable hooks before passing them to dispatchers
 * built from this source's own c_3.c and d.c.
 */
package unnamed;

import android.os.Handler;

import java.io.IOException;
import java.util.HashMap;

public abstract class CompositeMediaSource<T> extends Tj {
    /**
     * Keyed by child id; addChildSource checks for a key already present, and t() clears the map
     * after detaching every entry.
     */
    public final HashMap<T, ChildHolder<T>> childSources = new HashMap<>();
    public Handler handler;
    public SJ0 transferListener;

    public static final class ChildHolder<T> {
        public final Bt caller;
        public final Jc0 source;
        /**
         * The same forwarder that addChildSource registers with the child through a and c, kept so
         * that t() can remove it through b and e.
         */
        public final CompositeMediaSource<T>.ChildEventForwarder listener;

        public ChildHolder(Jc0 mediaSource, Bt childCaller, CompositeMediaSource.ChildEventForwarder childEventForwarder) {
            this.source = mediaSource;
            this.caller = childCaller;
            this.listener = childEventForwarder;
        }
    }

    public final class ChildEventForwarder implements Pc0, fF {
        public fF.a_2 drmEventDispatcher;
        public Pc0.a_2 mediaSourceEventDispatcher;
        public final T childId;

        public ChildEventForwarder(T childId) {
            // Both dispatchers start with window index 0 and no period id; updateEventDispatchers
            // replaces them once an event carries other values.
            this.mediaSourceEventDispatcher = new Pc0.a_2(CompositeMediaSource.this.c_3.c, 0, null);
            this.drmEventDispatcher = new fF.a_2(CompositeMediaSource.this.d.c, 0, null);
            this.childId = childId;
        }

        /**
         * Returns false, which drops the event, when a non-null period id has no mapping from
         * getMediaPeriodIdForChild; a null id stays null. Each dispatcher is rebuilt only when its
         * window index differs from the mapped one or MediaHelpers.a returns false for its stored
         * period id, so repeated events for one period reuse the same objects.
         */
        public final boolean updateEventDispatchers(int i, Jc0.b mediaPeriodId) {
            T t = this.childId;
            CompositeMediaSource<T> compositeMediaSource = CompositeMediaSource.this;
            Jc0.b mediaPeriodId2 = null;
            if (mediaPeriodId != null) {
                mediaPeriodId2 = compositeMediaSource.getMediaPeriodIdForChild(t, mediaPeriodId);
                if (mediaPeriodId2 == null) {
                    return false;
                }
            }
            Jc0.b mediaPeriodId3 = mediaPeriodId2;
            int windowIndexForChild = compositeMediaSource.getWindowIndexForChild(i, t);
            Pc0.a_2 mediaDispatcher = this.mediaSourceEventDispatcher;
            if (mediaDispatcher.a != windowIndexForChild || !MediaHelpers.a(mediaDispatcher.b, mediaPeriodId3)) {
                this.mediaSourceEventDispatcher = new Pc0.a_2(compositeMediaSource.c_3.c, windowIndexForChild, mediaPeriodId3);
            }
            fF.a_2 drmDispatcher = this.drmEventDispatcher;
            if (drmDispatcher.a != windowIndexForChild || !MediaHelpers.a(drmDispatcher.b, mediaPeriodId3)) {
                this.drmEventDispatcher = new fF.a_2(compositeMediaSource.d.c, windowIndexForChild, mediaPeriodId3);
            }
            return true;
        }

        public final uc0 adjustMediaLoadData(uc0 trackFormat, Jc0.b mediaPeriodId) {
            CompositeMediaSource<T> compositeMediaSource = CompositeMediaSource.this;
            T t = this.childId;
            long mediaTimeForChild = compositeMediaSource.getMediaTimeForChild(trackFormat.f, t);
            long mediaTimeForChild2 = compositeMediaSource.getMediaTimeForChild(trackFormat.g, t);
            // Maps the two times f and g through getMediaTimeForChild; with the default identity
            // hook both match and the same object comes back, otherwise a new uc0 copies a to e
            // and uses the mapped times.
            return (mediaTimeForChild == trackFormat.f && mediaTimeForChild2 == trackFormat.g) ? trackFormat : new uc0(trackFormat.a, trackFormat.b, trackFormat.c, trackFormat.d, trackFormat.e, mediaTimeForChild, mediaTimeForChild2);
        }

        // The event callbacks below forward with the child's window index and adjusted times.
        @Override
        public final void g(int i, Jc0.b mediaPeriodId, uc0 trackFormat) {
            if (updateEventDispatchers(i, mediaPeriodId)) {
                this.mediaSourceEventDispatcher.b(adjustMediaLoadData(trackFormat, mediaPeriodId));
            }
        }

        @Override
        public final void h(int i, Jc0.b mediaPeriodId, uc0 trackFormat) {
            if (updateEventDispatchers(i, mediaPeriodId)) {
                this.mediaSourceEventDispatcher.k(adjustMediaLoadData(trackFormat, mediaPeriodId));
            }
        }

        @Override
        public final void m(int i, Jc0.b mediaPeriodId, b70 requestHeaders, uc0 trackFormat) {
            if (updateEventDispatchers(i, mediaPeriodId)) {
                this.mediaSourceEventDispatcher.j(requestHeaders, adjustMediaLoadData(trackFormat, mediaPeriodId));
            }
        }

        @Override
        public final void p(int i, Jc0.b mediaPeriodId, b70 requestHeaders, uc0 trackFormat) {
            if (updateEventDispatchers(i, mediaPeriodId)) {
                this.mediaSourceEventDispatcher.d(requestHeaders, adjustMediaLoadData(trackFormat, mediaPeriodId));
            }
        }

        @Override
        public final void s(int i, Jc0.b mediaPeriodId, b70 requestHeaders, uc0 trackFormat) {
            if (updateEventDispatchers(i, mediaPeriodId)) {
                this.mediaSourceEventDispatcher.f(requestHeaders, adjustMediaLoadData(trackFormat, mediaPeriodId));
            }
        }

        @Override
        public final void x(int i, Jc0.b mediaPeriodId, b70 requestHeaders, uc0 trackFormat, IOException iOException, boolean z) {
            if (updateEventDispatchers(i, mediaPeriodId)) {
                this.mediaSourceEventDispatcher.h(requestHeaders, adjustMediaLoadData(trackFormat, mediaPeriodId), iOException, z);
            }
        }
    }

    // Forwards to every child source.
    @Override
    public void j() {
        for (ChildHolder<T> childHolder : this.childSources.values()) {
            childHolder.source.j();
        }
    }

    public final void addChildSource(T t, Jc0 mediaSource) {
        HashMap<T, ChildHolder<T>> hashMap = this.childSources;
        // The key check comes before any state change, and the holder is stored before the child
        // is wired up.
        MediaChecks.b(!hashMap.containsKey(t));
        Bt childCaller = new Bt(this, t);
        ChildEventForwarder childEventForwarder = new ChildEventForwarder(t);
        hashMap.put(t, new ChildHolder<>(mediaSource, childCaller, childEventForwarder));
        Handler handler = this.handler;
        // The same forwarder goes to a and c with this source's handler; then d receives the
        // caller, the transfer listener and the value that was passed to MediaChecks.e.
        mediaSource.a(handler, childEventForwarder);
        Handler handler2 = this.handler;
        mediaSource.c(handler2, childEventForwarder);
        SJ0 transferListener = this.transferListener;
        sl0 playerId = this.g;
        MediaChecks.e(playerId);
        mediaSource.d(childCaller, transferListener, playerId);
        // f is called with the caller only when the inherited b is empty at this point.
        if (b.isEmpty()) {
            mediaSource.f(childCaller);
        }
    }

    // Passes each child its caller.
    @Override
    public final void p() {
        for (ChildHolder<T> childHolder : this.childSources.values()) {
            childHolder.source.f(childHolder.caller);
        }
    }

    // Passes each child its caller.
    @Override
    public final void q() {
        for (ChildHolder<T> childHolder : this.childSources.values()) {
            childHolder.source.o(childHolder.caller);
        }
    }

    public abstract Jc0.b getMediaPeriodIdForChild(T t, Jc0.b mediaPeriodId);

    /**
     * Identity by default; subclasses override it to shift a child's times, which
     * adjustMediaLoadData applies to f and g.
     */
    public long getMediaTimeForChild(long j, Object obj) {
        return j;
    }

    /**
     * Identity by default; overriding it changes the window index given to rebuilt dispatchers.
     */
    public int getWindowIndexForChild(int i, Object obj) {
        return i;
    }

    public abstract void prepareChildSourceInternal(Object t, Tj baseSource, fI0 sourceListener);

    // Detaches every child and its listeners, then forgets all children.
    @Override
    public void t() {
        HashMap<T, ChildHolder<T>> hashMap = this.childSources;
        for (ChildHolder<T> childHolder : hashMap.values()) {
            childHolder.source.i(childHolder.caller);
            ChildEventForwarder childEventForwarder = childHolder.listener;
            Jc0 mediaSource = childHolder.source;
            mediaSource.b(childEventForwarder);
            mediaSource.e(childEventForwarder);
        }
        // Clearing after the loop leaves the HashMap unchanged while its values view is being
        // iterated, which avoids ConcurrentModificationException.
        hashMap.clear();
    }
}
