package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class FirebaseEventLogger {

    public static final void logFirebaseEvent(Context ctx, String str) {
        if (ctx == null) {
            return;
        }
        Logger2.log(StringDecoder.decode("", ""), "".concat(str));
        if (!TextUtils.isEmpty(str)) {
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(ctx);
            Preconditions.checkNotNullExpressionValue(analytics, StringDecoder.decode("", ""));
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode("", ""), str);
            analytics.a(bundle, StringDecoder.decode("", ""));
        }
    }

    public static final void logAbTestEvent(Context context, String str) {
        Preconditions.checkNotNullParameter(str, "event");
        if (context == null) {
            return;
        }
        Logger2.log(StringDecoder.decode("", ""), "AB_Test/".concat(str));
        if (!TextUtils.isEmpty(str)) {
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
            Preconditions.checkNotNullExpressionValue(analytics, StringDecoder.decode("", ""));
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode("", ""), str);
            analytics.a(bundle, StringDecoder.decode("", ""));
        }
    }

    public static void logVariantEvent(Context context, String str) {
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
            logAbTestEvent(context, str + "_" + StringDecoder.decode(s1, s2));
        }
    }

    public static final void logConditionalEvent(Context context, String str, boolean z) {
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
            logAbTestEvent(context, str + "_" + StringDecoder.decode(s1, s2));
        } else if (z && context != null && AppUtils.isVersionChanged(context)) {
            logAbTestEvent(context, str.concat(""));
        }
    }

    public static final void logConditionalUserEvent(Context context, String str, boolean z) {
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
            logAbTestEvent(context, str + "_" + StringDecoder.decode(s1, s2));
        } else if (z && context != null && AppUtils.isVersionChanged(context)) {
            logAbTestEvent(context, str.concat(""));
        }
    }

    public static final void logActionEvent(Context context, String str) {
        if (str != null) {
            logActionWithLabel(context, AnalyticsEvent.DEFAULT, str);
        }
    }

    public static final void logActionWithLabel(Context context, AnalyticsEvent analyticsEvent, String str) {
        Preconditions.checkNotNullParameter(analyticsEvent, "action");
        Preconditions.checkNotNullParameter(str, "label");
        Logger2.log(StringDecoder.decode("", ""), analyticsEvent + "/" + str);
        if (TextUtils.isEmpty(analyticsEvent.name())) {
            return;
        }
        sendEventWithParams(context, analyticsEvent.name(), new String[]{StringDecoder.decode("", "")}, new Object[]{str});
    }

    public static void sendEventWithParams(Context ctx, String str, String[] strArr, Object[] objArr) {
        if (ctx == null) {
            return;
        }
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(ctx);
        Preconditions.checkNotNullExpressionValue(analytics, StringDecoder.decode("", ""));
        Bundle bundle = new Bundle();
        if (strArr != null && objArr != null) {
            try {
                int length = strArr.length;
                for (int i = 0; i < length; i++) {
                    Object obj = objArr[i];
                    if (obj instanceof String) {
                        Preconditions.checkNotNull(obj, StringDecoder.decode("", ""));
                        bundle.putString(strArr[i], (String) obj);
                    } else if (obj instanceof Long) {
                        Preconditions.checkNotNull(obj, StringDecoder.decode("", ""));
                        bundle.putLong(strArr[i], ((Number) obj).longValue());
                    } else if (obj instanceof Integer) {
                        Preconditions.checkNotNull(obj, StringDecoder.decode("", ""));
                        bundle.putInt(strArr[i], ((Number) obj).intValue());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        analytics.a(bundle, str);
    }

    public static void sendCardFlowEvent(LaunchScope cv, Context context, CardFlowStep flow, AnalyticsEvent analyticsEvent, String str) {
        Preconditions.checkNotNullParameter(flow, "flow");
        Preconditions.checkNotNullParameter(analyticsEvent, "eventType");
        Preconditions.checkNotNullParameter(str, "name");
        if (context == null) {
            return;
        }
        BasePreferences basePreferences = DataStoreHolder.preferences;
        basePreferences.getClass();
        // only steps past the stored one are reported and then stored
        if (basePreferences.getInt(-1, StringDecoder.decode("", "")) < flow.ordinal()) {
            CoroutineLauncher.launch(cv, DecoderHelper.createDecoder(CoroutineDispatchers.ioDispatcher, CoroutineDispatchers.ioDispatcher), new CardFlowEventLambda(flow, null), 2);
            logActionWithLabel(context, analyticsEvent, str);
        }
    }

    @DebugInfo(c = "melvorio.photoeditor.cartoon.utils.FbAnalyticsUtils$sendCardFlowEvent$1", f = "FbAnalyticsUtils.kt", l = 179, m = "invokeSuspend")
    final static class CardFlowEventLambda extends SuspendBody implements BinaryFunction {
        public int label;
        private final CardFlowStep flow;

        public CardFlowEventLambda(CardFlowStep flow, SuspendContinuation cv) {
            super(2, (SuspendContinuation) cv);
            this.flow = flow;
        }

        @Override // unnamed.BinaryFunction
        public final Object apply(Object obj, Object obj2) {
            return ((CardFlowEventLambda) create((SuspendContinuation) obj2, (LaunchScope) obj)).invokeSuspend(UnitResult.INSTANCE);
        }

        @Override // unnamed.SuspendBody
        public final SuspendContinuation create(SuspendContinuation continuation, Object obj) {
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
            int settingInt = appPreferences.getSettingInt();
            boolean z = settingInt == 1 && AppUtils.isVersionChanged(ctx);
            String name = editorMode.name();
            Logger2.log(StringDecoder.decode("", ""), "UserFlow/" + (z ? MessageFormatter.concat("New_", name) : name));
            if (TextUtils.isEmpty(editorMode.name())) {
                return;
            }
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(ctx);
            Preconditions.checkNotNullExpressionValue(analytics, StringDecoder.decode("", ""));
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode("", ""), z ? MessageFormatter.concat("New_", editorMode.name()) : editorMode.name());
            analytics.a(bundle, StringDecoder.decode("", ""));
            CoroutineLauncher.launch(AppScope.INSTANCE, null, new FlowNewEventLambda(editorMode, null), 3);
        }
    }

    @DebugInfo(c = "melvorio.photoeditor.cartoon.utils.FbAnalyticsUtils$sendFlowNewEvent$1", f = "FbAnalyticsUtils.kt", l = 163, m = "invokeSuspend")
    final static class FlowNewEventLambda extends SuspendBody implements BinaryFunction {
        public int label;
        private final EditorMode mode;

        public FlowNewEventLambda(EditorMode editorMode, SuspendContinuation cv) {
            super(2, (SuspendContinuation) cv);
            this.mode = editorMode;
        }

        @Override // unnamed.BinaryFunction
        public final Object apply(Object obj, Object obj2) {
            return ((FlowNewEventLambda) create((SuspendContinuation) obj2, (LaunchScope) obj)).invokeSuspend(UnitResult.INSTANCE);
        }

        @Override // unnamed.SuspendBody
        public final SuspendContinuation create(SuspendContinuation continuation, Object obj) {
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

    public static final void logUserEvent(Context ctx, String str) {
        Preconditions.checkNotNullParameter(str, "event");
        Logger2.log(StringDecoder.decode("", ""), "UserEvent/".concat(str));
        if (!TextUtils.isEmpty(str)) {
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(ctx);
            Preconditions.checkNotNullExpressionValue(analytics, StringDecoder.decode("", ""));
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode("", ""), str);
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

    public static void logEventOnce(Context context, String event, boolean onVersionChange) {
        logConditionalEvent(context, event, onVersionChange);
    }

    public static void logFlag(Context context, String event, boolean onVersionChange) {
        logConditionalUserEvent(context, event, onVersionChange);
    }

    public static void logPageEvent(Context context, String event) {
        logFirebaseEvent(context, event);
    }

    public static void logScreenView(Context context, String screenName) {
        logFirebaseEvent(context, screenName);
    }

    public static void logEvent(Context context, String event, boolean onVersionChange) {
        logConditionalEvent(context, event, onVersionChange);
    }

    public static void logEvent(Context context, String event) {
        logFirebaseEvent(context, event);
    }
}
