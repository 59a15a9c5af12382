/*
 * Dagger members injector for NewsDetailFragment: create stores two providers, and each
 * injectMembers call asks both for a value and assigns the results to the fragment.
 */
package unnamed;

import com.evtedor.wordcup.ui.fragments.NewsDetailFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills NewsDetailFragment's fontManager and newsPresenter, one value per provider.
 */
public final class NewsDetailFragment_MembersInjector implements MembersInjector {
    private final Provider<FontManager> fontManagerProvider;
    private final Provider<NewsDetailPresenter> newsPresenterProvider;

    @Override
    public final void injectMembers(Object obj) {
        NewsDetailFragment fragment = (NewsDetailFragment) obj;
        if (fragment == null) {
            // A null target fails with NullPointerException before any field is assigned.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragment.fontManager = fontManagerProvider.get();
        fragment.newsPresenter = newsPresenterProvider.get();
    }

    /**
     * The asserts apply only when assertions are enabled; otherwise a null provider passes here
     * and fails when injection calls get.
     */
    private NewsDetailFragment_MembersInjector(Provider<FontManager> provider, Provider<NewsDetailPresenter> provider2) {
        assert provider != null;
        this.fontManagerProvider = provider;
        assert provider2 != null;
        this.newsPresenterProvider = provider2;
    }

    /**
     * Public factory, since the constructor is private; the FontManager provider comes first and
     * the NewsDetailPresenter provider second.
     */
    public static MembersInjector<NewsDetailFragment> create(Provider<FontManager> provider, Provider<NewsDetailPresenter> provider2) {
        return new NewsDetailFragment_MembersInjector(provider, provider2);
    }
}
