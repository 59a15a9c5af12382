package unnamed;

import com.evtedor.wordcup.ui.fragments.FavoriteTeam.FavoriteTeamSelectionFragment;

/**
 * Sets the font helper and ApiService on the team selection fragment.
 */
public final class FavoriteTeamSelectionFragmentMembersInjector implements dmx<FavoriteTeamSelectionFragment> {
  private final dun<FontManager> dgjProvider;
  private final dun<ApiService> cniProvider;

  private FavoriteTeamSelectionFragmentMembersInjector(
      dun<FontManager> dgjProvider,
      dun<ApiService> cniProvider) {  
    // Checked only when assertions are enabled.
    assert dgjProvider != null;
    this.dgjProvider = dgjProvider;  
    assert cniProvider != null;
    this.cniProvider = cniProvider;  
  }

  public static dmx<FavoriteTeamSelectionFragment> create(
      dun<FontManager> dgjProvider, 
      dun<ApiService> cniProvider) {  
    return new FavoriteTeamSelectionFragmentMembersInjector(dgjProvider, cniProvider);
  }

  @Override
  public final void a(FavoriteTeamSelectionFragment instance) {  
    // A null target is refused before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection reads both providers once more.
    instance.helper = dgjProvider.a();
    instance.presenter = cniProvider.a();
  }
}
