/*
 * Sets BookmarkPage's public accountApi field from a provider whenever injectMembers runs. The
 * constructor is private, so the only way to build one is create.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BookmarkPageMembersInjector implements MembersInjector<BookmarkPage> {
  private final Provider<AccountApi> accountApiProvider;

  /**
   * The assert is checked only when assertions are enabled.
   */
  private BookmarkPageMembersInjector(Provider<AccountApi> accountApiProvider) {  
    assert accountApiProvider != null;
    this.accountApiProvider = accountApiProvider;
  }

  @Override
  public void injectMembers(BookmarkPage instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A null instance has already thrown above, so this assignment always has a target.
    instance.accountApi = accountApiProvider.get();
  }

  public static MembersInjector<BookmarkPage> create(Provider<AccountApi> accountApiProvider) {  
      return new BookmarkPageMembersInjector(accountApiProvider);
  }
}
