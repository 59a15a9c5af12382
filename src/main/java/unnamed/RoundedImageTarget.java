package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

final class RoundedImageTarget extends BitmapViewTarget {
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
    public final void onBitmapLoaded(Bitmap bitmap) {
        RoundedDrawable drawable = RoundedDrawableFactory.create(this.context.getResources(), bitmap);
        float radius = (float) this.cornerRadius;
        if (drawable.cornerRadius != radius) {
            drawable.circular = false;
            if (RoundedDrawable.isGreaterThanZero(radius)) {
                drawable.paint.setShader(drawable.shader);
            } else {
                drawable.paint.setShader(null);
            }
            drawable.cornerRadius = radius;
            drawable.invalidateSelf();
        }
        this.imageView.setImageDrawable(drawable);
    }
}
