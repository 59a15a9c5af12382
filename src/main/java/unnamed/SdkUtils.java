/*
 * Formats prices, maps error codes to messages and does small device and input checks for the SDK
 * screens. For prices, getPriceSpan calls buildPriceSpan, which uses isDiscounted and formatPrice,
 * converts digits with DeviceIds.toLocalDigits and then styles the old price. getErrorMessage
 * works with ResultAsyncTask, which reports failure only for a non-zero error code.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import net.melsafen.jhub.json.SonContent;
import net.melsafen.jhub.json.SonSuccess;

public final class SdkUtils {

    private static SpannableString buildPriceSpan(Context context, Long preCost, Long cost) {
        String separator = context.getString(SdkStrings.CH_SDK_t);
        final String preFormatted;
        final String formatted;

        if (isDiscounted(preCost, cost)) {
            // Prices are divided by 10 with integer division, which drops the last digit. The two
            // trailing spaces form the gap that the strike range leaves out.
            preFormatted = formatPrice(preCost / 10) + "  ";
        } else {
            preFormatted = "";
        }

        // A null or non-positive cost leaves only the old price, or an empty string when there is
        // no discount.
        if (cost != null && cost > 0) {
            formatted = preFormatted + formatPrice(cost / 10) + " " + separator;
        } else {
            formatted = preFormatted;
        }

        SpannableString priceSpan = new SpannableString(DeviceIds.toLocalDigits(formatted));
        // toLocalDigits maps each char to one char, so offsets in preFormatted still hold. With
        // preCost 150000 and cost 120000 the text is "15,000  12,000 " plus the currency text, and
        // the first six chars get struck through. With no discount, strikeEnd is -2 and no span is
        // set.
        int strikeEnd = preFormatted.length() - 2;
        if (strikeEnd > 0) {
            priceSpan.setSpan(new StrikethroughSpan(), 0, strikeEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            priceSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, ColorResources.CH_SDK_discount_color)), 0, strikeEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return priceSpan;
    }

    public static SpannableString getPriceSpan(Context context, SonContent sonContent) {
        Long preCost = sonContent.getPreCost();
        Long cost = sonContent.getCost();
        sonContent.getTrial();
        sonContent.getDeric();
        return buildPriceSpan(context, preCost, cost);
    }

    public static String getErrorMessage(Context context, SonSuccess sonSuccess) {

        // The server's detail is the default, and each known code replaces it with a local string.
        String errorMessage = sonSuccess.getErrorDetail();

        switch (sonSuccess.getErrorCode()) {
            case 500:
                errorMessage = context.getString(SdkStrings.CH_SDK_failed_service);
                break;

            case 503:
                errorMessage = context.getString(SdkStrings.CH_SDK_failed_temp_down);
                break;

            case 98:
                errorMessage = context.getString(SdkStrings.CH_SDK_failed_connect);
                break;

            case 99:
                errorMessage = context.getString(SdkStrings.CH_SDK_failed_empty_result);
                break;

            case 120:
                errorMessage = context.getString(SdkStrings.CH_SDK_invalid_uuid);
                break;

            case 401:
                errorMessage = context.getString(SdkStrings.CH_SDK_failed_download_401);
                break;

            case 460:
                errorMessage = context.getString(SdkStrings.CH_SDK_failed_ssl_handshake);
                break;
            case 461:
                errorMessage = context.getString(SdkStrings.CH_SDK_failed_ssl_handshake_time);
                break;
        }

        // Reached for an unmapped code with no detail; for example, code 404 gives the
        // error-number text followed by " 404".
        if (errorMessage == null) {
            return (context.getString(SdkStrings.CH_SDK_error_number) + " " + sonSuccess.getErrorCode());
        }

        return errorMessage;
    }

    private static String formatPrice(Long monthlyPrice) {
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.US);
        // US symbols force a comma as the grouping separator, so 1234567 formats as "1,234,567".
        DecimalFormat decimalFormat = new DecimalFormat("###,###", decimalFormatSymbols);

        return decimalFormat.format(monthlyPrice);
    }

    public static void hideKeyboard(View view) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE);

            // The flag 2 is InputMethodManager.HIDE_NOT_ALWAYS, and any failure is swallowed.
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 2);
        } catch (Throwable throwable) {
        }
    }

    private static boolean isDiscounted(Long preCost, Long cost) {
        // True only when both prices are present, and the old one is positive and higher than the
        // new one.
        return ((preCost != null) && (preCost > 0) && (cost != null) && (preCost > cost));
    }

    public static boolean isTablet(Context context) {
        // Only large or xlarge screens (size value 4) at medium, high, TV or extra-high density
        // count as tablets; any other density returns false.
        boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 4);
        boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
        if (xlarge || large) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            if (metrics.densityDpi == DisplayMetrics.DENSITY_MEDIUM || metrics.densityDpi == DisplayMetrics.DENSITY_HIGH
                    || metrics.densityDpi == DisplayMetrics.DENSITY_MEDIUM || metrics.densityDpi == DisplayMetrics.DENSITY_TV
                    || metrics.densityDpi == DisplayMetrics.DENSITY_XHIGH) {
                return true;
            }
        }
        return false;
    }

    public static boolean isValidMobile(String mobile) {
        // matches requires the whole string to fit: "09" plus exactly nine ASCII digits, 11 chars
        // in all. So "09123456789" passes, and converted local digits fail.
        return mobile != null && mobile.matches("09\\d{9}");
    }
}
