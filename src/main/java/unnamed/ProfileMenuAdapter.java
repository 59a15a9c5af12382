/*
 * Binds a list of ProfileMenuItem rows into the profile_menu_item layout and forwards taps on
 * them. getView reuses a recycled row when one is given and resets the row's title, icon and
 * divider from the item at that position. It then attaches a click handler that passes the item's
 * id to the public listener. The listener is read at tap time, so it may be set or replaced after
 * the adapter is attached.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.views.PersianTextView;

import java.util.List;

/**
 * Rows of the profile menu; a tap on a row reports its item id to onMenuItemSelectedListener.
 */
public final class ProfileMenuAdapter extends BaseAdapter {
    /**
     * May stay null; taps are then ignored.
     */
    public OnMenuItemSelectedListener onMenuItemSelectedListener;
    private final LayoutInflater inflater;
    private final List<ProfileMenuItem> items;

    public ProfileMenuAdapter(Context context, List<ProfileMenuItem> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ProfileMenuItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // This is the row's own id, widened from int to long, not its position.
        return items.get(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : inflater.inflate(R.layout.profile_menu_item, parent, false);
        final ProfileMenuItem item = items.get(position);
        ImageView iconView = (ImageView) view.findViewById(R.id.profile_menu_icon);
        PersianTextView titleView = (PersianTextView) view.findViewById(R.id.profile_menu_title);
        View dividerView = view.findViewById(R.id.profile_menu_divider);

        boolean spacer = item.title == null;
        // Every visibility is set on each bind because a recycled row still carries the previous
        // item's state. A spacer row hides its title, and an icon of 0 hides the image.
        titleView.setVisibility(spacer ? View.GONE : View.VISIBLE);
        titleView.setText(item.title);
        iconView.setVisibility(item.icon == 0 ? View.GONE : View.VISIBLE);
        if (item.icon != 0) {
            iconView.setImageResource(item.icon);
        }
        dividerView.setVisibility(item.divider ? View.VISIBLE : View.GONE);

        // A new handler per bind captures this position's item, so a recycled row never reports
        // the id of the row it showed before.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMenuItemSelectedListener != null) {
                    onMenuItemSelectedListener.onMenuItemSelected(item.id);
                }
            }
        });
        return view;
    }
}
