/*
 * Picks the app's display locale and applies it. The choice comes from a position in a fixed list
 * of language codes or, when the position is negative, from the device language. Each lookup also
 * records a language code in AppPreferences. getLocale is the hub: wrapContext, setAppLocale and
 * applySavedLocale all call it, and every call hands one of the two nested coroutine tasks to
 * CoroutineStarters.n to write a code under the "language" key. applySavedLocale turns a stored
 * string back into a list position with indexOf, so the order of SUPPORTED_LANGUAGES is shared
 * state linking stored codes to positions.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;
import android.util.DisplayMetrics;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Static-only holder: every method and field that does work is static, and the nested task classes
 * read SUPPORTED_LANGUAGES directly.
 */
public final class LanguageUtils {

  /**
   * Ordered list of language codes, filled with 33 entries in the static block; a position in it
   * is the index every method takes, so reordering entries changes what a stored or passed index
   * means.
   */
  public static final ArrayList SUPPORTED_LANGUAGES;

  /**
   * Log tag passed to Logger2.e when wrapContext swallows an exception.
   */
  public static final String TAG;

  /**
   * Single instance built in the static block before the language list is filled.
   */
  public static final LanguageUtils INSTANCE;

  /**
   * Returns a context whose configuration carries getLocale's result for index, or the given
   * context if building it fails. The two try blocks split the failure modes: a failure while
   * reading the configuration, resolving the locale or creating the new context returns the
   * original context. A failure only in the later update still returns the new context. Exceptions
   * are logged and never rethrown.
   */
  public static final Context wrapContext(Context context, int index) {
    Exception e;
    Context context2;
    // Declared outside the first try so the second block can reuse the same configuration object
    // that was given the locale.
    Configuration conf = null;
    try {
      conf = context.getResources().getConfiguration();
      conf.setLocale(getLocale(context, index));
      context2 = context.createConfigurationContext(conf);
    } catch (Exception e2) {
      e = e2;
      context2 = context;
      Logger2.e(TAG, Bb.c("", ""), (Throwable) e);
      return context2;
    }
    // Pushes the same configuration into the new context's resources; passing null metrics leaves
    // display metrics as they are.
    try {
      context2.getResources().updateConfiguration(conf, (DisplayMetrics) null);
      return context2;
    } catch (Exception e3) {
      e = e3;
      Logger2.e(TAG, Bb.c("", ""), (Throwable) e);
      return context2;
    }
  }

  /**
   * Resolves a Locale from index and schedules a preference write as a side effect. A negative
   * index detects the locale from the device language and saves the detected code. A non-negative
   * index maps the list entry to a locale and saves that entry. Callers therefore write a
   * preference on every call, including wrapContext from applySavedLocale.
   */
  public static Locale getLocale(Context context, int index) {
    Locale localeToReturn;
    Locale deviceLocale = Locale.getDefault();
    AppScope appScope = AppScope.INSTANCE;
    // Any negative value, not just -1, takes the detection path; applySavedLocale produces -1 when
    // the stored string is not in the list.
    if (index < 0) {
      // No saved choice: match the device language and remember the match.
      String currentLang = Locale.getDefault().getLanguage();
      ObjectRef<String> langCode = new ObjectRef<>();
      // Starting code, left unchanged both when the device language matches Locale.ENGLISH and
      // when no branch matches, so those two outcomes save the same value.
      langCode.m = Bb.c("", "");
      // Assigned before the test so the same constant serves as both comparison target and result.
      // For a device in en_US, currentLang is "en", which matches Locale.ENGLISH's language, so
      // the whole chain is skipped and Locale.ENGLISH is returned.
      localeToReturn = Locale.ENGLISH;
      if (!Analytics.equalsIgnoreCase(currentLang, localeToReturn.getLanguage(), true)) {
        if (Analytics.equalsIgnoreCase(currentLang, new Locale(Bb.c("", "")).getLanguage(), true)) {
          localeToReturn = new Locale(Bb.c("", ""));
          langCode.m = Bb.c("", "");
        } else {
          // Only languages are compared, but the result keeps the constant's country: a device in
          // de_AT yields "de", matches, and gets Locale.GERMANY, which is de_DE, so the device
          // country is dropped.
          localeToReturn = Locale.GERMANY;
          if (Analytics.equalsIgnoreCase(currentLang, localeToReturn.getLanguage(), true)) {
            langCode.m = Bb.c("", "");
          } else if (Analytics.equalsIgnoreCase(currentLang, new Locale(Bb.c("", "")).getLanguage(), true)) {
            localeToReturn = new Locale(Bb.c("", ""));
            langCode.m = Bb.c("", "");
          } else if (Analytics.equalsIgnoreCase(currentLang, new Locale(Bb.c("", "")).getLanguage(), true)) {
            localeToReturn = new Locale(Bb.c("", ""));
            langCode.m = Bb.c("", "");
          } else {
            // Same pattern as above: the constant is tentatively the result and is overwritten by
            // a later branch if its language does not match currentLang.
            localeToReturn = Locale.FRENCH;
            if (Analytics.equalsIgnoreCase(currentLang, localeToReturn.getLanguage(), true)) {
              langCode.m = Bb.c("", "");
            } else if (Analytics.equalsIgnoreCase(currentLang, new Locale(Bb.c("", "")).getLanguage(), true)) {
              localeToReturn = new Locale(Bb.c("", ""));
              langCode.m = Bb.c("", "");
            } else if (Analytics.equalsIgnoreCase(currentLang, new Locale(Bb.c("", "")).getLanguage(), true)) {
              localeToReturn = new Locale(Bb.c("", ""));
              langCode.m = Bb.c("", "");
            } else if (Analytics.equalsIgnoreCase(currentLang, new Locale(Bb.c("", "")).getLanguage(), true)) {
              localeToReturn = new Locale(Bb.c("", ""));
              langCode.m = Bb.c("", "");
            } else {
              // Locale.JAPANESE and, below, Locale.KOREAN carry no country, so a matching device
              // gets a language-only locale.
              localeToReturn = Locale.JAPANESE;
              if (Analytics.equalsIgnoreCase(currentLang, localeToReturn.getLanguage(), true)) {
                langCode.m = Bb.c("", "");
              } else {
                localeToReturn = Locale.KOREAN;
                if (Analytics.equalsIgnoreCase(currentLang, localeToReturn.getLanguage(), true)) {
                  langCode.m = Bb.c("", "");
                } else if (Analytics.equalsIgnoreCase(currentLang, new Locale(Bb.c("", "")).getLanguage(), true)) {
                  localeToReturn = new Locale(Bb.c("", ""));
                  langCode.m = Bb.c("", "");
                } else if (Analytics.equalsIgnoreCase(currentLang, new Locale(Bb.c("", "")).getLanguage(), true)) {
                  localeToReturn = new Locale(Bb.c("", ""));
                  langCode.m = Bb.c("", "");
                } else if (Analytics.equalsIgnoreCase(currentLang, new Locale(Bb.c("", "")).getLanguage(), true)) {
                  localeToReturn = new Locale(Bb.c("", ""));
                  langCode.m = Bb.c("", "");
                } else if (Analytics.equalsIgnoreCase(currentLang,
                    new Locale(Bb.c("", ""), Bb.c("", "")).getLanguage(),
                    true)) {
                  // Built with a country, yet only its language is compared, so any device country
                  // with this language matches and gets this fixed country.
                  localeToReturn = new Locale(Bb.c("", ""), Bb.c("", ""));
                  langCode.m = Bb.c("", "");
                } else if (Analytics.equalsIgnoreCase(currentLang, new Locale(Bb.c("", "")).getLanguage(), true)) {
                  localeToReturn = new Locale(Bb.c("", ""));
                  langCode.m = Bb.c("", "");
                } else if (Analytics.equalsIgnoreCase(currentLang, new Locale(Bb.c("", "")).getLanguage(), true)) {
                  localeToReturn = new Locale(Bb.c("", ""));
                  langCode.m = Bb.c("", "");
                } else if (Analytics.equalsIgnoreCase(currentLang, new Locale(Bb.c("", "")).getLanguage(), true)) {
                  localeToReturn = new Locale(Bb.c("", ""));
                  langCode.m = Bb.c("", "");
                } else if (Analytics.equalsIgnoreCase(currentLang, new Locale(Bb.c("", "")).getLanguage(), true)) {
                  localeToReturn = new Locale(Bb.c("", ""));
                  langCode.m = Bb.c("", "");
                } else if (Analytics.equalsIgnoreCase(currentLang, new Locale(Bb.c("", "")).getLanguage(), true)) {
                  localeToReturn = new Locale(Bb.c("", ""));
                  langCode.m = Bb.c("", "");
                } else if (Analytics.equalsIgnoreCase(currentLang, new Locale(Bb.c("", "")).getLanguage(), true)) {
                  localeToReturn = new Locale(Bb.c("", ""));
                  langCode.m = Bb.c("", "");
                } else if (Analytics.equalsIgnoreCase(currentLang, Bb.c("", ""), true)) {
                  // Simplified or traditional, depending on the device country
                  String country = deviceLocale.getCountry();
                  // Locale.SIMPLIFIED_CHINESE has country CN, so a device in zh_CN gets
                  // simplified. Any other country, including an empty one, falls to
                  // TRADITIONAL_CHINESE.
                  localeToReturn = Locale.SIMPLIFIED_CHINESE;
                  if (Analytics.equalsIgnoreCase(country, localeToReturn.getCountry(), true)) {
                    langCode.m = Bb.c("", "");
                  } else {
                    localeToReturn = Locale.TRADITIONAL_CHINESE;
                    langCode.m = Bb.c("", "");
                  }
                } else if (Analytics.equalsIgnoreCase(currentLang, new Locale(Bb.c("", "")).getLanguage(), true)) {
                  localeToReturn = new Locale(Bb.c("", ""));
                  langCode.m = Bb.c("", "");
                } else if (Analytics.equalsIgnoreCase(currentLang, new Locale(Bb.c("", "")).getLanguage(), true)) {
                  localeToReturn = new Locale(Bb.c("", ""));
                  langCode.m = Bb.c("", "");
                } else if (Analytics.equalsIgnoreCase(currentLang, new Locale(Bb.c("", "")).getLanguage(), true)) {
                  localeToReturn = new Locale(Bb.c("", ""));
                  langCode.m = Bb.c("", "");
                } else if (Analytics.equalsIgnoreCase(currentLang, new Locale(Bb.c("", "")).getLanguage(), true)) {
                  localeToReturn = new Locale(Bb.c("", ""));
                  langCode.m = Bb.c("", "");
                } else if (Analytics.equalsIgnoreCase(currentLang, new Locale(Bb.c("", "")).getLanguage(), true)) {
                  localeToReturn = new Locale(Bb.c("", ""));
                  langCode.m = Bb.c("", "");
                } else if (Analytics.equalsIgnoreCase(currentLang, new Locale(Bb.c("", "")).getLanguage(), true)) {
                  localeToReturn = new Locale(Bb.c("", ""));
                  langCode.m = Bb.c("", "");
                } else if (Analytics.equalsIgnoreCase(currentLang, new Locale(Bb.c("", "")).getLanguage(), true)) {
                  localeToReturn = new Locale(Bb.c("", ""));
                  langCode.m = Bb.c("", "");
                } else if (Analytics.equalsIgnoreCase(currentLang, new Locale(Bb.c("", "")).getLanguage(), true)) {
                  localeToReturn = new Locale(Bb.c("", ""));
                  langCode.m = Bb.c("", "");
                } else if (Analytics.equalsIgnoreCase(currentLang, new Locale(Bb.c("", "")).getLanguage(), true)) {
                  localeToReturn = new Locale(Bb.c("", ""));
                  langCode.m = Bb.c("", "");
                } else if (Analytics.equalsIgnoreCase(currentLang, new Locale(Bb.c("", "")).getLanguage(), true)) {
                  localeToReturn = new Locale(Bb.c("", ""));
                  langCode.m = Bb.c("", "");
                } else {
                  // No known language: the device locale is returned whole, country and variant
                  // included, and langCode keeps its starting value.
                  localeToReturn = deviceLocale;
                }
              }
            }
          }
        }
      }
      // The task holds the ObjectRef and reads langCode.m only when it runs, after every
      // assignment above. The locale is returned once the task is handed to CoroutineStarters.n,
      // without this method waiting on the write.
      CoroutineStarters.n(appScope, null, new SaveDetectedLanguageTask(langCode, null), 3);
      return localeToReturn;
    }
    // get throws IndexOutOfBoundsException when index is at or above the list size, before any
    // task is scheduled. wrapContext catches that; setAppLocale does not.
    String langCode2 = (String) SUPPORTED_LANGUAGES.get(index);
    // Dispatches on the string's hash and then confirms with equals, because different strings can
    // share a hash; each case label must stay in step with the code compared inside it.
    switch (langCode2.hashCode()) {
      case -2144569262:
        if (langCode2.equals(Bb.c("", ""))) {
          localeToReturn = new Locale(Bb.c("", ""));
          break;
        }
        // Reached when the hash matches but the string differs; like the default branch, it keeps
        // the context's current configuration locale.
        localeToReturn = context.getResources().getConfiguration().locale;
        break;
      case -1997753257:
        if (langCode2.equals(Bb.c("", ""))) {
          localeToReturn = new Locale(Bb.c("", ""));
          break;
        }
        localeToReturn = context.getResources().getConfiguration().locale;
        break;
      case -1898793020:
        if (langCode2.equals(Bb.c("", ""))) {
          localeToReturn = new Locale(Bb.c("", ""));
          break;
        }
        localeToReturn = context.getResources().getConfiguration().locale;
        break;
      case -1848502141:
        if (langCode2.equals(Bb.c("", ""))) {
          localeToReturn = new Locale(Bb.c("", ""));
          break;
        }
        localeToReturn = context.getResources().getConfiguration().locale;
        break;
      case -1841398009:
        if (langCode2.equals(Bb.c("", ""))) {
          localeToReturn = new Locale(Bb.c("", ""));
          break;
        }
        localeToReturn = context.getResources().getConfiguration().locale;
        break;
      case -1799079182:
        if (langCode2.equals(Bb.c("", ""))) {
          localeToReturn = new Locale(Bb.c("", ""));
          break;
        }
        localeToReturn = context.getResources().getConfiguration().locale;
        break;
      case -1732777639:
        if (langCode2.equals(Bb.c("", ""))) {
          localeToReturn = new Locale(Bb.c("", ""));
          break;
        }
        localeToReturn = context.getResources().getConfiguration().locale;
        break;
      case -1653885057:
        if (langCode2.equals(Bb.c("", ""))) {
          localeToReturn = new Locale(Bb.c("", ""));
          break;
        }
        localeToReturn = context.getResources().getConfiguration().locale;
        break;
      case -1575530339:
        if (langCode2.equals(Bb.c("", ""))) {
          localeToReturn = Locale.FRENCH;
          break;
        }
        localeToReturn = context.getResources().getConfiguration().locale;
        break;
      case -1485199778:
        if (langCode2.equals(Bb.c("", ""))) {
          localeToReturn = new Locale(Bb.c("", ""));
          break;
        }
        localeToReturn = context.getResources().getConfiguration().locale;
        break;
      case -1185086888:
        if (langCode2.equals(Bb.c("", ""))) {
          localeToReturn = new Locale(Bb.c("", ""));
          break;
        }
        localeToReturn = context.getResources().getConfiguration().locale;
        break;
      case -1155591125:
        if (langCode2.equals(Bb.c("", ""))) {
          localeToReturn = new Locale(Bb.c("", ""), Bb.c("", ""));
          break;
        }
        localeToReturn = context.getResources().getConfiguration().locale;
        break;
      case -1111203811:
        if (langCode2.equals(Bb.c("", ""))) {
          localeToReturn = new Locale(Bb.c("", ""));
          break;
        }
        localeToReturn = context.getResources().getConfiguration().locale;
        break;
      case -1071093480:
        if (langCode2.equals(Bb.c("", ""))) {
          localeToReturn = Locale.GERMANY;
          break;
        }
        localeToReturn = context.getResources().getConfiguration().locale;
        break;
      case -608937522:
        if (langCode2.equals(Bb.c("", ""))) {
          localeToReturn = new Locale(Bb.c("", ""));
          break;
        }
        localeToReturn = context.getResources().getConfiguration().locale;
        break;
      case -531384840:
        if (langCode2.equals(Bb.c("", ""))) {
          localeToReturn = new Locale(Bb.c("", ""));
          break;
        }
        localeToReturn = context.getResources().getConfiguration().locale;
        break;
      case -293657118:
        if (langCode2.equals(Bb.c("", ""))) {
          localeToReturn = new Locale(Bb.c("", ""));
          break;
        }
        localeToReturn = context.getResources().getConfiguration().locale;
        break;
      case -171699427:
        if (langCode2.equals(Bb.c("", ""))) {
          localeToReturn = new Locale(Bb.c("", ""));
          break;
        }
        localeToReturn = context.getResources().getConfiguration().locale;
        break;
      case 2907296:
        if (langCode2.equals(Bb.c("", ""))) {
          localeToReturn = new Locale(Bb.c("", ""));
          break;
        }
        localeToReturn = context.getResources().getConfiguration().locale;
        break;
      case 3625007:
        if (langCode2.equals(Bb.c("", ""))) {
          localeToReturn = new Locale(Bb.c("", ""));
          break;
        }
        localeToReturn = context.getResources().getConfiguration().locale;
        break;
      case 25921943:
        if (langCode2.equals(Bb.c("", ""))) {
          localeToReturn = Locale.JAPANESE;
          break;
        }
        localeToReturn = context.getResources().getConfiguration().locale;
        break;
      case 53916739:
        if (langCode2.equals(Bb.c("", ""))) {
          localeToReturn = Locale.KOREAN;
          break;
        }
        localeToReturn = context.getResources().getConfiguration().locale;
        break;
      case 60895824:
        if (langCode2.equals(Bb.c("", ""))) {
          localeToReturn = Locale.ENGLISH;
          break;
        }
        localeToReturn = context.getResources().getConfiguration().locale;
        break;
      case 65798537:
        if (langCode2.equals(Bb.c("", ""))) {
          localeToReturn = new Locale(Bb.c("", ""));
          break;
        }
        localeToReturn = context.getResources().getConfiguration().locale;
        break;
      case 212156143:
        if (langCode2.equals(Bb.c("", ""))) {
          localeToReturn = new Locale(Bb.c("", ""));
          break;
        }
        localeToReturn = context.getResources().getConfiguration().locale;
        break;
      case 250267876:
        if (langCode2.equals(Bb.c("", ""))) {
          localeToReturn = new Locale(Bb.c("", ""));
          break;
        }
        localeToReturn = context.getResources().getConfiguration().locale;
        break;
      case 368885610:
        if (langCode2.equals(Bb.c("", ""))) {
          localeToReturn = new Locale(Bb.c("", ""));
          break;
        }
        localeToReturn = context.getResources().getConfiguration().locale;
        break;
      case 553925264:
        if (langCode2.equals(Bb.c("", ""))) {
          localeToReturn = new Locale(Bb.c("", ""));
          break;
        }
        localeToReturn = context.getResources().getConfiguration().locale;
        break;
      case 684936526:
        if (langCode2.equals(Bb.c("", ""))) {
          localeToReturn = new Locale(Bb.c("", ""));
          break;
        }
        localeToReturn = context.getResources().getConfiguration().locale;
        break;
      case 846369618:
        if (langCode2.equals(Bb.c("", ""))) {
          localeToReturn = new Locale(Bb.c("", ""));
          break;
        }
        localeToReturn = context.getResources().getConfiguration().locale;
        break;
      case 962033677:
        if (langCode2.equals(Bb.c("", ""))) {
          localeToReturn = Locale.SIMPLIFIED_CHINESE;
          break;
        }
        localeToReturn = context.getResources().getConfiguration().locale;
        break;
      case 996541844:
        if (langCode2.equals(Bb.c("", ""))) {
          localeToReturn = new Locale(Bb.c("", ""), Bb.c("", ""));
          break;
        }
        localeToReturn = context.getResources().getConfiguration().locale;
        break;
      case 1001611501:
        if (langCode2.equals(Bb.c("", ""))) {
          localeToReturn = Locale.TRADITIONAL_CHINESE;
          break;
        }
        localeToReturn = context.getResources().getConfiguration().locale;
        break;
      case 1127340175:
        if (langCode2.equals(Bb.c("", ""))) {
          localeToReturn = new Locale(Bb.c("", ""));
          break;
        }
        localeToReturn = context.getResources().getConfiguration().locale;
        break;
      case 1132116197:
        if (langCode2.equals(Bb.c("", ""))) {
          localeToReturn = new Locale(Bb.c("", ""));
          break;
        }
        localeToReturn = context.getResources().getConfiguration().locale;
        break;
      case 1225600157:
        if (langCode2.equals(Bb.c("", ""))) {
          localeToReturn = new Locale(Bb.c("", ""));
          break;
        }
        localeToReturn = context.getResources().getConfiguration().locale;
        break;
      case 1234496343:
        if (langCode2.equals(Bb.c("", ""))) {
          localeToReturn = new Locale(Bb.c("", ""));
          break;
        }
        localeToReturn = context.getResources().getConfiguration().locale;
        break;
      case 1237232091:
        if (langCode2.equals(Bb.c("", ""))) {
          localeToReturn = new Locale(Bb.c("", ""));
          break;
        }
        localeToReturn = context.getResources().getConfiguration().locale;
        break;
      case 1276826289:
        if (langCode2.equals(Bb.c("", ""))) {
          localeToReturn = new Locale(Bb.c("", ""), Bb.c("", ""));
          break;
        }
        localeToReturn = context.getResources().getConfiguration().locale;
        break;
      case 1527052068:
        if (langCode2.equals(Bb.c("", ""))) {
          localeToReturn = new Locale(Bb.c("", ""));
          break;
        }
        localeToReturn = context.getResources().getConfiguration().locale;
        break;
      // Also covers list entries with no case here: the context's current locale is returned, and
      // the entry is still saved below.
      default:
        localeToReturn = context.getResources().getConfiguration().locale;
        break;
    }
    // Saves the same entry just read, so a later applySavedLocale maps it back to this index
    // through indexOf. Example: index 3 stores get(3), and indexOf returns 3 unless that string
    // also sits at an earlier position.
    CoroutineStarters.n(appScope, null, new LoadLanguageTask(index, null), 3);
    return localeToReturn;
  }

  // Stores the language code picked from the device language.
  @SuspendDebugMetadata(c = "melvorio.photoeditor.cartoon.utils.LanguageUtils$getLocale$1", f = "LanguageUtils.kt", l = 202, m = "invokeSuspend")
  public final static class SaveDetectedLanguageTask extends SuspendLambdaAlias implements SuspendFunction2 {

    /**
     * Shared holder written by getLocale; its value is read only when the task body runs.
     */
    final ObjectRef<String> langCode;

    /**
     * Resume point of the state machine in s: 0 before the write starts, 1 after it has been
     * issued.
     */
    public int label;

    /**
     * Arity 2 matches the scope-and-continuation pair that o receives; completion may be null when
     * created from getLocale.
     */
    SaveDetectedLanguageTask(ObjectRef<String> langCode, ContinuationAlias<? super SaveDetectedLanguageTask> completion) {
      super(2, (ContinuationAlias) completion);
      this.langCode = langCode;
    }

    /**
     * Entry point: builds a fresh copy bound to completion via q and runs it from label 0, so the
     * shared instance's label is never advanced.
     */
    @Override
    public final Object o(Object scope, Object completion) {
      CoroutineScopeAlias coroutineScope = (CoroutineScopeAlias) scope;
      return ((SaveDetectedLanguageTask) q((ContinuationAlias) completion, coroutineScope)).s(WL0.a);
    }

    /**
     * Copies the captured holder onto a new instance with its own label; value is unused.
     */
    @Override
    public final ContinuationAlias q(ContinuationAlias completion, Object value) {
      return new SaveDetectedLanguageTask(this.langCode, completion);
    }

    /**
     * Runs the write in two steps. On label 0 it stores the code and moves to label 1 before
     * calling putString, because a suspended putString resumes this method with label 1. Any other
     * label is an illegal resume.
     */
    @Override
    public final Object s(Object result) {
      Object suspendMarker = ow.COROUTINE_SUSPENDED;
      switch (this.label) {
        case 0:
          // Checks the incoming result before work starts; the same check runs on resume in case
          // 1.
          KotlinResults.b(result);
          BasePreferences preferences = AppPreferences.INSTANCE;
          String code = this.langCode.m;
          // Set before the call so the resume after suspension takes case 1 instead of writing
          // again.
          this.label = 1;
          // When putString finishes without suspending, the task ends at once; otherwise the
          // suspended marker is passed up and completion comes through case 1.
          if (preferences.putString("language", code, this) != suspendMarker) {
            return WL0.a;
          }
          return suspendMarker;
        // Resumed after a suspended write: nothing left to do beyond checking the result.
        case 1:
          KotlinResults.b(result);
          return WL0.a;
        // Only labels 0 and 1 exist; any other value means the task was resumed out of order.
        default:
          throw new IllegalStateException(Bb.c("", ""));
      }
    }
  }

  // Stores the language code at the chosen index, or an empty code if out of range.
  @SuspendDebugMetadata(c = "melvorio.photoeditor.cartoon.utils.LanguageUtils$getLocale$2", f = "LanguageUtils.kt", l = 250, m = "invokeSuspend")
  public final static class LoadLanguageTask extends SuspendLambdaAlias implements SuspendFunction2 {

    /**
     * Position in SUPPORTED_LANGUAGES whose code is saved; the range check happens when the task
     * runs, not here.
     */
    final int index;

    public int label;

    /**
     * Same arity and nullable completion as the detection task above.
     */
    LoadLanguageTask(int index, ContinuationAlias<? super LoadLanguageTask> completion) {
      super(2, (ContinuationAlias) completion);
      this.index = index;
    }

    /**
     * Makes a new instance for the same index so each run starts with label 0.
     */
    @Override
    public final ContinuationAlias q(ContinuationAlias completion, Object value) {
      return new LoadLanguageTask(this.index, completion);
    }

    /**
     * Runs a fresh copy from its first step with WL0.a as the initial result.
     */
    @Override
    public final Object o(Object scope, Object completion) {
      CoroutineScopeAlias coroutineScope = (CoroutineScopeAlias) scope;
      return ((LoadLanguageTask) q((ContinuationAlias) completion, coroutineScope)).s(WL0.a);
    }

    /**
     * Same two-step machine as the detection task, but the code is looked up from the index at run
     * time rather than captured.
     */
    @Override
    public final Object s(Object result) {
      Object suspendMarker = ow.COROUTINE_SUSPENDED;
      String langCode;
      switch (this.label) {
        case 0:
          KotlinResults.b(result);

          BasePreferences preferences = AppPreferences.INSTANCE;
          // Bounds-checked on both ends: 33 entries give valid indexes 0 through 32, and anything
          // else, negatives included, stores an empty code.
          if (this.index < LanguageUtils.SUPPORTED_LANGUAGES.size() && this.index >= 0) {
            langCode = (String) LanguageUtils.SUPPORTED_LANGUAGES.get(this.index);
          } else {
            langCode = "";
          }

          // Advanced before the call so a resumed run skips the write.
          this.label = 1;
          if (preferences.putString("language", langCode, this) != suspendMarker) {
            return WL0.a;
          }
          return suspendMarker;
        // Resumed after a suspended write; only the result check remains.
        case 1:
          KotlinResults.b(result);
          return WL0.a;
        default:
          throw new IllegalStateException(Bb.c("", ""));
      }
    }
  }

  /**
   * Applies the locale for selectedLangIndex to the application context's resources and to the
   * process defaults. Order matters: getLocale runs before Locale.setDefault, so with a negative
   * index detection still sees the previous default. Afterwards the new default is what later
   * detection reads. An index at or above the list size throws here, since nothing catches
   * getLocale's failure.
   */
  public static final void setAppLocale(FragmentActivity activity, int selectedLangIndex) {
        // Uses the application context, so the change reaches resources shared beyond this
        // activity; the activity itself is passed only to getLocale.
        Resources res = activity.getApplicationContext().getResources();
        DisplayMetrics metrics = res.getDisplayMetrics();
        Configuration config = res.getConfiguration();

        Locale locale = getLocale(activity, selectedLangIndex);

        config.setLocale(locale);
        LocaleList localeList = new LocaleList(locale);
        // Both the default LocaleList and the Locale default are set, so code reading either one
        // sees the same language.
        LocaleList.setDefault(localeList);
        config.setLocales(localeList);
        activity.getApplicationContext().createConfigurationContext(config);
        Locale.setDefault(locale);
        // Writes the configuration back into the same Resources object, keeping its current
        // display metrics.
        res.updateConfiguration(config, metrics);
    }

  /**
   * Rebuilds a context from the stored choice, typically to wrap a base context. The preference
   * string is turned into a list position; a string not in the list gives -1, so getLocale falls
   * back to device detection and saves the detected code.
   */
  public static final Context applySavedLocale(Context context) {
    BasePreferences preferences = AppPreferences.INSTANCE;
    // Missing preference reads as the empty string, which takes the -1 path unless the list
    // contains that string.
    String str = preferences.getString(Bb.c("", ""), "");

    // indexOf returns the first match, so a duplicate list entry always maps to its earliest
    // position.
    return wrapContext(context, SUPPORTED_LANGUAGES.indexOf(str));
  }

  static {
    TAG = Bb.c("", "");
    INSTANCE = new LanguageUtils();
    // Order of these 33 additions fixes each index: the first is 0 and the last is 32.
    ArrayList arrayList = new ArrayList();
    arrayList.add(Bb.c("", ""));
    arrayList.add(Bb.c("", ""));
    arrayList.add(Bb.c("", ""));
    arrayList.add(Bb.c("", ""));
    arrayList.add(Bb.c("", ""));
    arrayList.add(Bb.c("", ""));
    arrayList.add(Bb.c("", ""));
    arrayList.add(Bb.c("", ""));
    arrayList.add(Bb.c("", ""));
    arrayList.add(Bb.c("", ""));
    arrayList.add(Bb.c("", ""));
    arrayList.add(Bb.c("", ""));
    arrayList.add(Bb.c("", ""));
    arrayList.add(Bb.c("", ""));
    arrayList.add(Bb.c("", ""));
    arrayList.add(Bb.c("", ""));
    arrayList.add(Bb.c("", ""));
    arrayList.add(Bb.c("", ""));
    arrayList.add(Bb.c("", ""));
    arrayList.add(Bb.c("", ""));
    arrayList.add(Bb.c("", ""));
    arrayList.add(Bb.c("", ""));
    arrayList.add(Bb.c("", ""));
    arrayList.add(Bb.c("", ""));
    arrayList.add(Bb.c("", ""));
    arrayList.add(Bb.c("", ""));
    arrayList.add(Bb.c("", ""));
    arrayList.add(Bb.c("", ""));
    arrayList.add(Bb.c("", ""));
    arrayList.add(Bb.c("", ""));
    arrayList.add(Bb.c("", ""));
    arrayList.add(Bb.c("", ""));
    arrayList.add(Bb.c("", ""));
    // Assigned last, after the list is complete, so no method sees it half filled once class
    // initialization ends.
    SUPPORTED_LANGUAGES = arrayList;
  }
}
