/*
 * Holds a lineup row's root view, whose Context the adapter uses, and the nested list found by id
 * in lineup_row_item.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.evtedor.wordcup.R;

public final class LineupGroupViewHolder extends RecyclerView.ViewHolder {
    View root;
    RecyclerView recyclerView;

    public LineupGroupViewHolder(View view) {
        super(view);
        this.root = view;
        this.recyclerView = (RecyclerView) view.findViewById(R.id.lineup_row_list);
    }
}
