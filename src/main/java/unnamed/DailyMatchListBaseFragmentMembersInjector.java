/*
 * Injects a DailyMatchListBaseFragment: create() keeps two providers, and each injectMembers()
 * call takes a fresh value from both and writes it into the fragment's fields.
 */
package unnamed;

import com.evtedor.wordcup.ui.fragments.DailyMatchListBaseFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the font manager and match loader on a DailyMatchListBaseFragment.
 */
public final class DailyMatchListBaseFragmentMembersInjector implements MembersInjector<DailyMatchListBaseFragment> {
  private final Provider<FontManager> fontManagerProvider;
  private final Provider<MatchApi> matchApiProvider;

  private DailyMatchListBaseFragmentMembersInjector(
      Provider<FontManager> fontManagerProvider,
      Provider<MatchApi> matchApiProvider) {  
    // Checked only when JVM assertions are on; otherwise a null provider fails at get() during
    // injection.
    assert fontManagerProvider != null;
    this.fontManagerProvider = fontManagerProvider;  
    assert matchApiProvider != null;
    this.matchApiProvider = matchApiProvider;  
  }

  public static MembersInjector<DailyMatchListBaseFragment> create(
      Provider<FontManager> fontManagerProvider, 
      Provider<MatchApi> matchApiProvider) {  
    return new DailyMatchListBaseFragmentMembersInjector(fontManagerProvider, matchApiProvider);
  }

  @Override
  public final void injectMembers(DailyMatchListBaseFragment instance) {  
    // Throws before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fontManager = fontManagerProvider.get();
    // The MatchApi value is stored in the matchLoader field.
    instance.matchLoader = matchApiProvider.get();
  }
}
