/*
 * Glide bitmap target that shows the loaded image cropped to a circle: setResource wraps the
 * bitmap in a circular RoundedBitmapDrawable and sets it on the second ImageView.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

final class BlurredImageTarget extends BitmapImageViewTarget {
    final Context context;
    final ImageView imageView;

    /**
     * ImageLoader passes the same view for both arguments, so the superclass target and the view
     * that receives the drawable are one view.
     */
    BlurredImageTarget(ImageView imageView, Context context, ImageView imageView2) {
        super(imageView);
        this.context = context;
        this.imageView = imageView2;
    }

    @Override
    public final void setResource(Bitmap bitmap) {
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(this.context.getResources(), bitmap);
        drawable.setCircular(true);
        this.imageView.setImageDrawable(drawable);
    }
}
