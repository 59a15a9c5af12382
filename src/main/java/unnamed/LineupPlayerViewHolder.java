/*
 * Caches the label and image views of a lineup_player_item row, so LineupPlayerAdapter binds
 * without repeated lookups.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.evtedor.wordcup.R;

public final class LineupPlayerViewHolder extends RecyclerView.ViewHolder {
    TextView nameText;
    ImageView iconImage;

    public LineupPlayerViewHolder(View view) {
        super(view);
        // This view receives the combined position.number label, not a name.
        this.nameText = (TextView) view.findViewById(R.id.lineup_player_name);
        this.iconImage = (ImageView) view.findViewById(R.id.lineup_player_image);
    }
}
