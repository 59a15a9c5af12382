/*
 * Binds an action button whose click calls actionListener.onFilterClick through
 * ButtonClickListener. The model is ignored, and bind only sets the listener, replacing any
 * earlier one.
 */
package unnamed;

import android.view.View;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.views.TeleCupButton;

public final class ButtonViewHolder extends BaseViewHolder<Object> {

    private TeleCupButton button;
    ActionListener actionListener;

    public ButtonViewHolder(View itemView, ActionListener actionListener) {

        super(itemView);
        button = (TeleCupButton) itemView.findViewById(R.id.iv_action);
        this.actionListener = actionListener;
    }

    @Override
    public final void bind(Object model) {

        button.setOnClickListener(new ButtonClickListener(this));
    }
}
