/*
 * Dagger members injector for MatchListFragment. create wraps providers for the font manager, the
 * prediction dialog controller and the match API. injectMembers copies one value from each into
 * the fragment's fields, which must stay visible to this class because they are written directly.
 * MatchItemListener later reads predictionDialogController from the same fragment.
 */
package unnamed;

import com.evtedor.wordcup.ui.recycler.fragment.MatchListFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MatchFragmentInjector implements MembersInjector<MatchListFragment> {
  private final Provider<FontManager> fontManagerProvider;
  private final Provider<PredictionDialogController> predictionDialogControllerProvider;
  private final Provider<MatchApi> matchApiProvider;

  /**
   * The asserts only check for null when assertions are enabled. Otherwise a null provider goes
   * unnoticed until get() throws during injection.
   */
  private MatchFragmentInjector(
      Provider<FontManager> fontManagerProvider,
      Provider<PredictionDialogController> predictionDialogControllerProvider,
      Provider<MatchApi> matchApiProvider) {
    assert fontManagerProvider != null;
    this.fontManagerProvider = fontManagerProvider;
    assert predictionDialogControllerProvider != null;
    this.predictionDialogControllerProvider = predictionDialogControllerProvider;
    assert matchApiProvider != null;
    this.matchApiProvider = matchApiProvider;
  }

  @Override
  public void injectMembers(MatchListFragment instance) {
    // A null fragment is refused before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fontManager = fontManagerProvider.get();
    instance.predictionDialogController = predictionDialogControllerProvider.get();
    // matchApi is filled from the match API provider.
    instance.matchApi = matchApiProvider.get();
  }

  public static MembersInjector<MatchListFragment> create(
      Provider<FontManager> fontManagerProvider,
      Provider<PredictionDialogController> predictionDialogControllerProvider,
      Provider<MatchApi> matchApiProvider) {
    return new MatchFragmentInjector(
        fontManagerProvider, predictionDialogControllerProvider, matchApiProvider);
  }
}
