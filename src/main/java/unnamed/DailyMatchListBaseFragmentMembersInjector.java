package unnamed;

import com.evtedor.wordcup.ui.fragments.DailyMatchListBaseFragment;

/**
 * Sets the font helper and match loader on a DailyMatchListBaseFragment.
 */
public final class DailyMatchListBaseFragmentMembersInjector implements dmx<DailyMatchListBaseFragment> {
  private final dun<FontManager> dgjProvider;
  private final dun<MatchApi> cnmProvider;

  private DailyMatchListBaseFragmentMembersInjector(
      dun<FontManager> dgjProvider,
      dun<MatchApi> cnmProvider) {  
    // Checked only when assertions are enabled.
    assert dgjProvider != null;
    this.dgjProvider = dgjProvider;  
    assert cnmProvider != null;
    this.cnmProvider = cnmProvider;  
  }

  public static dmx<DailyMatchListBaseFragment> create(
      dun<FontManager> dgjProvider, 
      dun<MatchApi> cnmProvider) {  
    return new DailyMatchListBaseFragmentMembersInjector(dgjProvider, cnmProvider);
  }

  @Override
  public final void a(DailyMatchListBaseFragment instance) {  
    // A null target is refused before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection reads both providers once more.
    instance.helper = dgjProvider.a();
    instance.matchLoader = cnmProvider.a();
  }
}
