/*
 * Dagger members injector for the fragment: create wraps two providers, and injectMembers takes
 * one value from each and writes it straight into the fragment's fields.
 */
package unnamed;

import com.evtedor.wordcup.ui.recycler.fragment.BaseContentRecyclerListFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the fontManager and contentListener fields of the fragment; each provider must be non-null when
 * asserts are enabled.
 */
public final class BaseContentRecyclerListFragment_MembersInjector implements MembersInjector<BaseContentRecyclerListFragment> {
  private final Provider<FontManager> fontManagerProvider;
  /**
   * Supplies the ContentRepository that is written to the fragment's contentListener field.
   */
  private final Provider<ContentRepository> presenterProvider;

  private BaseContentRecyclerListFragment_MembersInjector(
      Provider<FontManager> fontManagerProvider,
      Provider<ContentRepository> presenterProvider) {
    assert fontManagerProvider != null;
    this.fontManagerProvider = fontManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BaseContentRecyclerListFragment instance) {
    // A null fragment fails with a NullPointerException before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called again on every injection, so whether fragments share an instance depends on
    // how each provider is scoped.
    instance.fontManager = fontManagerProvider.get();
    instance.contentListener = presenterProvider.get();
  }

  public static MembersInjector<BaseContentRecyclerListFragment> create(
      Provider<FontManager> fontManagerProvider,
      Provider<ContentRepository> presenterProvider) {
    return new BaseContentRecyclerListFragment_MembersInjector(fontManagerProvider, presenterProvider);
  }
}
