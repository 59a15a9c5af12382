/*
 * Caches the number, position and image views of a substitute_item row for SubstituteAdapter.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.evtedor.wordcup.R;

public final class SubstituteViewHolder extends RecyclerView.ViewHolder {
    TextView numberText;
    TextView positionText;
    ImageView iconImage;

    public SubstituteViewHolder(View view) {
        super(view);
        this.numberText = (TextView) view.findViewById(R.id.substitute_number);
        // The view found by the substitute_name id is stored as positionText, and
        // SubstituteAdapter writes the player's position into it.
        this.positionText = (TextView) view.findViewById(R.id.substitute_name);
        this.iconImage = (ImageView) view.findViewById(R.id.substitute_image);
    }
}
