/*
 * Draws one line of text that moves and resizes between an expanded and a collapsed layout as an
 * expansion fraction goes from 0 to 1. Setters store bounds, gravity, sizes, colours, typefaces
 * and shadows and call recalculate, which, once the view has a size, computes the fixed end
 * positions in calculateBase and then the current frame in applyExpansion. setExpansionFraction
 * redoes only the per-frame step. Text is ellipsized to the available width; below API 18 scaled
 * text is rendered into a bitmap first. draw paints nothing until there is text and both bounds
 * have positive size.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.support.design.animation.AnimationUtils;
import android.support.v4.text.TextDirectionHeuristicsCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.appcompat.R;
import android.support.v7.widget.TintTypedArray;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Interpolator;

public final class CollapsingTextRenderer {
	/**
	 * Evaluated once per process; decides whether scaled text is drawn from a bitmap instead of
	 * directly.
	 */
	private static final boolean belowApi18 = Build.VERSION.SDK_INT < 18;
	private static final Paint defaultPaint = null;
	private final TextPaint textPaint;
	private final Rect collapsedBounds;
	private final Rect expandedBounds;
	private final RectF currentBounds;
	/**
	 * 16 is Gravity.CENTER_VERTICAL, so both layouts start vertically centred and, with no
	 * horizontal bits, left aligned.
	 */
	public int expandedGravity = 16;
	public int collapsedGravity = 16;
	/**
	 * Pixel sizes once a text appearance sets them; 15 until then.
	 */
	public float expandedTextSize = 15.0F;
	public float collapsedTextSize = 15.0F;
	private float expandedShadowDx;
	private float expandedShadowDy;
	private float expandedShadowRadius;
	private float collapsedShadowDx;
	private float collapsedShadowDy;
	private float collapsedShadowRadius;
	private ColorStateList expandedTextColor;
	public ColorStateList collapsedTextColor;
	public Typeface collapsedTypeface;
	public Typeface expandedTypeface;
	public Interpolator positionInterpolator;
	private Interpolator textSizeInterpolator;
	public CharSequence text;
	private boolean isRtl;
	/**
	 * Position between expanded (0) and collapsed (1), held within [0, 1] by setExpansionFraction.
	 */
	public float expansionFraction;
	private int[] drawableState;
	/**
	 * Text rendered at expanded size, used only when useTextureDraw is set; recycled whenever the
	 * text or base positions change.
	 */
	private Bitmap textBitmap;
	private Paint bitmapPaint;
	/**
	 * Ratio of the requested text size to the size set on the paint; 1 means no scaling.
	 */
	private float drawScale;
	private float descent;
	private float ascent;
	/**
	 * Size applied to textPaint; once set it is either collapsedTextSize or expandedTextSize,
	 * never an in-between value.
	 */
	private float currentTextSize;
	/**
	 * Set by the bounds setters so the next calculateUsingTextSize re-ellipsizes even when the
	 * size is unchanged.
	 */
	private boolean boundsChanged;
	/**
	 * Text after ellipsizing to the available width; null forces the next calculateUsingTextSize
	 * to rebuild it.
	 */
	private CharSequence displayText;
	private Typeface currentTypeface;
	/**
	 * True only when both bounds have positive width and height.
	 */
	private boolean isReady;
	private final View view;
	private int collapsedShadowColor;
	private float currentX;
	private float currentY;
	private boolean useTextureDraw;
	private float expandedY;
	private float expandedX;
	private int expandedShadowColor;
	private float collapsedY;
	private float collapsedX;

	public CollapsingTextRenderer(View view) {
		this.view = view;
		// 129 combines Paint.ANTI_ALIAS_FLAG (1) and Paint.SUBPIXEL_TEXT_FLAG (128).
		this.textPaint = new TextPaint(129);
		this.collapsedBounds = new Rect();
		this.expandedBounds = new Rect();
		this.currentBounds = new RectF();
	}

	/**
	 * Tolerance comparison so interpolated sizes still match the end values, e.g. 15.0004 counts
	 * as 15.
	 */
	private static boolean nearlyEqual(float first, float second) {
		return Math.abs(first - second) < 0.001F;
	}

	/**
	 * Blends each ARGB channel linearly and truncates to int, e.g. ratio 0.5 between alpha 255 and
	 * alpha 0 gives 127.
	 */
	private static int blendColors(int fromColor, int toColor, float ratio) {
		float inverseRatio = 1.0F - ratio;
		return Color.argb((int)((float)Color.alpha(fromColor) * inverseRatio + (float)Color.alpha(toColor) * ratio), (int)((float)Color.red(fromColor) * inverseRatio + (float)Color.red(toColor) * ratio), (int)((float)Color.green(fromColor) * inverseRatio + (float)Color.green(toColor) * ratio), (int)((float)Color.blue(fromColor) * inverseRatio + (float)Color.blue(toColor) * ratio));
	}

	/**
	 * Applies the optional easing curve to the fraction, then interpolates linearly; a null
	 * interpolator means plain linear.
	 */
	private static float interpolate(float startValue, float endValue, float fraction, Interpolator interpolator) {
		float interpolated = fraction;
		if (interpolator != null) {
			interpolated = interpolator.getInterpolation(fraction);
		}

		return AnimationUtils.lerp(startValue, endValue, interpolated);
	}

	public final void setTextSizeInterpolator(Interpolator interpolator) {
		this.textSizeInterpolator = interpolator;
		this.recalculate();
	}

	public final void setExpandedTextColor(ColorStateList textColor) {
		// Reference comparison: a different but equal ColorStateList still triggers a
		// recalculation.
		if (this.expandedTextColor != textColor) {
			this.expandedTextColor = textColor;
			this.recalculate();
		}

	}

	public final void setCollapsedTextColor(ColorStateList textColor) {
		if (this.collapsedTextColor != textColor) {
			this.collapsedTextColor = textColor;
			this.recalculate();
		}

	}

	private static boolean rectEquals(Rect rect, int left, int top, int right, int bottom) {
		return rect.left == left && rect.top == top && rect.right == right && rect.bottom == bottom;
	}

	/**
	 * Only stores the bounds, marks them dirty and updates readiness; positions are not recomputed
	 * until the next recalculate call.
	 */
	public final void setExpandedBounds(int left, int top, int right, int bottom) {
		if (!rectEquals(this.expandedBounds, left, top, right, bottom)) {
			this.expandedBounds.set(left, top, right, bottom);
			this.boundsChanged = true;
			this.updateReadiness();
		}

	}

	public final void setCollapsedBounds(int left, int top, int right, int bottom) {
		if (!rectEquals(this.collapsedBounds, left, top, right, bottom)) {
			this.collapsedBounds.set(left, top, right, bottom);
			this.boundsChanged = true;
			this.updateReadiness();
		}

	}

	private void updateReadiness() {
		boolean ready;
		if (this.collapsedBounds.width() > 0 && this.collapsedBounds.height() > 0 && this.expandedBounds.width() > 0 && this.expandedBounds.height() > 0) {
			ready = true;
		} else {
			ready = false;
		}

		this.isReady = ready;
	}

	public final void setExpandedTextGravity(int gravity) {
		if (this.expandedGravity != gravity) {
			this.expandedGravity = gravity;
			this.recalculate();
		}

	}

	public final void setCollapsedTextGravity(int gravity) {
		if (this.collapsedGravity != gravity) {
			this.collapsedGravity = gravity;
			this.recalculate();
		}

	}

	/**
	 * Colour and size are taken only when the style sets them, so absent attributes keep current
	 * values, while the four shadow values reset to 0 when missing. On API 16 and up the font
	 * family replaces the collapsed typeface, which becomes null when the style names none.
	 */
	public final void setCollapsedTextAppearance(int resId) {
		TintTypedArray attributes = TintTypedArray.obtainStyledAttributes(this.view.getContext(), resId, R.styleable.TextAppearance);
		if (attributes.hasValue(R.styleable.TextAppearance_android_textColor)) {
			this.collapsedTextColor = attributes.getColorStateList(R.styleable.TextAppearance_android_textColor);
		}

		if (attributes.hasValue(R.styleable.TextAppearance_android_textSize)) {
			this.collapsedTextSize = (float)attributes.getDimensionPixelSize(R.styleable.TextAppearance_android_textSize, (int)this.collapsedTextSize);
		}

		this.collapsedShadowColor = attributes.getInt(R.styleable.TextAppearance_android_shadowColor, 0);
		this.collapsedShadowDx = attributes.getFloat(R.styleable.TextAppearance_android_shadowDx, 0.0F);
		this.collapsedShadowDy = attributes.getFloat(R.styleable.TextAppearance_android_shadowDy, 0.0F);
		this.collapsedShadowRadius = attributes.getFloat(R.styleable.TextAppearance_android_shadowRadius, 0.0F);
		attributes.recycle();
		if (Build.VERSION.SDK_INT >= 16) {
			this.collapsedTypeface = this.loadFontFamily(resId);
		}

		this.recalculate();
	}

	/**
	 * Mirrors setCollapsedTextAppearance for the expanded state.
	 */
	public final void setExpandedTextAppearance(int resId) {
		TintTypedArray attributes = TintTypedArray.obtainStyledAttributes(this.view.getContext(), resId, R.styleable.TextAppearance);
		if (attributes.hasValue(R.styleable.TextAppearance_android_textColor)) {
			this.expandedTextColor = attributes.getColorStateList(R.styleable.TextAppearance_android_textColor);
		}

		if (attributes.hasValue(R.styleable.TextAppearance_android_textSize)) {
			this.expandedTextSize = (float)attributes.getDimensionPixelSize(R.styleable.TextAppearance_android_textSize, (int)this.expandedTextSize);
		}

		this.expandedShadowColor = attributes.getInt(R.styleable.TextAppearance_android_shadowColor, 0);
		this.expandedShadowDx = attributes.getFloat(R.styleable.TextAppearance_android_shadowDx, 0.0F);
		this.expandedShadowDy = attributes.getFloat(R.styleable.TextAppearance_android_shadowDy, 0.0F);
		this.expandedShadowRadius = attributes.getFloat(R.styleable.TextAppearance_android_shadowRadius, 0.0F);
		attributes.recycle();
		if (Build.VERSION.SDK_INT >= 16) {
			this.expandedTypeface = this.loadFontFamily(resId);
		}

		this.recalculate();
	}

	/**
	 * Reads android:fontFamily from the style and creates a typeface with style 0
	 * (Typeface.NORMAL), or returns null if no family is set. The typed array is recycled in
	 * finally, also on the early return.
	 */
	private Typeface loadFontFamily(int resId) {
		TypedArray array = this.view.getContext().obtainStyledAttributes(resId, new int[]{android.R.attr.fontFamily});
		try {
			String family = array.getString(0);
			if (family == null) {
				return null;
			}
			return Typeface.create(family, 0);
		} finally {
			array.recycle();
		}
	}

	public final void setTypefaces(Typeface typeface) {
		this.expandedTypeface = typeface;
		this.collapsedTypeface = typeface;
		this.recalculate();
	}

	/**
	 * Never returns null: falls back to Typeface.DEFAULT.
	 */
	public final Typeface getCollapsedTypeface() {
		Typeface typeface = this.collapsedTypeface;
		return typeface != null ? typeface : Typeface.DEFAULT;
	}

	/**
	 * Clamps to [0, 1], e.g. 1.3 becomes 1, and does nothing if the clamped value equals the
	 * current one; base positions are not recomputed here.
	 */
	public final void setExpansionFraction(float fraction) {
		float clamped = fraction;
		if (fraction < 0.0F) {
			clamped = 0.0F;
		} else if (fraction > 1.0F) {
			clamped = 1.0F;
		}

		if (clamped != this.expansionFraction) {
			this.expansionFraction = clamped;
			this.applyExpansion();
		}

	}

	/**
	 * Stores the drawable state for colour lookup; recalculates and returns true only when either
	 * colour list depends on state, so the caller knows to redraw.
	 */
	public final boolean setState(int[] state) {
		this.drawableState = state;
		boolean stateful = false;
		if (this.collapsedTextColor != null && this.collapsedTextColor.isStateful() || this.expandedTextColor != null && this.expandedTextColor.isStateful()) {
			stateful = true;
		}

		if (stateful) {
			this.recalculate();
			return true;
		} else {
			return false;
		}
	}

	private void applyExpansion() {
		this.interpolateOffsets(this.expansionFraction);
	}

	/**
	 * Computes one frame: position and bounds use positionInterpolator, size uses
	 * textSizeInterpolator, shadows use plain linear steps, e.g. expanded x 32 and collapsed x 72
	 * at fraction 0.5 give 52. Colours are blended only when the two lists are different objects,
	 * else the collapsed colour is used. Both colour lists must be non-null by now, since the
	 * colour getters read them.
	 */
	private void interpolateOffsets(float fraction) {
		this.calculateCurrentBounds(fraction);
		this.currentX = interpolate(this.expandedX, this.collapsedX, fraction, this.positionInterpolator);
		this.currentY = interpolate(this.expandedY, this.collapsedY, fraction, this.positionInterpolator);
		this.updateTextureState(interpolate(this.expandedTextSize, this.collapsedTextSize, fraction, this.textSizeInterpolator));
		if (this.collapsedTextColor != this.expandedTextColor) {
			this.textPaint.setColor(blendColors(this.getExpandedColor(), this.getCollapsedColor(), fraction));
		} else {
			this.textPaint.setColor(this.getCollapsedColor());
		}

		TextPaint paint = this.textPaint;
		float shadowRadius = interpolate(this.expandedShadowRadius, this.collapsedShadowRadius, fraction, null);
		float shadowDx = interpolate(this.expandedShadowDx, this.collapsedShadowDx, fraction, null);
		float shadowDy = interpolate(this.expandedShadowDy, this.collapsedShadowDy, fraction, null);
		int shadowColor = blendColors(this.expandedShadowColor, this.collapsedShadowColor, fraction);
		paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
		// Schedules a redraw on the next animation frame.
		ViewCompat.postInvalidateOnAnimation(this.view);
	}

	/**
	 * Without a drawable state the list's default colour is used; with one, an unmatched state
	 * gives 0, fully transparent.
	 */
	private int getExpandedColor() {
		return this.drawableState != null ? this.expandedTextColor.getColorForState(this.drawableState, 0) : this.expandedTextColor.getDefaultColor();
	}

	private int getCollapsedColor() {
		return this.drawableState != null ? this.collapsedTextColor.getColorForState(this.drawableState, 0) : this.collapsedTextColor.getDefaultColor();
	}

	/**
	 * Lays out the text at both end sizes: measures the ellipsized text at collapsed size and
	 * places it by collapsed gravity, then repeats at expanded size. The size that was current
	 * beforehand is restored at the end through updateTextureState. For centred placement, descent
	 * 4 and ascent -14 give (4 + 14) / 2 - 4 = 5, so the baseline sits 5 pixels below the bounds'
	 * centre.
	 */
	private void calculateBase() {
		float savedTextSize = this.currentTextSize;
		this.calculateUsingTextSize(this.collapsedTextSize);
		CharSequence collapsedText = this.displayText;
		float expandedWidth = 0.0F;
		float collapsedWidth;
		if (collapsedText != null) {
			collapsedWidth = this.textPaint.measureText(this.displayText, 0, this.displayText.length());
		} else {
			collapsedWidth = 0.0F;
		}

		// START and END resolve against the direction detected for the ellipsized text.
		int collapsedAbsGravity = GravityCompat.getAbsoluteGravity(this.collapsedGravity, this.isRtl ? 1 : 0);
		// vertical part: 48 = top, 80 = bottom, otherwise centered
		int collapsedVertical = collapsedAbsGravity & 112;
		if (collapsedVertical != 48) {
			if (collapsedVertical != 80) {
				float textOffset = (this.textPaint.descent() - this.textPaint.ascent()) / 2.0F - this.textPaint.descent();
				this.collapsedY = (float)this.collapsedBounds.centerY() + textOffset;
			} else {
				this.collapsedY = (float)this.collapsedBounds.bottom;
			}
		} else {
			// Ascent is negative, so subtracting it puts the baseline just far enough below the
			// top for the tallest glyphs.
			this.collapsedY = (float)this.collapsedBounds.top - this.textPaint.ascent();
		}

		// horizontal part: 1 = center, 5 = right, otherwise left
		int collapsedHorizontal = collapsedAbsGravity & 8388615;
		if (collapsedHorizontal != 1) {
			if (collapsedHorizontal != 5) {
				// Left, and any unrecognised horizontal value, anchor at the left edge.
				this.collapsedX = (float)this.collapsedBounds.left;
			} else {
				this.collapsedX = (float)this.collapsedBounds.right - collapsedWidth;
			}
		} else {
			this.collapsedX = (float)this.collapsedBounds.centerX() - collapsedWidth / 2.0F;
		}

		this.calculateUsingTextSize(this.expandedTextSize);
		if (this.displayText != null) {
			expandedWidth = this.textPaint.measureText(this.displayText, 0, this.displayText.length());
		}

		int expandedAbsGravity = GravityCompat.getAbsoluteGravity(this.expandedGravity, this.isRtl ? 1 : 0);
		int expandedVertical = expandedAbsGravity & 112;
		if (expandedVertical != 48) {
			if (expandedVertical != 80) {
				float textOffset = (this.textPaint.descent() - this.textPaint.ascent()) / 2.0F - this.textPaint.descent();
				this.expandedY = (float)this.expandedBounds.centerY() + textOffset;
			} else {
				this.expandedY = (float)this.expandedBounds.bottom;
			}
		} else {
			this.expandedY = (float)this.expandedBounds.top - this.textPaint.ascent();
		}

		int expandedHorizontal = expandedAbsGravity & 8388615;
		if (expandedHorizontal != 1) {
			if (expandedHorizontal != 5) {
				this.expandedX = (float)this.expandedBounds.left;
			} else {
				this.expandedX = (float)this.expandedBounds.right - expandedWidth;
			}
		} else {
			this.expandedX = (float)this.expandedBounds.centerX() - expandedWidth / 2.0F;
		}

		// The old bitmap belongs to the previous layout, so it is dropped before
		// updateTextureState may build a new one.
		this.recycleTextBitmap();
		this.updateTextureState(savedTextSize);
	}

	/**
	 * Left, right and bottom come from the bounds, but top comes from the interpolated baseline.
	 */
	private void calculateCurrentBounds(float fraction) {
		this.currentBounds.left = interpolate((float)this.expandedBounds.left, (float)this.collapsedBounds.left, fraction, this.positionInterpolator);
		this.currentBounds.top = interpolate(this.expandedY, this.collapsedY, fraction, this.positionInterpolator);
		this.currentBounds.right = interpolate((float)this.expandedBounds.right, (float)this.collapsedBounds.right, fraction, this.positionInterpolator);
		this.currentBounds.bottom = interpolate((float)this.expandedBounds.bottom, (float)this.collapsedBounds.bottom, fraction, this.positionInterpolator);
	}

	/**
	 * Draws at the current x and baseline y. The bitmap path moves y up by the scaled ascent so
	 * the bitmap's top lands where the glyph tops would be, and the scale is applied around the
	 * draw point so the text shrinks or grows in place. The canvas is saved and restored even when
	 * nothing is drawn.
	 */
	public final void draw(Canvas canvas) {
		int saveCount = canvas.save();
		if (this.displayText != null && this.isReady) {
			float x = this.currentX;
			float y = this.currentY;
			boolean drawTexture;
			if (this.useTextureDraw && this.textBitmap != null) {
				drawTexture = true;
			} else {
				drawTexture = false;
			}

			float ascentOffset;
			if (drawTexture) {
				ascentOffset = this.ascent * this.drawScale;
			} else {
				this.textPaint.ascent();
				ascentOffset = 0.0F;
				this.textPaint.descent();
			}

			float drawY;
			if (drawTexture) {
				drawY = y + ascentOffset;
			} else {
				drawY = y;
			}

			if (this.drawScale != 1.0F) {
				canvas.scale(this.drawScale, this.drawScale, x, drawY);
			}

			if (drawTexture) {
				canvas.drawBitmap(this.textBitmap, x, drawY, this.bitmapPaint);
			} else {
				canvas.drawText(this.displayText, 0, this.displayText.length(), x, drawY, this.textPaint);
			}
		}

		canvas.restoreToCount(saveCount);
	}

	/**
	 * Uses the first strong directional character; text with none falls back to the view's layout
	 * direction, where 1 means RTL.
	 */
	private boolean isTextRtl(CharSequence text) {
		return (ViewCompat.getLayoutDirection(this.view) == 1 ? TextDirectionHeuristicsCompat.FIRSTSTRONG_RTL : TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR).isRtl(text, 0, text.length());
	}

	/**
	 * Sets the paint for the given size, then picks the bitmap path only below API 18 while
	 * scaled. A bitmap is created only when none exists, so one is built per layout.
	 */
	private void updateTextureState(float textSize) {
		this.calculateUsingTextSize(textSize);
		// below API 18 scaled text is drawn from a bitmap
		boolean useTexture;
		if (belowApi18 && this.drawScale != 1.0F) {
			useTexture = true;
		} else {
			useTexture = false;
		}

		this.useTextureDraw = useTexture;
		if (this.useTextureDraw) {
			this.createTextBitmap();
		}

		ViewCompat.postInvalidateOnAnimation(this.view);
	}

	/**
	 * True when exactly one is null or both are non-null and not equal; two nulls count as the
	 * same.
	 */
	public static boolean typefacesDiffer(Typeface first, Typeface second) {
		boolean differ;
		if ((first == null || first.equals(second)) && (first != null || second == null)) {
			differ = false;
		} else {
			differ = true;
		}

		return differ;
	}

	/**
	 * Sets the paint to one of the end sizes: the collapsed size when textSize is within tolerance
	 * of it, else the expanded size with drawScale covering the gap. E.g. expanded 30, collapsed
	 * 15 and a request of 20 set the paint to 30 and drawScale to 20 / 30, about 0.667. Does
	 * nothing while text is null.
	 */
	private void calculateUsingTextSize(float textSize) {
		if (this.text == null) {
			return;
		}

		float availableWidth = (float)this.collapsedBounds.width();
		float expandedWidth = (float)this.expandedBounds.width();
		float newTextSize;
		boolean updateDrawText;
		if (nearlyEqual(textSize, this.collapsedTextSize)) {
			newTextSize = this.collapsedTextSize;
			this.drawScale = 1.0F;
			if (typefacesDiffer(this.currentTypeface, this.collapsedTypeface)) {
				this.currentTypeface = this.collapsedTypeface;
				updateDrawText = true;
			} else {
				updateDrawText = false;
			}
		} else {
			newTextSize = this.expandedTextSize;
			if (typefacesDiffer(this.currentTypeface, this.expandedTypeface)) {
				this.currentTypeface = this.expandedTypeface;
				updateDrawText = true;
			} else {
				updateDrawText = false;
			}

			if (nearlyEqual(textSize, this.expandedTextSize)) {
				this.drawScale = 1.0F;
			} else {
				this.drawScale = textSize / this.expandedTextSize;
			}

			// The width is chosen so the text still fits the collapsed bounds after scaling, e.g.
			// expanded width 600, collapsed width 200 and ratio 0.5 give 300 > 200, so the limit
			// becomes min(200 / 0.5, 600) = 400; otherwise the full expanded width is used.
			float textSizeRatio = this.collapsedTextSize / this.expandedTextSize;
			if (expandedWidth * textSizeRatio > availableWidth) {
				availableWidth = Math.min(availableWidth / textSizeRatio, expandedWidth);
			} else {
				availableWidth = expandedWidth;
			}
		}

		// A zero or negative width leaves the size and the dirty flag untouched, though text is
		// still ellipsized below when displayText is null.
		if (availableWidth > 0.0F) {
			if (this.currentTextSize == newTextSize && !this.boundsChanged && !updateDrawText) {
				updateDrawText = false;
			} else {
				updateDrawText = true;
			}

			this.currentTextSize = newTextSize;
			this.boundsChanged = false;
		}

		if (this.displayText == null || updateDrawText) {
			this.textPaint.setTextSize(this.currentTextSize);
			this.textPaint.setTypeface(this.currentTypeface);
			TextPaint paint = this.textPaint;
			boolean linearText;
			// Linear text is on exactly while the drawn size differs from the paint size.
			if (this.drawScale != 1.0F) {
				linearText = true;
			} else {
				linearText = false;
			}

			paint.setLinearText(linearText);
			CharSequence ellipsized = TextUtils.ellipsize(this.text, this.textPaint, availableWidth, TextUtils.TruncateAt.END);
			// Text direction is re-detected only when the ellipsized result actually changes.
			if (!TextUtils.equals(ellipsized, this.displayText)) {
				this.displayText = ellipsized;
				this.isRtl = this.isTextRtl(this.displayText);
			}

		}
	}

	/**
	 * Renders displayText into an ARGB_8888 bitmap as wide as its measured width and as tall as
	 * descent minus ascent, baseline at height minus descent. Resetting the frame to fraction 0
	 * first leaves the paint at expanded size and overwrites the current position values. Skips
	 * when a bitmap exists, the expanded bounds or text are empty, or the measured size is not
	 * positive.
	 */
	private void createTextBitmap() {
		if (this.textBitmap == null && !this.expandedBounds.isEmpty() && !TextUtils.isEmpty(this.displayText)) {
			this.interpolateOffsets(0.0F);
			this.ascent = this.textPaint.ascent();
			this.descent = this.textPaint.descent();
			int width = Math.round(this.textPaint.measureText(this.displayText, 0, this.displayText.length()));
			int height = Math.round(this.descent - this.ascent);
			if (width > 0 && height > 0) {
				this.textBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
				Canvas bitmapCanvas = new Canvas(this.textBitmap);
				CharSequence bitmapText = this.displayText;
				bitmapCanvas.drawText(bitmapText, 0, bitmapText.length(), 0.0F, (float)height - this.textPaint.descent(), this.textPaint);
				if (this.bitmapPaint == null) {
					// 3 combines Paint.ANTI_ALIAS_FLAG (1) and Paint.FILTER_BITMAP_FLAG (2),
					// smoothing the bitmap when scaled.
					this.bitmapPaint = new Paint(3);
				}

			}
		}
	}

	/**
	 * Skipped while the view has no size, so values set before layout take effect only at a later
	 * call.
	 */
	public final void recalculate() {
		if (this.view.getHeight() > 0 && this.view.getWidth() > 0) {
			this.calculateBase();
			this.applyExpansion();
		}

	}

	/**
	 * Equal text is ignored, while null always passes. New text discards the old ellipsized text
	 * and bitmap before recomputing.
	 */
	public final void setText(CharSequence text) {
		if (text == null || !text.equals(this.text)) {
			this.text = text;
			this.displayText = null;
			this.recycleTextBitmap();
			this.recalculate();
		}

	}

	/**
	 * Frees the pixels and clears the field so createTextBitmap will build a new one.
	 */
	private void recycleTextBitmap() {
		if (this.textBitmap != null) {
			this.textBitmap.recycle();
			this.textBitmap = null;
		}

	}
}
