package unnamed;

import com.evtedor.wordcup.ui.fragments.FavoriteTeam.FavoriteTeamSelectionFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the font manager and ApiService on the team selection fragment.
 */
public final class FavoriteTeamSelectionFragmentMembersInjector implements MembersInjector<FavoriteTeamSelectionFragment> {
  private final Provider<FontManager> dgjProvider;
  private final Provider<ApiService> cniProvider;

  private FavoriteTeamSelectionFragmentMembersInjector(
      Provider<FontManager> dgjProvider,
      Provider<ApiService> cniProvider) {  
    // Checked only when assertions are enabled.
    assert dgjProvider != null;
    this.dgjProvider = dgjProvider;  
    assert cniProvider != null;
    this.cniProvider = cniProvider;  
  }

  public static MembersInjector<FavoriteTeamSelectionFragment> create(
      Provider<FontManager> dgjProvider, 
      Provider<ApiService> cniProvider) {  
    return new FavoriteTeamSelectionFragmentMembersInjector(dgjProvider, cniProvider);
  }

  @Override
  public final void injectMembers(FavoriteTeamSelectionFragment instance) {  
    // A null target is refused before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection reads both providers once more.
    instance.fontManager = dgjProvider.get();
    instance.presenter = cniProvider.get();
  }
}
