/*
 * Sets DailyMatchPage's public matchApi from a provider on each injectMembers call. The
 * constructor is private; create is the factory.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DailyMatchPageMembersInjector implements MembersInjector<DailyMatchPage> {
  private final Provider<MatchApi> matchApiProvider;

  private DailyMatchPageMembersInjector(Provider<MatchApi> matchApiProvider) {  
    // Enforced only with assertions enabled.
    assert matchApiProvider != null;
    this.matchApiProvider = matchApiProvider;
  }

  @Override
  public void injectMembers(DailyMatchPage instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // dailyMatches is not injected; it stays null until onSuccess sets it.
    instance.matchApi = matchApiProvider.get();
  }

  public static MembersInjector<DailyMatchPage> create(Provider<MatchApi> matchApiProvider) {  
      return new DailyMatchPageMembersInjector(matchApiProvider);
  }
}
