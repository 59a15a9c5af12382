package unnamed;

import com.evtedor.wordcup.ui.fragments.NewsDetailFragment;

/**
 * Fills NewsDetailFragment's helper and newsPresenter, one value per provider.
 */
public final class NewsDetailFragment_MembersInjector implements dmx {
    private final dun<FontManager> fontManagerProvider;
    private final dun<NewsDetailPresenter> newsPresenterProvider;

    @Override
    public final void a(Object obj) {
        NewsDetailFragment fragment = (NewsDetailFragment) obj;
        // A null target throws before any field is assigned.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragment.helper = fontManagerProvider.a();
        fragment.newsPresenter = newsPresenterProvider.a();
    }

    /**
     * Null providers are caught only by asserts, so only when assertions are enabled.
     */
    private NewsDetailFragment_MembersInjector(dun<FontManager> provider, dun<NewsDetailPresenter> provider2) {
        assert provider != null;
        this.fontManagerProvider = provider;
        assert provider2 != null;
        this.newsPresenterProvider = provider2;
    }

    public static dmx<NewsDetailFragment> create(dun<FontManager> provider, dun<NewsDetailPresenter> provider2) {
        return new NewsDetailFragment_MembersInjector(provider, provider2);
    }
}
