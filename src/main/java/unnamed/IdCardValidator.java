/*
 * isValid runs isWellFormed first, so a null id, a misshaped id or one with an impossible date
 * fails before any arithmetic.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Checks a resident ID card number: 18 characters, 17 digits, a birth date, then a check digit (0-9 or X). */
public final class IdCardValidator {
  private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
  private static final char[] CHECK_DIGITS = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

  private IdCardValidator() {}

  /** The shape: 17 digits then a digit or X, with a real birth date (positions 7-14) not in the future. */
  public static boolean isWellFormed(String id) {
    if (id == null || !id.matches("\\d{17}[\\dXx]")) return false;
    SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
    // Strict parsing rejects a 30th of February or a 13th month instead of rolling it into the
    // next month or year.
    format.setLenient(false);
    try {
      Date birth = format.parse(id.substring(6, 14));
      return birth != null && !birth.after(new Date());
    } catch (ParseException e) {
      return false;
    }
  }

  /** The check digit: the weighted sum of the first 17 digits, mod 11, picks the last character. */
  public static boolean isValid(String id) {
    if (!isWellFormed(id)) return false;
    int sum = 0;
    for (int i = 0; i < 17; i++) {
      // The regex allows only ASCII digits here, so each term is 0..9 times its weight. The
      // weights add up to 100, so sum stays within 0..900.
      sum += (id.charAt(i) - '0') * WEIGHTS[i];
    }
    // The remainder 0..10 indexes the 11-entry table: a sum of 189 leaves 2, so the last character
    // must be X.
    return Character.toUpperCase(id.charAt(17)) == CHECK_DIGITS[sum % 11];
  }
}
