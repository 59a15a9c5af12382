/*
 * Injects FavoriteCompetitionSelectionFragment: create() wraps the two providers, and
 * injectMembers() copies a value from each into the fragment, asking the providers again on every
 * call.
 */
package unnamed;

import com.evtedor.wordcup.ui.fragments.FavoriteCompetitionSelectionFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the font manager and ApiService on the competition selection fragment.
 */
public final class FavoriteCompetitionSelectionFragmentMembersInjector implements MembersInjector<FavoriteCompetitionSelectionFragment> {
  private final Provider<FontManager> fontManagerProvider;
  private final Provider<ApiService> apiServiceProvider;

  private FavoriteCompetitionSelectionFragmentMembersInjector(
      Provider<FontManager> fontManagerProvider,
      Provider<ApiService> apiServiceProvider) {  
    // These checks run only with JVM assertions enabled; otherwise a null provider surfaces as a
    // NullPointerException during injectMembers().
    assert fontManagerProvider != null;
    this.fontManagerProvider = fontManagerProvider;  
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;  
  }

  public static MembersInjector<FavoriteCompetitionSelectionFragment> create(
      Provider<FontManager> fontManagerProvider, 
      Provider<ApiService> apiServiceProvider) {  
    return new FavoriteCompetitionSelectionFragmentMembersInjector(fontManagerProvider, apiServiceProvider);
  }

  @Override
  public final void injectMembers(FavoriteCompetitionSelectionFragment instance) {  
    // A null fragment throws before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fontManager = fontManagerProvider.get();
    // The ApiService value goes into the fragment's favoriteRepository field, not into a field
    // named after the service.
    instance.favoriteRepository = apiServiceProvider.get();
  }
}
