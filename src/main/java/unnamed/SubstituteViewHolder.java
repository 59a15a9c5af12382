package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Looks up the number, position and icon views once, when the holder is created.
 */
public final class SubstituteViewHolder extends RecyclerView.ViewHolder {
    TextView numberText;
    TextView positionText;
    ImageView iconImage;

    public SubstituteViewHolder(View view) {
        super(view);
        this.numberText = (TextView) view.findViewById(2131296664);
        this.positionText = (TextView) view.findViewById(2131296665);
        this.iconImage = (ImageView) view.findViewById(2131296432);
    }
}
