/*
 * Item click handler for match detail rows that opens the prediction dialog for the clicked item.
 */
package unnamed;

import android.view.View;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.ui.fragments.MatchDetailFragment;

public final class MatchDetailClickListener implements ItemClickListener {
    final MatchDetailFragment fragment;

    public MatchDetailClickListener(MatchDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(View view, Object obj) {
        ItemModel item = (ItemModel) obj;
        // Only the submit-prediction button reacts; clicks on other views in the item are ignored,
        // and the NoOpCallback discards the dialog's result.
        if (view.getId() == R.id.button_submit_prediction) {
            this.fragment.predictionDialogController.showPredictionDialog(this.fragment.getActivity(), item, new NoOpCallback(this));
        }
    }
}
