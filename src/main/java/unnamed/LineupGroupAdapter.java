/*
 * Outer RecyclerView adapter in which each row is one group of lineup players, shown as a nested
 * grid backed by LineupPlayerAdapter.
 */
package unnamed;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evtedor.wordcup.R;
import java.util.List;

public final class LineupGroupAdapter extends RecyclerView.Adapter {
    List<List<LineupPlayer>> groups;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        LineupGroupViewHolder holder = (LineupGroupViewHolder) viewHolder;
        List<LineupPlayer> items = this.groups.get(i);
        // An empty group gets no nested adapter or layout manager in this bind.
        if (items.size() > 0) {
            LineupPlayerAdapter adapter = new LineupPlayerAdapter(items);
            // The span count equals the group size, so all players sit in one row; a group of 4
            // gives 4 columns. GridLayoutManager rejects a span count below 1, and the size check
            // above keeps that from happening.
            GridLayoutManager layoutManager = new GridLayoutManager(holder.root.getContext(), items.size());
            holder.recyclerView.setAdapter(adapter);
            holder.recyclerView.setLayoutManager(layoutManager);
        }
    }

    public LineupGroupAdapter(List<List<LineupPlayer>> list) {
        this.groups = list;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called while groups is null.
        if (this.groups != null) {
            return this.groups.size();
        }
        return 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new LineupGroupViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lineup_row_item, viewGroup, false));
    }
}
