/*
 * Binds a LabelItem as a text label with an optional icon. The icon is GONE, taking no space, when
 * imageUrl is null or empty. Otherwise it is made visible again before loading with a shape_dark2
 * placeholder, since a reused holder may have hidden it.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.views.PersianTextView;

public final class ImageLabelViewHolder extends BaseViewHolder {

    private ImageView imageView;
    private PersianTextView labelText;
    private View itemView;

    public ImageLabelViewHolder(View itemView) {

        super(itemView);
        this.itemView = itemView;
        imageView = (ImageView) this.itemView.findViewById(R.id.iv_icon);
        labelText = (PersianTextView) this.itemView.findViewById(R.id.tv_month);
    }

    @Override
    public final void bind(Object model) {

        LabelItem item = (LabelItem) model;

        if (!TextUtils.isEmpty(item.imageUrl)) {

            imageView.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(itemView.getContext(), imageView, item.imageUrl, R.drawable.shape_dark2);
        } else {

            imageView.setVisibility(View.GONE);
        }

        labelText.setText(item.text);
    }
}
