package com.dranovex.core.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Text helpers for building request parameters.
 */
public abstract class TextUtils {

  /**
   * @param str the text to check
   * @return true when the text is null or has no characters
   */
  public static boolean isEmpty(CharSequence str) {
    // Whitespace counts as content, e.g. " " is not empty.
    return str == null || str.length() == 0;
  }

  /**
   * Joins the tokens with the delimiter, e.g. (";", [1, 2]) gives "1;2".
   *
   * @param delimiter put between the tokens
   * @param tokens    the values to join
   * @return the joined text, or null when there are no tokens
   */
  public static String join(CharSequence delimiter, Object[] tokens) {
    // Gives null rather than "" when there is nothing to join.
    if (tokens == null || tokens.length == 0) {
      return null;
    }
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < tokens.length; i++) {
      if (i > 0) {
        sb.append(delimiter);
      }
      // A null token is appended as the text "null".
      sb.append(tokens[i]);
    }
    return sb.toString();
  }

  /**
   * Formats a coordinate with at most six decimals and a dot, e.g. 116.4000001 gives "116.4".
   *
   * @param coordinate a longitude or latitude
   * @return the formatted coordinate
   */
  public static String formatCoordinate(double coordinate) {
    // Locale.US forces a dot, where a German default locale would give "116,4"; a DecimalFormat
    // keeps state, so one is made per call rather than shared between threads.
    DecimalFormat format = new DecimalFormat("0.######", DecimalFormatSymbols.getInstance(Locale.US));
    return format.format(coordinate);
  }
}
