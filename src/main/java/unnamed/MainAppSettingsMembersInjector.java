package unnamed;

import com.evtedor.wordcup.ui.activity.BaseContentActivity;

import dagger.MembersInjector;

public final class MainAppSettingsMembersInjector implements MembersInjector {
    private final InstanceProvider<FontManager> prefs;

    @Override
    public final void injectMembers(Object o) {
        BaseContentActivity baseContentActivity = (BaseContentActivity) o;
        if (baseContentActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        baseContentActivity.spanFactory = this.prefs.get();
    }

    private MainAppSettingsMembersInjector(InstanceProvider<FontManager> provider) {
        assert provider != null;
        this.prefs = provider;
    }

    public static MembersInjector<BaseContentActivity> create(InstanceProvider<FontManager> provider) {
        return new MainAppSettingsMembersInjector(provider);
    }
}
