/*
 * A thin wrapper over Html.fromHtml that turns the SDK's HTML strings into styled text for text
 * views.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;

/**
 * Parses the SDK's HTML texts (warnings, messages) for display.
 */
public final class HtmlHelper {

    public static Spanned fromHtml(Context context, String html) {
        return Html.fromHtml(html);
    }
}
