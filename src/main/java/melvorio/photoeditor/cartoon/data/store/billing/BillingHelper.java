package melvorio.photoeditor.cartoon.data.store.billing;

import android.util.Printer;

import androidx.annotation.Keep;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.StringDecoder;

public final class BillingHelper {

  public static final BillingHelper INSTANCE;

  static {
    StringDecoder.decode("", "");
    INSTANCE = new BillingHelper();
    Runtime.getRuntime().availableProcessors();
  }

  @Keep
  public final void setPrinter(Printer printer) {
  }

  /**
   * Adds up two numbers captured from the upper-cased input: the first one
   * counts seven times, the second one once. A missing match counts as zero.
   */
  public static int parseQuantityScore(String input) {
    input = input.toUpperCase(Locale.ROOT);

    int scores = 0;

    final Pattern yearPattern = Pattern.compile(
      StringDecoder.decode("", ""));
    final Matcher yearMatcher = yearPattern.matcher(input);
    if (yearMatcher.find()) {
      int val = Integer.parseInt(yearMatcher.group(1));
      scores += val * 7;
    }

    final Pattern dayPattern = Pattern.compile(
      StringDecoder.decode("", ""));
    final Matcher dayMatcher = dayPattern.matcher(input);
    if (dayMatcher.find()) {
      int val = Integer.parseInt(dayMatcher.group(1));
      scores += val;
    }

    return scores;
  }

}
