/*
 * Click handler for the league list. It packs the clicked item's league id, name and table flag
 * into a Bundle and opens a LeagueBaseFragment with it in the hosting MainActivity.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.evtedor.wordcup.ui.activity.MainActivity;
import com.evtedor.wordcup.ui.fragments.LeagueBaseFragment;
import com.evtedor.wordcup.ui.recycler.fragment.LeagueRecyclerListFragment;

public final class LeagueItemListener implements ItemClickListener {
  final LeagueRecyclerListFragment fragment;

  public LeagueItemListener(LeagueRecyclerListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(View view, Object t) {
    LabelItem item = (LabelItem) t;
    Bundle bundle = new Bundle();
    bundle.putString("leagueId", item.leagueId);
    // leagueName is taken from the item's text field.
    bundle.putString("leagueName", item.text);
    bundle.putBoolean("hasTable", item.hasTable);
    MainActivity activity = (MainActivity) fragment.getActivity();
    activity.openFragment(LeagueBaseFragment.newInstance(bundle));
  }
}
