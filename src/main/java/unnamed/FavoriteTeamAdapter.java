/*
 * RecyclerView adapter for the favorite team list. onCreateViewHolder inflates a row and hands it
 * the toggle callback. onBindViewHolder fills in the image, title and check mark, and wires a
 * click handler that toggles the item through that callback. The list passed in is kept as is, not
 * copied, so the caller and the adapter share the same item objects.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evtedor.wordcup.R;
import java.util.List;

public final class FavoriteTeamAdapter extends RecyclerView.Adapter {
  /**
   * May be null; getItemCount then reports zero rows, so no row is bound from it.
   */
  private List<FavoriteTeamItem> items;
  private FavoriteTeamToggleCallback listener;

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    FavoriteTeamViewHolder viewHolder = (FavoriteTeamViewHolder) holder;
    FavoriteTeamItem item = items.get(position);
    // An empty or null image URL skips loading and shows the placeholder instead.
    if (!TextUtils.isEmpty(item.imageUrl)) {
      ImageLoader.loadImage(viewHolder.itemView.getContext(), viewHolder.thumbnail, item.imageUrl, R.drawable.team_image_placeholder);
    } else {
      viewHolder.thumbnail.setImageResource(R.drawable.team_image_placeholder);
    }
    // A new handler is made on every bind, so a recycled row acts on the item it currently shows.
    viewHolder.itemView.setOnClickListener(new FavoriteTeamItemClickHandler(viewHolder, item, item));
    viewHolder.foregroundFrame.setForeground(ButtonBackgrounds.getSelectableBackground(viewHolder.foregroundFrame.getContext()));
    viewHolder.titleView.setText(item.title);
    viewHolder.updateCheckIcon(item);
  }

  public FavoriteTeamAdapter(List<FavoriteTeamItem> items, FavoriteTeamToggleCallback listener) {
    this.items = items;
    this.listener = listener;
  }

  /**
   * Swaps the list without copying and refreshes the rows.
   */
  public final void setItems(List<FavoriteTeamItem> items) {
    this.items = items;
    notifyDataSetChanged();
  }

  @Override
  public final int getItemCount() {
    return this.items != null ? this.items.size() : 0;
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new FavoriteTeamViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.favorite_team_item, parent, false), listener);
  }
}
