/*
 * Dagger members injector for DailyMatchRecyclerListFragment. create stores three providers, and
 * injectMembers pulls one object from each into the fragment's fields: the font manager, the
 * prediction dialog controller and the purchase event handler. Assignment is direct, so those
 * fields must stay visible to this class. A new get() call is made for each field on every
 * injection.
 */
package unnamed;

import com.evtedor.wordcup.ui.recycler.fragment.DailyMatchRecyclerListFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DailyMatchFragmentInjector implements MembersInjector<DailyMatchRecyclerListFragment> {
  private final Provider<FontManager> fontManagerProvider;
  private final Provider<PredictionDialogController> predictionDialogControllerProvider;
  private final Provider<PurchaseEventHandler> purchaseEventHandlerProvider;

  /**
   * Asserts take effect only with assertions enabled. Without them, a null provider is stored and
   * fails at its first get() with a NullPointerException.
   */
  private DailyMatchFragmentInjector(
      Provider<FontManager> fontManagerProvider,
      Provider<PredictionDialogController> predictionDialogControllerProvider,
      Provider<PurchaseEventHandler> purchaseEventHandlerProvider) {
    assert fontManagerProvider != null;
    this.fontManagerProvider = fontManagerProvider;
    assert predictionDialogControllerProvider != null;
    this.predictionDialogControllerProvider = predictionDialogControllerProvider;
    assert purchaseEventHandlerProvider != null;
    this.purchaseEventHandlerProvider = purchaseEventHandlerProvider;
  }

  @Override
  public void injectMembers(DailyMatchRecyclerListFragment instance) {
    // A null fragment is rejected up front, before any provider hands out a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fontManager = fontManagerProvider.get();
    // predictionDialogController is used by the item click listener.
    instance.predictionDialogController = predictionDialogControllerProvider.get();
    instance.purchaseEventHandler = purchaseEventHandlerProvider.get();
  }

  public static MembersInjector<DailyMatchRecyclerListFragment> create(
      Provider<FontManager> fontManagerProvider,
      Provider<PredictionDialogController> predictionDialogControllerProvider,
      Provider<PurchaseEventHandler> purchaseEventHandlerProvider) {
    return new DailyMatchFragmentInjector(
        fontManagerProvider, predictionDialogControllerProvider, purchaseEventHandlerProvider);
  }
}
