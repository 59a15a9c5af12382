package unnamed;

import com.evtedor.wordcup.ui.fragments.DailyMatchListBaseFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the font manager and match loader on a DailyMatchListBaseFragment.
 */
public final class DailyMatchListBaseFragmentMembersInjector implements MembersInjector<DailyMatchListBaseFragment> {
  private final Provider<FontManager> dgjProvider;
  private final Provider<MatchApi> cnmProvider;

  private DailyMatchListBaseFragmentMembersInjector(
      Provider<FontManager> dgjProvider,
      Provider<MatchApi> cnmProvider) {  
    // Checked only when assertions are enabled.
    assert dgjProvider != null;
    this.dgjProvider = dgjProvider;  
    assert cnmProvider != null;
    this.cnmProvider = cnmProvider;  
  }

  public static MembersInjector<DailyMatchListBaseFragment> create(
      Provider<FontManager> dgjProvider, 
      Provider<MatchApi> cnmProvider) {  
    return new DailyMatchListBaseFragmentMembersInjector(dgjProvider, cnmProvider);
  }

  @Override
  public final void injectMembers(DailyMatchListBaseFragment instance) {  
    // A null target is refused before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection reads both providers once more.
    instance.fontManager = dgjProvider.get();
    instance.matchLoader = cnmProvider.get();
  }
}
