/*
 * Member injector that assigns a fragment's fontManager field from the provider it was created
 * with, calling get once per injection. The constructor is private, so create is the only way to
 * obtain one.
 */
package unnamed;

import com.evtedor.wordcup.ui.fragments.BaseFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the font manager from its provider into a BaseFragment's fontManager field.
 */
public final class BaseFragmentInjector implements MembersInjector
{
    private final Provider<FontManager> fontManagerProvider;

    private BaseFragmentInjector(Provider<FontManager> fontManagerProvider)
    {
        assert fontManagerProvider != null;
        this.fontManagerProvider = fontManagerProvider;
    }

    @Override
    public void injectMembers(Object instance)
    {
        BaseFragment fragment = (BaseFragment) instance;
        // The parameter is typed Object, so a wrong type fails at the cast, while null passes the
        // cast and is rejected here.
        if (fragment == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragment.fontManager = fontManagerProvider.get();
    }

    public static MembersInjector<BaseFragment> create(Provider<FontManager> fontManagerProvider)
    {
        return new BaseFragmentInjector(fontManagerProvider);
    }
}
