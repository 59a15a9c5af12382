/*
 * Inner adapter for one group of lineup players that shows a position.number label and a shirt or
 * player image for each player.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evtedor.wordcup.R;
import java.util.List;

public final class LineupPlayerAdapter extends RecyclerView.Adapter {
    private List<LineupPlayer> players;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        LineupPlayerViewHolder holder = (LineupPlayerViewHolder) viewHolder;
        LineupPlayer player = this.players.get(i);
        // Position and number are joined with a dot; position GK and number 1 give GK.1.
        String label = player.position + "." + player.number;
        holder.nameText.setText(label);
        // A non-null imageUrl is loaded blurred, with the home shirt resource also passed to
        // ImageLoader. Without a URL, isPlaceholder picks the home shirt and every other player
        // gets the away shirt.
        if (player.imageUrl != null) {
            ImageLoader.loadBlurredImage(holder.iconImage.getContext(), holder.iconImage, player.imageUrl, R.drawable.player_shirt_home);
        } else if (player.isPlaceholder) {
            holder.iconImage.setImageResource(R.drawable.player_shirt_home);
        } else {
            holder.iconImage.setImageResource(R.drawable.player_shirt_away);
        }
    }

    public LineupPlayerAdapter(List<LineupPlayer> list) {
        this.players = list;
    }

    @Override
    public final int getItemCount() {
        // A null list reports zero items, so binding never reads it.
        if (this.players != null) {
            return this.players.size();
        }
        return 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new LineupPlayerViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lineup_player_item, viewGroup, false));
    }
}
