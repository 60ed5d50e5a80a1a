/*
 * Works as a one-argument function whose b method receives a BackGestureEvent; any other argument
 * type fails the cast. The dispatcher's field c is preferred when set, and the list b_3 is
 * searched only when it is null. b returns WL0.a whether or not a callback got the event.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;

import java.util.ListIterator;

// Forwards the start of a back gesture to the callback in progress, or else to the last enabled one.
public final class BackPressCallback extends ArityLambda implements Function1Alias {
    public final OnBackPressedDispatcher dispatcher;

    public BackPressCallback(OnBackPressedDispatcher dispatcher) {
        super(1);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object b(Object backEvent) {
        BackGestureEvent backEvent2 = (BackGestureEvent) backEvent;
        Preconditions.checkParameterNotNull(backEvent2, "backEvent");
        OnBackPressedDispatcher dispatcher = this.dispatcher;
        BackPressedCallback backPressedCallback = dispatcher.c;
        if (backPressedCallback == null) {
            DequeList callbacks = dispatcher.b_3;
            // The iterator starts after the last element, so previous() walks the list from its
            // end and the first enabled callback found wins.
            ListIterator listIterator = callbacks.listIterator(callbacks.getSize());
            Object obj = null;
            while (true) {
                if (!listIterator.hasPrevious()) {
                    break;
                }
                Object previous = listIterator.previous();
                if (((BackPressedCallback) previous).enabled) {
                    obj = previous;
                    break;
                }
            }
            backPressedCallback = (BackPressedCallback) obj;
        }
        // With nothing in progress and no enabled callback, the event is dropped.
        if (backPressedCallback != null) {
            backPressedCallback.handleBackStarted(backEvent2);
        }
        return WL0.a;
    }
}
