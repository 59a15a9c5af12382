package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

final class BlurredImageTarget extends BitmapViewTarget {
    final Context context;
    final ImageView imageView;

    BlurredImageTarget(ImageView imageView, Context context, ImageView imageView2) {
        super(imageView);
        this.context = context;
        this.imageView = imageView2;
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        RoundedDrawable drawable = RoundedDrawableFactory.create(this.context.getResources(), bitmap);
        drawable.circular = true;
        drawable.applyGravity = true;
        drawable.updateCornerRadius();
        drawable.paint.setShader(drawable.shader);
        drawable.invalidateSelf();
        this.imageView.setImageDrawable(drawable);
    }
}
