/*
 * Static Glide helpers that load an image from a URI into an ImageView. They cache with
 * DiskCacheStrategy.ALL and show the placeholder resource both while loading and on failure. The
 * plain variant lets Glide set the drawable. The other two load a bitmap and hand it to
 * BlurredImageTarget for a circular image, or to RoundedImageTarget for rounded corners.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class ImageLoader {
    public static void loadImage(Context context, ImageView imageView, String uri, int placeholder) {
        Glide.with(context)
                .load(uri)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholder)
                .error(placeholder)
                .into(imageView);
    }

    public static void loadBlurredImage(Context context, final ImageView imageView, String uri, int placeholder) {
        Glide.with(context)
                .load(uri)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholder)
                .error(placeholder)
                .into(new BlurredImageTarget(imageView, context, imageView));
    }

    /**
     * radius is the corner radius in pixels that RoundedImageTarget hands to
     * RoundedBitmapDrawable.setCornerRadius.
     */
    public static void loadBlurredImageWithRadius(Context context, final ImageView imageView, String uri, int placeholder, int radius) {
        Glide.with(context)
                .load(uri)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholder)
                .error(placeholder)
                .into(new RoundedImageTarget(imageView, context, radius, imageView));
    }
}
