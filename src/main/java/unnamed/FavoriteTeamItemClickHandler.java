/*
 * Click handler for one team row; it toggles the bound item through the row's callback and then
 * refreshes the check icon.
 */
package unnamed;

import android.view.View;

final class FavoriteTeamItemClickHandler implements View.OnClickListener {
  final FavoriteTeamViewHolder holder;
  final FavoriteTeamItem item;
  final FavoriteTeamItem boundItem;

  FavoriteTeamItemClickHandler(FavoriteTeamViewHolder holder, FavoriteTeamItem item, FavoriteTeamItem boundItem) {
    this.holder = holder;
    this.item = item;
    this.boundItem = boundItem;
  }

  @Override
  public final void onClick(View view) {
    if (this.holder.listener != null) {
      this.holder.listener.onItemToggle(this.item);
      // Runs after the toggle so the icon shows the new state.
      this.holder.updateCheckIcon(this.boundItem);
    }
  }
}
