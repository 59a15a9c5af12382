package unnamed;

import com.evtedor.wordcup.ui.fragments.FavoriteCompetitionSelectionFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the font manager and ApiService on the competition selection fragment.
 */
public final class FavoriteCompetitionSelectionFragmentMembersInjector implements MembersInjector<FavoriteCompetitionSelectionFragment> {
  private final Provider<FontManager> dgjProvider;
  private final Provider<ApiService> cniProvider;

  private FavoriteCompetitionSelectionFragmentMembersInjector(
      Provider<FontManager> dgjProvider,
      Provider<ApiService> cniProvider) {  
    // Checked only when assertions are enabled.
    assert dgjProvider != null;
    this.dgjProvider = dgjProvider;  
    assert cniProvider != null;
    this.cniProvider = cniProvider;  
  }

  public static MembersInjector<FavoriteCompetitionSelectionFragment> create(
      Provider<FontManager> dgjProvider, 
      Provider<ApiService> cniProvider) {  
    return new FavoriteCompetitionSelectionFragmentMembersInjector(dgjProvider, cniProvider);
  }

  @Override
  public final void injectMembers(FavoriteCompetitionSelectionFragment instance) {  
    // A null target is refused before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection reads both providers once more.
    instance.fontManager = dgjProvider.get();
    instance.favoriteRepository = cniProvider.get();
  }
}
