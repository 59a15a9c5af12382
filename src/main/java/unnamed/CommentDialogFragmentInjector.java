/*
 * Member injector for the comment dialog. It sets fontManager from one provider and presenter from
 * a content serie api provider, calling get on each once per injection, in that order. Instances
 * come only from create.
 */
package unnamed;

import com.evtedor.wordcup.ui.dialogs.CommentDialogFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CommentDialogFragmentInjector implements MembersInjector
{
    private final Provider<FontManager> fontManagerProvider;
    private final Provider<ContentSerieApi> contentSerieApiProvider;

    private CommentDialogFragmentInjector(Provider<FontManager> fontManagerProvider,
                                          Provider<ContentSerieApi> contentSerieApiProvider)
    {
        assert fontManagerProvider != null;
        this.fontManagerProvider = fontManagerProvider;
        assert contentSerieApiProvider != null;
        this.contentSerieApiProvider = contentSerieApiProvider;
    }

    @Override
    public void injectMembers(Object instance)
    {
        CommentDialogFragment fragment = (CommentDialogFragment) instance;
        if (fragment == null)
        {
            // Thrown before either provider is asked for a value.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragment.fontManager = fontManagerProvider.get();
        // Here presenter holds a ContentSerieApi rather than a user session.
        fragment.presenter = contentSerieApiProvider.get();
    }

    public static MembersInjector<CommentDialogFragment> create(Provider<FontManager> fontManagerProvider,
                                                    Provider<ContentSerieApi> contentSerieApiProvider)
    {
        return new CommentDialogFragmentInjector(fontManagerProvider, contentSerieApiProvider);
    }
}
