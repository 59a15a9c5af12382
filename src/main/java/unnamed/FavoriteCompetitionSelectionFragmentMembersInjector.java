package unnamed;

import com.evtedor.wordcup.ui.fragments.FavoriteCompetitionSelectionFragment;

/**
 * Sets the font helper and ApiService on the competition selection fragment.
 */
public final class FavoriteCompetitionSelectionFragmentMembersInjector implements dmx<FavoriteCompetitionSelectionFragment> {
  private final dun<FontManager> dgjProvider;
  private final dun<ApiService> cniProvider;

  private FavoriteCompetitionSelectionFragmentMembersInjector(
      dun<FontManager> dgjProvider,
      dun<ApiService> cniProvider) {  
    // Checked only when assertions are enabled.
    assert dgjProvider != null;
    this.dgjProvider = dgjProvider;  
    assert cniProvider != null;
    this.cniProvider = cniProvider;  
  }

  public static dmx<FavoriteCompetitionSelectionFragment> create(
      dun<FontManager> dgjProvider, 
      dun<ApiService> cniProvider) {  
    return new FavoriteCompetitionSelectionFragmentMembersInjector(dgjProvider, cniProvider);
  }

  @Override
  public final void a(FavoriteCompetitionSelectionFragment instance) {  
    // A null target is refused before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection reads both providers once more.
    instance.helper = dgjProvider.a();
    instance.presenter = cniProvider.a();
  }
}
