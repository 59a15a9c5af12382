/*
 * Holds the views of one team row, found once when the row is made, plus the toggle callback its
 * click handler calls. updateCheckIcon shows either a checked image or the empty mask, depending
 * on the item's selected flag.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.views.PersianTextView;

public final class FavoriteTeamViewHolder extends RecyclerView.ViewHolder {
  private ImageView checkIcon;
  /**
   * May be null, in which case row clicks do nothing.
   */
  FavoriteTeamToggleCallback listener;
  FrameLayout foregroundFrame;
  ImageView thumbnail;
  PersianTextView titleView;

  public FavoriteTeamViewHolder(View view, FavoriteTeamToggleCallback listener) {
    super(view);
    this.foregroundFrame = (FrameLayout) view.findViewById(R.id.parentFrame);
    this.checkIcon = (ImageView) view.findViewById(R.id.checkMaskImageView);
    this.thumbnail = (ImageView) view.findViewById(R.id.thumbnailImageView);
    this.titleView = (PersianTextView) view.findViewById(R.id.textview_title);
    this.listener = listener;
  }

  /**
   * Called from bind and after each toggle, so the icon follows the current flag.
   */
  final void updateCheckIcon(FavoriteTeamItem teamItem) {
    if (teamItem.selected) {
      this.checkIcon.setImageResource(R.drawable.paris_ic_checked);
    } else {
      this.checkIcon.setImageResource(R.drawable.paris_ic_check_mask);
    }
  }
}
