/*
 * A list adapter over a fixed list of ListItem. getView reuses or inflates the help row, fills the
 * icon and title from the item at that position, and wires a tap to the public listener. The id a
 * tap reports is the same value getItemId returns.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtedor.wordcup.R;

import java.util.List;

/**
 * Rows of the help screen: an icon (the item's count holds its drawable) and a title; a tap on a
 * row reports the item's id to the listener.
 */
public final class HelpAdapter extends BaseAdapter {
    /**
     * Public and read at tap time, so it can be set after the rows exist; null makes taps do
     * nothing.
     */
    public HelpSelectionListener listener;
    private final Context context;
    private final List<ListItem> items;

    public HelpAdapter(Context context, List<ListItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ListItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, so every view and the listener are set again below.
        View row = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_help, parent, false);
        final ListItem item = items.get(position);
        ((ImageView) row.findViewById(R.id.help_item_icon)).setImageResource(item.count);
        ((TextView) row.findViewById(R.id.help_item_title)).setText(item.title);
        // A new listener per call captures this position's item, so a recycled row never reports
        // its previous item.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemSelected(item.id);
                }
            }
        });
        return row;
    }
}
