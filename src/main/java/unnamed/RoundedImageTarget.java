/*
 * Glide bitmap target that shows the loaded bitmap with rounded corners. setResource wraps it in a
 * RoundedBitmapDrawable using the context's resources, applies cornerRadius, and sets the drawable
 * on the second ImageView.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

final class RoundedImageTarget extends BitmapImageViewTarget {
    final Context context;
    final int cornerRadius;
    final ImageView imageView;

    RoundedImageTarget(ImageView imageView, Context context, int i, ImageView imageView2) {
        super(imageView);
        this.context = context;
        this.cornerRadius = i;
        this.imageView = imageView2;
    }

    @Override
    public final void setResource(Bitmap bitmap) {
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(this.context.getResources(), bitmap);
        // The int radius is widened to the float that setCornerRadius takes; 0 gives square
        // corners.
        float radius = (float) this.cornerRadius;
        drawable.setCornerRadius(radius);
        this.imageView.setImageDrawable(drawable);
    }
}
