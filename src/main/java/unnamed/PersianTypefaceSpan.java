/*
 * Span that sets the manager's regular typeface and turns on subpixel text positioning. It does
 * the same when measuring and when drawing, so measured widths match the drawn text.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class PersianTypefaceSpan extends MetricAffectingSpan {
  final FontManager fontManager;

  public PersianTypefaceSpan(FontManager fontManager) {
    this.fontManager = fontManager;
  }

  @Override
  public final void updateMeasureState(TextPaint p) {
    p.setTypeface(fontManager.getRegularTypeface());
    // The OR keeps every flag already set on the paint.
    p.setFlags(p.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
  }

  @Override
  public final void updateDrawState(TextPaint p) {
    p.setTypeface(fontManager.getRegularTypeface());
    p.setFlags(p.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
  }
}
