package unnamed;

import com.evtedor.wordcup.ui.dialogs.BaseDialogFragment;

/**
 * Injects the font manager into a BaseDialogFragment taken from its provider.
 */
public final class BaseDialogFragmentInjector implements dmx
{
    private final dun<FontManager> fontManagerProvider;

    private BaseDialogFragmentInjector(dun<FontManager> fontManagerProvider)
    {
        assert fontManagerProvider != null;
        this.fontManagerProvider = fontManagerProvider;
    }

    @Override
    public void a(Object instance)
    {
        BaseDialogFragment fragment = (BaseDialogFragment) instance;
        // The cast succeeds on null, so null is rejected explicitly here.
        if (fragment == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // A fresh call to the provider is made on every injection.
        fragment.fontManager = fontManagerProvider.a();
    }

    public static dmx<BaseDialogFragment> create(dun<FontManager> fontManagerProvider)
    {
        return new BaseDialogFragmentInjector(fontManagerProvider);
    }
}
