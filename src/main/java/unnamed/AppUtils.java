/*
 * Static helpers that swap ASCII digits for Persian ones through a shared map, match mobile
 * numbers against a regular expression, and convert dp to pixels, including a 16:9 height.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.util.HashMap;
import java.util.Map;

public final class AppUtils {
  public static String toPersianDigits(String input) {
    // Null, empty input and the text "null" in any letter case come back unchanged.
    if (TextUtils.isEmpty(input) || input.equalsIgnoreCase("null")) return input;
    char[] chars = input.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      char ch = chars[i];
      if (digitMap.containsKey(ch)) {
        chars[i] = digitMap.get(ch);
      }
    }
    return new String(chars);
  }

  public static Map<Character, Character> digitMap = new HashMap<>(10);

  static {
    // This block runs after the field initializer above because static initializers run in textual
    // order; it maps each ASCII digit 0 to 9 to an Extended Arabic-Indic digit.
    digitMap.put('0', '۰');
    digitMap.put('1', '۱');
    digitMap.put('2', '۲');
    digitMap.put('3', '۳');
    digitMap.put('4', '۴');
    digitMap.put('5', '۵');
    digitMap.put('6', '۶');
    digitMap.put('7', '۷');
    digitMap.put('8', '۸');
    digitMap.put('9', '۹');
  }

  public static boolean isValidMobileNumber(String input) {
    boolean validMsisdn = false;
    if (!TextUtils.isEmpty(input)) {
      // An optional prefix of 0, 98, 9 or 0098 comes first, then ten digits starting with 9. Up to
      // two spaces, commas, hyphens or parentheses may follow the prefix and each digit after the
      // 9. For example, "0912-123-4567" matches.
      final String MSISDN_PATTERN = "(0|98|9|0098)?" + "([ ]|,|-|[()]){0,2}" + "9[0-9]([ ]|,|-|[()]){0,2}(?:[0-9]([ ]|,|-|[()]){0,2}){8}";
      validMsisdn = input.matches(MSISDN_PATTERN);
    }
    return validMsisdn;
  }

  public static float dpToPx(float dp, Context context) {
    Resources resources = context.getResources();
    DisplayMetrics metrics = resources.getDisplayMetrics();
    // 160 dpi is the baseline density, so densityDpi 480 gives a factor of 3 and 16 dp becomes 48
    // px.
    float px = dp * (metrics.densityDpi / 160f);
    return px;
  }

  public static int getSixteenByNineHeight(Context context) {
    int sw600dp = context.getResources().getConfiguration().smallestScreenWidthDp;
    // The division is integer math, so a smallest width of 360 dp gives 202 dp rather than 202.5.
    return (int) dpToPx(sw600dp * 9 / 16, context);
  }

  public static int getSixteenByNineHeightFor(Context context, float d90p) {
    return (int) dpToPx(d90p * 9 / 16, context);
  }
}
