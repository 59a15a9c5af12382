/*
 * Member injector that sets a dialog fragment's fontManager field from a provider. It fetches a
 * value from the provider on each injectMembers call, and instances are built only through create.
 */
package unnamed;

import com.evtedor.wordcup.ui.dialogs.BaseDialogFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseDialogFragmentInjector implements MembersInjector
{
    private final Provider<FontManager> fontManagerProvider;

    private BaseDialogFragmentInjector(Provider<FontManager> fontManagerProvider)
    {
        // This check runs only with assertions enabled; otherwise a null provider is stored and
        // fails later, when get is called.
        assert fontManagerProvider != null;
        this.fontManagerProvider = fontManagerProvider;
    }

    @Override
    public void injectMembers(Object instance)
    {
        BaseDialogFragment fragment = (BaseDialogFragment) instance;
        if (fragment == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragment.fontManager = fontManagerProvider.get();
    }

    public static MembersInjector<BaseDialogFragment> create(Provider<FontManager> fontManagerProvider)
    {
        return new BaseDialogFragmentInjector(fontManagerProvider);
    }
}
