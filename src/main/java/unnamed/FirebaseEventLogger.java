/*
 * Sends analytics events to Firebase Analytics and echoes them to Logger2. Plain, A/B-test and
 * user events go straight into a one-entry Bundle; variant and conditional events add a suffix
 * chosen by a shared AppState flag and then pass through logAbTestEvent; labelled actions go
 * through sendEventWithParams. Funnel events are sent only when the step's ordinal is beyond the
 * one stored in preferences, after which a coroutine stores the new ordinal. The methods at the
 * end only forward to these.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class FirebaseEventLogger {

    /**
     * A null context returns before anything is logged; an empty event is logged locally but never
     * sent.
     */
    public static final void logFirebaseEvent(Context ctx, String event) {
        if (ctx == null) {
            return;
        }
        Logger2.log(StringDecoder.decode("", ""), "".concat(event));
        if (!TextUtils.isEmpty(event)) {
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(ctx);
            Preconditions.checkNotNullExpressionValue(analytics, StringDecoder.decode("", ""));
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode("", ""), event);
            analytics.a(bundle, StringDecoder.decode("", ""));
        }
    }

    /**
     * Same flow as logFirebaseEvent, except that the local log line is prefixed with "AB_Test/";
     * the value sent is the bare event.
     */
    public static final void logAbTestEvent(Context context, String event) {
        Preconditions.checkNotNullParameter(event, "event");
        if (context == null) {
            return;
        }
        Logger2.log(StringDecoder.decode("", ""), "AB_Test/".concat(event));
        if (!TextUtils.isEmpty(event)) {
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
            Preconditions.checkNotNullExpressionValue(analytics, StringDecoder.decode("", ""));
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode("", ""), event);
            analytics.a(bundle, StringDecoder.decode("", ""));
        }
    }

    /**
     * Does nothing while AppState.variantFlag is unset; otherwise appends "_" and a suffix picked
     * by the flag, so event "open" is sent as "open_" followed by the true or false suffix.
     */
    public static void logVariantEvent(Context context, String event) {
        Boolean flag = AppState.variantFlag;
        if (flag != null) {
            String s1;
            String s2;
            if (flag) {
                s1 = "";
                s2 = "";
            } else {
                s1 = "";
                s2 = "";
            }
            logAbTestEvent(context, event + "_" + StringDecoder.decode(s1, s2));
        }
    }

    /**
     * With conditionalFlag set, sends the event with a flag-specific suffix; with it unset, sends
     * the event only when onVersionChange is true, the context is non-null and AppUtils reports a
     * version change, and otherwise sends nothing.
     */
    public static final void logConditionalEvent(Context context, String event, boolean onVersionChange) {
        Boolean flag = AppState.conditionalFlag;
        if (flag != null) {
            String s1;
            String s2;
            if (flag) {
                s1 = "";
                s2 = "";
            } else {
                s1 = "";
                s2 = "";
            }
            logAbTestEvent(context, event + "_" + StringDecoder.decode(s1, s2));
        } else if (onVersionChange && context != null && AppUtils.isVersionChanged(context)) {
            logAbTestEvent(context, event.concat(""));
        }
    }

    /**
     * Same decision as logConditionalEvent, but keyed off AppState.conditionalUserFlag.
     */
    public static final void logConditionalUserEvent(Context context, String event, boolean onVersionChange) {
        Boolean flag = AppState.conditionalUserFlag;
        if (flag != null) {
            String s1;
            String s2;
            if (flag) {
                s1 = "";
                s2 = "";
            } else {
                s1 = "";
                s2 = "";
            }
            logAbTestEvent(context, event + "_" + StringDecoder.decode(s1, s2));
        } else if (onVersionChange && context != null && AppUtils.isVersionChanged(context)) {
            logAbTestEvent(context, event.concat(""));
        }
    }

    /**
     * A null label is dropped silently; otherwise it is sent under AnalyticsEvent.DEFAULT.
     */
    public static final void logActionEvent(Context context, String label) {
        if (label != null) {
            logActionWithLabel(context, AnalyticsEvent.DEFAULT, label);
        }
    }

    /**
     * The event is named after analyticsEvent.name() and carries the label as its single string
     * parameter; the local log line is written even for a null context, because that check happens
     * only in sendEventWithParams.
     */
    public static final void logActionWithLabel(Context context, AnalyticsEvent analyticsEvent, String label) {
        Preconditions.checkNotNullParameter(analyticsEvent, "action");
        Preconditions.checkNotNullParameter(label, "label");
        Logger2.log(StringDecoder.decode("", ""), analyticsEvent + "/" + label);
        if (TextUtils.isEmpty(analyticsEvent.name())) {
            return;
        }
        sendEventWithParams(context, analyticsEvent.name(), new String[]{StringDecoder.decode("", "")}, new Object[]{label});
    }

    /**
     * Builds the Bundle pairwise by index and sends it under eventName. Only String, Long and
     * Integer values are added; nulls and other types are skipped. The loop runs over keys.length,
     * so with 3 keys and 2 values the third lookup throws, is caught and printed, and the bundle
     * is still sent with the first two entries. If either array is null, the event is sent with an
     * empty bundle.
     */
    public static void sendEventWithParams(Context ctx, String eventName, String[] keys, Object[] values) {
        if (ctx == null) {
            return;
        }
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(ctx);
        Preconditions.checkNotNullExpressionValue(analytics, StringDecoder.decode("", ""));
        Bundle bundle = new Bundle();
        if (keys != null && values != null) {
            try {
                int length = keys.length;
                for (int i = 0; i < length; i++) {
                    Object value = values[i];
                    if (value instanceof String) {
                        Preconditions.checkNotNull(value, StringDecoder.decode("", ""));
                        bundle.putString(keys[i], (String) value);
                    } else if (value instanceof Long) {
                        Preconditions.checkNotNull(value, StringDecoder.decode("", ""));
                        bundle.putLong(keys[i], ((Number) value).longValue());
                    } else if (value instanceof Integer) {
                        Preconditions.checkNotNull(value, StringDecoder.decode("", ""));
                        bundle.putInt(keys[i], ((Number) value).intValue());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        analytics.a(bundle, eventName);
    }

    /**
     * The stored value defaults to -1, so with nothing stored any step with ordinal 0 or more
     * passes. Example: stored 2 and flow ordinal 3 launch the store of 3 and log the action;
     * ordinal 2 or lower does nothing.
     */
    public static void sendCardFlowEvent(LaunchScope scope, Context context, CardFlowStep flow, AnalyticsEvent analyticsEvent, String name) {
        Preconditions.checkNotNullParameter(flow, "flow");
        Preconditions.checkNotNullParameter(analyticsEvent, "eventType");
        Preconditions.checkNotNullParameter(name, "name");
        if (context == null) {
            return;
        }
        BasePreferences basePreferences = DataStoreHolder.preferences;
        basePreferences.getClass();
        // only steps past the stored one are reported and then stored
        if (basePreferences.getInt(-1, StringDecoder.decode("", "")) < flow.ordinal()) {
            // The store runs asynchronously on the IO dispatcher in the caller's scope, so the
            // action is logged without waiting for it.
            CoroutineLauncher.launch(scope, DecoderHelper.createDecoder(CoroutineDispatchers.ioDispatcher, CoroutineDispatchers.ioDispatcher), new CardFlowEventLambda(flow, null), 2);
            logActionWithLabel(context, analyticsEvent, name);
        }
    }

    /**
     * Coroutine that writes the step's ordinal under "CardFlowState"; label 0 starts the write and
     * label 1 is the resumed call after the write suspended.
     */
    @DebugInfo(c = "melvorio.photoeditor.cartoon.utils.FbAnalyticsUtils$sendCardFlowEvent$1", f = "FbAnalyticsUtils.kt", l = 179, m = "invokeSuspend")
    final static class CardFlowEventLambda extends SuspendBody implements BinaryFunction {
        public int label;
        private final CardFlowStep flow;

        public CardFlowEventLambda(CardFlowStep flow, SuspendContinuation continuation) {
            super(2, continuation);
            this.flow = flow;
        }

        @Override // unnamed.BinaryFunction
        public final Object apply(Object scope, Object continuation) {
            return ((CardFlowEventLambda) create((SuspendContinuation) continuation, (LaunchScope) scope)).invokeSuspend(UnitResult.INSTANCE);
        }

        @Override // unnamed.SuspendBody
        public final SuspendContinuation create(SuspendContinuation continuation, Object scope) {
            return new CardFlowEventLambda(flow, continuation);
        }

        @Override // unnamed.SuspendBody
        public final Object invokeSuspend(Object result) {
            Object suspended = SuspendSignal.COROUTINE_SUSPENDED;
            int i = this.label;
            if (i != 0) {
                if (i != 1) {
                    throw new IllegalStateException(StringDecoder.decode("", ""));
                }
                ResultChecks.throwOnFailure(result);
            } else {
                ResultChecks.throwOnFailure(result);
                BasePreferences basePreferences = DataStoreHolder.preferences;
                int ordinal = flow.ordinal();
                this.label = 1;
                Object putInt = basePreferences.putInt(ordinal, this, "CardFlowState");
                // Any non-suspended result is turned into Unit, so only the suspension marker
                // makes the method return early.
                if (putInt != suspended) {
                    putInt = UnitResult.INSTANCE;
                }
                if (putInt == suspended) {
                    return suspended;
                }
            }
            return UnitResult.INSTANCE;
        }
    }

    public static void sendFlowNewEvent(Context ctx, final EditorMode editorMode) {
        Preconditions.checkNotNullParameter(editorMode, "event");
        if (ctx == null) {
            return;
        }
        AppPreferences appPreferences = AppPreferences.INSTANCE;
        // only steps past the stored one are reported and then stored
        if (appPreferences.getSettingIntOrMinusOne() < editorMode.ordinal()) {
            // isNew holds only when the stored setting is exactly 1 and the app version changed;
            // then both the logged and the sent name get a "New_" prefix, so a mode named X is
            // sent as "New_X".
            int settingInt = appPreferences.getSettingInt();
            boolean isNew = settingInt == 1 && AppUtils.isVersionChanged(ctx);
            String name = editorMode.name();
            Logger2.log(StringDecoder.decode("", ""), "UserFlow/" + (isNew ? MessageFormatter.concat("New_", name) : name));
            // An empty mode name stops here, before sending, so its ordinal is not stored either.
            if (TextUtils.isEmpty(editorMode.name())) {
                return;
            }
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(ctx);
            Preconditions.checkNotNullExpressionValue(analytics, StringDecoder.decode("", ""));
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode("", ""), isNew ? MessageFormatter.concat("New_", editorMode.name()) : editorMode.name());
            analytics.a(bundle, StringDecoder.decode("", ""));
            // The ordinal is stored on AppScope only after the event has been sent.
            CoroutineLauncher.launch(AppScope.INSTANCE, null, new FlowNewEventLambda(editorMode, null), 3);
        }
    }

    /**
     * Coroutine that saves the mode's ordinal as the user-flow state through AppPreferences, with
     * the same two-label resume scheme as CardFlowEventLambda.
     */
    @DebugInfo(c = "melvorio.photoeditor.cartoon.utils.FbAnalyticsUtils$sendFlowNewEvent$1", f = "FbAnalyticsUtils.kt", l = 163, m = "invokeSuspend")
    final static class FlowNewEventLambda extends SuspendBody implements BinaryFunction {
        public int label;
        private final EditorMode mode;

        public FlowNewEventLambda(EditorMode editorMode, SuspendContinuation continuation) {
            super(2, continuation);
            this.mode = editorMode;
        }

        @Override // unnamed.BinaryFunction
        public final Object apply(Object scope, Object continuation) {
            return ((FlowNewEventLambda) create((SuspendContinuation) continuation, (LaunchScope) scope)).invokeSuspend(UnitResult.INSTANCE);
        }

        @Override // unnamed.SuspendBody
        public final SuspendContinuation create(SuspendContinuation continuation, Object scope) {
            return new FlowNewEventLambda(mode, continuation);
        }

        @Override // unnamed.SuspendBody
        public final Object invokeSuspend(Object result) {
            Object suspended = SuspendSignal.COROUTINE_SUSPENDED;
            int i = this.label;
            if (i != 0) {
                if (i != 1) {
                    throw new IllegalStateException(StringDecoder.decode("", ""));
                }
                ResultChecks.throwOnFailure(result);
            } else {
                ResultChecks.throwOnFailure(result);
                AppPreferences appPreferences = AppPreferences.INSTANCE;
                int ordinal = mode.ordinal();
                this.label = 1;
                if (appPreferences.saveUserFlowState(ordinal, this) == suspended) {
                    return suspended;
                }
            }
            return UnitResult.INSTANCE;
        }
    }

    /**
     * The event must be non-null; the local line is prefixed with "UserEvent/" while the bare
     * event is sent, and an empty event is logged but not sent.
     */
    public static final void logUserEvent(Context ctx, String event) {
        Preconditions.checkNotNullParameter(event, "event");
        Logger2.log(StringDecoder.decode("", ""), "UserEvent/".concat(event));
        if (!TextUtils.isEmpty(event)) {
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(ctx);
            Preconditions.checkNotNullExpressionValue(analytics, StringDecoder.decode("", ""));
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode("", ""), event);
            analytics.a(bundle, StringDecoder.decode("", ""));
        }
    }

    // The other names the pages give the loggers above.

    public static void logEvent(Context context, AnalyticsEvent analyticsEvent, String label) {
        logActionWithLabel(context, analyticsEvent, label);
    }

    public static void logEvent(Context context, EditorMode editorMode) {
        sendFlowNewEvent(context, editorMode);
    }

    public static void logEditorMode(Context context, EditorMode editorMode) {
        sendFlowNewEvent(context, editorMode);
    }

    public static void logMode(Context context, EditorMode editorMode) {
        sendFlowNewEvent(context, editorMode);
    }

    public static void requestMode(Context context, EditorMode editorMode) {
        sendFlowNewEvent(context, editorMode);
    }

    public static void logFunnelStep(Context context, EditorMode editorMode) {
        sendFlowNewEvent(context, editorMode);
    }

    public static void logAction(Context context, String label) {
        logActionEvent(context, label);
    }

    public static void logLabel(Context context, String label) {
        logActionEvent(context, label);
    }

    /**
     * Goes through the conditional path, so a suffix is added whenever AppState.conditionalFlag is
     * set.
     */
    public static void logEventOnce(Context context, String event, boolean onVersionChange) {
        logConditionalEvent(context, event, onVersionChange);
    }

    /**
     * Uses the user-flag path rather than conditionalFlag.
     */
    public static void logFlag(Context context, String event, boolean onVersionChange) {
        logConditionalUserEvent(context, event, onVersionChange);
    }

    public static void logPageEvent(Context context, String event) {
        logFirebaseEvent(context, event);
    }

    public static void logScreenView(Context context, String screenName) {
        logFirebaseEvent(context, screenName);
    }

    /**
     * Unlike the two-argument logEvent below, this overload takes the conditional, suffix-adding
     * path.
     */
    public static void logEvent(Context context, String event, boolean onVersionChange) {
        logConditionalEvent(context, event, onVersionChange);
    }

    public static void logEvent(Context context, String event) {
        logFirebaseEvent(context, event);
    }
}
