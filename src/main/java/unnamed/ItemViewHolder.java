/*
 * Binds an ItemModel to a list row made of a PersianTextView title and an icon.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.views.PersianTextView;

/**
 * Display an {@link ItemModel}
 */

public final class ItemViewHolder extends BaseViewHolder {
  private View root;
  private PersianTextView titleView;
  private ImageView iconView;

  public ItemViewHolder( View root) {
    super(root);
    this.root = root;
    titleView = (PersianTextView) this.root.findViewById(R.id.title);
    iconView = (ImageView) this.root.findViewById(R.id.icon);
  }

  @Override
  public final void bind(Object model) {
    final ItemModel item = (ItemModel) model;
    // The title is only written when stageName is non-empty; an empty name leaves the view's
    // current text as it is.
    if (!TextUtils.isEmpty(item.stageName)) {
      titleView.setText(item.stageName);
    }
    // A non-empty groupIcon shows the icon and loads it with no_image_available as placeholder;
    // otherwise the icon is taken out of the layout with GONE.
    if (!TextUtils.isEmpty(item.groupIcon)) {
      iconView.setVisibility(View.VISIBLE);
      ImageLoader.loadImage(root.getContext(), iconView, item.groupIcon, R.drawable.no_image_available);
    } else {
      iconView.setVisibility(View.GONE);
    }
  }
}
