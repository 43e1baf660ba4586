package com.tellalin.corporation.bosesleep.util;

import android.content.Context;

import androidx.core.text.HtmlCompat;

import java.util.Locale;

public class StringUtils {

  private static final int BYTES_PER_KB = 1024;

  private StringUtils() {

  }

  /**
   * Pads to at least two digits, so 5 gives "05" and 12 gives "12".
   */
  public static String twoDigitsString(int value) {
    return String.format(Locale.US, "%02d", value);
  }

  /**
   * Formats the string resource with the arguments, then reads the result as HTML.
   */
  public static CharSequence getHtmlFormattedText(Context context, int stringRes, Object... formatArgs) {
    return HtmlCompat.fromHtml(context.getString(stringRes, formatArgs), HtmlCompat.FROM_HTML_MODE_LEGACY);
  }

  /**
   * Any started kilobyte counts as a whole one, so 1025 bytes give 2.
   */
  public static int roundUpSizeToKb(int sizeInBytes) {
    return (sizeInBytes + BYTES_PER_KB - 1) / BYTES_PER_KB;
  }

  public static String formatSizeToKb(int sizeInBytes) {
    return roundUpSizeToKb(sizeInBytes) + " KB";
  }
}
