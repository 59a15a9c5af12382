package unnamed;

import com.evtedor.wordcup.ui.fragments.BaseFragment;

/**
 * Injects the font manager from its provider into a BaseFragment's helper field.
 */
public final class BaseFragmentInjector implements dmx
{
    private final dun<FontManager> fontManagerProvider;

    private BaseFragmentInjector(dun<FontManager> fontManagerProvider)
    {
        assert fontManagerProvider != null;
        this.fontManagerProvider = fontManagerProvider;
    }

    @Override
    public void a(Object instance)
    {
        BaseFragment fragment = (BaseFragment) instance;
        // Because casting null does not throw, null is rejected here.
        if (fragment == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragment.helper = fontManagerProvider.a();
    }

    public static dmx<BaseFragment> create(dun<FontManager> fontManagerProvider)
    {
        return new BaseFragmentInjector(fontManagerProvider);
    }
}
