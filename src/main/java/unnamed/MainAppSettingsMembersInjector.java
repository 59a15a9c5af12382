/*
 * Dagger members injector that fills BaseContentActivity.fontManager from the held provider,
 * asking it again on each injectMembers call; instances come only from create.
 */
package unnamed;

import com.evtedor.wordcup.ui.activity.BaseContentActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainAppSettingsMembersInjector implements MembersInjector {
    private final Provider<FontManager> fontManagerProvider;

    @Override
    public final void injectMembers(Object o) {
        BaseContentActivity baseContentActivity = (BaseContentActivity) o;
        // A null target throws NullPointerException with an explicit message instead of failing on
        // the field write.
        if (baseContentActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        baseContentActivity.fontManager = this.fontManagerProvider.get();
    }

    private MainAppSettingsMembersInjector(Provider<FontManager> provider) {
        assert provider != null;
        this.fontManagerProvider = provider;
    }

    public static MembersInjector<BaseContentActivity> create(Provider<FontManager> provider) {
        return new MainAppSettingsMembersInjector(provider);
    }
}
