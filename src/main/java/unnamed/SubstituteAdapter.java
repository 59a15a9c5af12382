/*
 * Adapter for the substitutes list that binds each LineupPlayer's number, position and image into
 * a substitute_item row.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evtedor.wordcup.R;
import java.util.List;

public final class SubstituteAdapter extends RecyclerView.Adapter {
    private List<LineupPlayer> players;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SubstituteViewHolder holder = (SubstituteViewHolder) viewHolder;
        LineupPlayer player = this.players.get(i);
        // Unlike LineupPlayerAdapter, number and position go into two separate text views.
        holder.numberText.setText(player.number);
        holder.positionText.setText(player.position);
        // A non-null imageUrl is loaded blurred, with the home shirt resource also passed. Without
        // a URL, isPlaceholder picks the home shirt and any other player gets the away shirt.
        if (player.imageUrl != null) {
            ImageLoader.loadBlurredImage(holder.iconImage.getContext(), holder.iconImage, player.imageUrl, R.drawable.player_shirt_home);
        } else if (player.isPlaceholder) {
            holder.iconImage.setImageResource(R.drawable.player_shirt_home);
        } else {
            holder.iconImage.setImageResource(R.drawable.player_shirt_away);
        }
    }

    public SubstituteAdapter(List<LineupPlayer> list) {
        this.players = list;
    }

    @Override
    public final int getItemCount() {
        // A null list reports zero items, so onBindViewHolder never reads it.
        if (this.players != null) {
            return this.players.size();
        }
        return 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SubstituteViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.substitute_item, viewGroup, false));
    }
}
