package unnamed;

import android.content.Context;
import android.widget.ImageView;

public final class ImageLoader {
    public static void loadImage(Context context, ImageView imageView, String uri, int placeholder) {
        ImageFetcher.with(context)
                .load(uri)
                .diskCacheStrategy(CacheStrategy.ALL)
                .placeholder(placeholder)
                .error(placeholder)
                .into(imageView);
    }

    public static void loadBlurredImage(Context context, final ImageView imageView, String uri, int placeholder) {
        ImageFetcher.with(context)
                .load(uri)
                .asBitmap()
                .diskCacheStrategy(CacheStrategy.ALL)
                .placeholder(placeholder)
                .error(placeholder)
                .into(new BlurredImageTarget(imageView, context, imageView));
    }

    public static void loadBlurredImageWithRadius(Context context, final ImageView imageView, String uri, int placeholder, int radius) {
        ImageFetcher.with(context)
                .load(uri)
                .asBitmap()
                .diskCacheStrategy(CacheStrategy.ALL)
                .placeholder(placeholder)
                .error(placeholder)
                .into(new RoundedImageTarget(imageView, context, radius, imageView));
    }
}
