package unnamed;

/**
 * Sets the repository field of a VideoDailyRegionListPage from its provider.
 */
public final class VideoDailyRegionListPage_MembersInjector implements MembersInjector<VideoDailyRegionListPage> {
  private final Provider<RegionContentSeriesApi> repositoryProvider;

  private VideoDailyRegionListPage_MembersInjector(
      Provider<RegionContentSeriesApi> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(VideoDailyRegionListPage instance) {
    // A null instance fails at once instead of leaving the field unset.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
  }

  public static MembersInjector<VideoDailyRegionListPage> create(
      Provider<RegionContentSeriesApi> repositoryProvider) {
    return new VideoDailyRegionListPage_MembersInjector(repositoryProvider);
  }
}
