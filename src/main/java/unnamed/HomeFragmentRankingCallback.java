/*
 * Result callback for a ranking request that hides the fragment's loading state and, on success,
 * binds the returned UserRanking.
 */
package unnamed;

import com.evtedor.wordcup.ui.fragments.HomeFragment;

public final class HomeFragmentRankingCallback implements ResultCallback {
    final HomeFragment fragment;

    public HomeFragmentRankingCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object o) {
        UserRanking ranking = (UserRanking) o;
        // The isAdded check keeps a late result from touching views of a detached fragment.
        if (fragment.isAdded()) {
            HomeFragment.hideLoading(fragment);
            HomeFragment.bindRanking(fragment, ranking);
        }
    }

    @Override
    public final void onError(Object o) {
        // Runs with no isAdded check and ignores the error payload.
        HomeFragment.hideLoading(fragment);
    }
}
