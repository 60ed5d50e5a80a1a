/*
 * Suspendable step run after a result is saved in PortraitResultActivity, held off once savedShown
 * is set. It first stores an incremented saved count, which may suspend, then logs an event. Next
 * it either runs a prompt flow chosen by a stored value and the device country, or, when no prompt
 * is due, opens a screen with a bundle for setting values 2 and 4 when no purchase is recorded.
 * label records where execution resumes after the suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import java.util.List;
import java.util.Locale;

import melvorio.photoeditor.cartoon.ui.activity.PortraitResultActivity;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.PortraitResultActivity$showSaved$1", f = "PortraitResultActivity.kt", l = 0x1D7, m = "invokeSuspend")
public final class ShowSavedCoroutine extends SuspendLambda implements BinaryFunction {
    /**
     * 0 on first entry and 1 after the save call has suspended; any other value throws.
     */
    public int label;
    public final PortraitResultActivity activity;

    public ShowSavedCoroutine(PortraitResultActivity activity, Continuation<? super ShowSavedCoroutine> continuation) {
        super(2, (Continuation)continuation);
        this.activity = activity;
    }

    @Override
    public final Object apply(Object scope, Object continuation) {
        return ((ShowSavedCoroutine)this.create(((Continuation)continuation), ((kotlinx.coroutines.CoroutineScope)scope))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new ShowSavedCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch(this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // If the screen was already shown or the activity is finishing, returns Unit
                // without saving or logging.
                if(this.activity.savedShown || this.activity.isFinishing()) {
                    return Unit.INSTANCE;
                }
                UserFlowPreferences downloader = UserFlowPreferences.INSTANCE;
                int savedCount = downloader.getSettingIntValue() + 1;
                // Set before the call, so a suspended save resumes into case 1 and skips the
                // increment.
                this.label = 1;
                if(downloader.saveSavedCount(savedCount, this) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1: {
                // Rethrows any failure passed in when the suspended save resumes.
                ResultKt.throwOnFailure(result);
                break;
            }
            default: {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
        }
        PortraitResultActivity activity = this.activity;
        String tag = PortraitResultActivity.TAG;
        activity.getClass();
        FirebaseEventLogger.logEvent(activity, StringDecoder.decode("", ""));
        PromptHelper helper = PromptHelper.INSTANCE;
        helper.getClass();
        // Decides between the prompt path and the count-based navigation path below.
        boolean shouldPrompt = PromptHelper.shouldShow(activity, false);
        prompt: {
            if(shouldPrompt) {
                FirebaseEventLogger.logEvent(activity, StringDecoder.decode("", ""));
                String key = StringDecoder.decode("", "");
                String fallbackCountry = "";
                String storedValue = PreferenceReader.getString(activity, null, key, "");
                // An empty stored value skips straight to the dialog after this block.
                if(!TextUtils.isEmpty(storedValue)) {
                    String country = CountryCodeUtils.getCountryCode(activity);
                    if(TextUtils.isEmpty(country)) {
                        // With no country code, uses the first system locale's country, or stays
                        // empty if there is none.
                        LocaleListCompat localeList = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
                        if(!localeList.isEmpty()) {
                            Locale locale = localeList.get(0);
                            if(locale != null) {
                                String localeCountry = locale.getCountry();
                                if(localeCountry != null) {
                                    fallbackCountry = localeCountry;
                                }
                            }
                        }
                        country = fallbackCountry;
                    }
                    Preconditions.requireNonNull(storedValue);
                    // On a match, the prompt is shown if available, otherwise the navigator opens.
                    // Both paths break out, so the dialog is skipped.
                    if(StringUtils.textMatches(storedValue, country, false)) {
                        if(PromptHelper.isAvailable(activity)) {
                            helper.getClass();
                            PromptHelper.show(activity);
                            break prompt;
                        }
                        FragmentNavigator.navigate(activity);
                        break prompt;
                    }
                }
                // Reached when the stored value is empty or does not match the country.
                DialogHelper.show(activity, new ActivityCallback(activity));
            }
        }
        if(!shouldPrompt) {
            // Only setting values 2 and 4 lead on. The value is read again after the save above.
            List list = ArraysHelper.asList(new Integer[]{2, 4});
            UserFlowPreferences downloader = UserFlowPreferences.INSTANCE;
            if(list.contains(downloader.getSettingIntValue())) {
                BillingPreferences.INSTANCE.getClass();
                if(!BillingPreferences.checkPurchaseState()) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean(StringDecoder.decode("", ""), true);
                    // The label joins "Save" with the current value, giving for example "Save2".
                    bundle.putString(StringDecoder.decode("", ""), "Save" + downloader.getSettingIntValue());
                    bundle.putInt(StringDecoder.decode("", ""), 1);
                    FragmentNavigator.navigateWithBundle(FragmentNavigator.INSTANCE, activity, bundle, false, false, 60);
                }
            }
        }
        // Set on every path past the early return, so later runs stop at the first check.
        activity.savedShown = true;
        return Unit.INSTANCE;
    }
}
