/*
 * Dagger injector for VideoRegionContentListPage: create wraps a ContentSerieApi provider, and
 * injectMembers stores one provided value in the page's repository field.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VideoRegionContentListPage_MembersInjector implements MembersInjector<VideoRegionContentListPage> {
  private final Provider<ContentSerieApi> repositoryProvider;

  private VideoRegionContentListPage_MembersInjector(
      Provider<ContentSerieApi> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(VideoRegionContentListPage instance) {
    if (instance == null) {
      // A null page fails with a NullPointerException before the provider is used.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The assignment compiles only because the injector shares the page's package, since the field
    // is package-private.
    instance.repository = repositoryProvider.get();
  }

  public static MembersInjector<VideoRegionContentListPage> create(
      Provider<ContentSerieApi> repositoryProvider) {
    return new VideoRegionContentListPage_MembersInjector(repositoryProvider);
  }
}
