/*
 * Loads the regular and bold typefaces from font files in the app's assets on first request and
 * caches them. It also hands out a single span bound to this manager. context must be injected
 * before the first getter call.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

public final class FontManager {
  public Context context;
  private Typeface regularTypeface;
  private Typeface boldTypeface;

  private PersianTypefaceSpan persianSpan;

  public final Typeface getRegularTypeface() {
    if (regularTypeface == null) {
      regularTypeface = Typeface.createFromAsset(context.getAssets(), "font/IRANSansMobile.ttf");
    }
    return regularTypeface;
  }

  public final Typeface getBoldTypeface() {
    if (boldTypeface == null) {
      boldTypeface = Typeface.createFromAsset(context.getAssets(), "font/IRANSansMobile_Bold.ttf");
    }
    return boldTypeface;
  }

  public final PersianTypefaceSpan getPersianSpan() {
    if (persianSpan == null) {
      persianSpan = new PersianTypefaceSpan(this);
    }
    return persianSpan;
  }
}
