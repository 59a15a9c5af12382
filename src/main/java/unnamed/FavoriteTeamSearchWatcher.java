/*
 * Filters the team list as the search text changes: on every change the fragment's selected list
 * is rebuilt from its full list and handed to the adapter.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.evtedor.wordcup.ui.fragments.FavoriteTeam.FavoriteTeamSelectionFragment;

import java.util.ArrayList;
import java.util.List;

public final class FavoriteTeamSearchWatcher implements TextWatcher {
  final FavoriteTeamSelectionFragment fragment;

  private FavoriteTeamSearchWatcher(FavoriteTeamSelectionFragment fragment) {
    this.fragment = fragment;
  }

  public FavoriteTeamSearchWatcher(FavoriteTeamSelectionFragment fragment, byte b) {
    this(fragment);
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
    String query = "";
    if (s.length() != 0) {
      query = s.toString();
    }
    // A fresh list is made each time, so matches from the previous query never carry over.
    FavoriteTeamSelectionFragment.setSelectedTeams(fragment, new ArrayList());
    if (query.isEmpty()) {
      // An empty query shows the full list itself, not a copy.
      FavoriteTeamSelectionFragment.setSelectedTeams(fragment, FavoriteTeamSelectionFragment.getAllTeams(fragment));
    } else {
      for (FavoriteTeamItem item : (List<FavoriteTeamItem>) FavoriteTeamSelectionFragment.getAllTeams(fragment)) {
        // The prefix match is case sensitive: the query "Ab" keeps "Abc" but not "abc" or "xAb".
        if (item.title.startsWith(query)) {
          FavoriteTeamSelectionFragment.getSelectedTeams(fragment).add(item);
        }
      }
    }
    FavoriteTeamSelectionFragment.getAdapter(fragment).setItems(FavoriteTeamSelectionFragment.getSelectedTeams(fragment));
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override
  public final void afterTextChanged(Editable s) {}
}
