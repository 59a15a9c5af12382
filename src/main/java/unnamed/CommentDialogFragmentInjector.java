package unnamed;

import com.evtedor.wordcup.ui.dialogs.CommentDialogFragment;

/**
 * Injects the font manager and the content serie API into a CommentDialogFragment.
 */
public final class CommentDialogFragmentInjector implements dmx
{
    private final dun<FontManager> fontManagerProvider;
    private final dun<ContentSerieApi> contentSerieApiProvider;

    private CommentDialogFragmentInjector(dun<FontManager> fontManagerProvider,
                                          dun<ContentSerieApi> contentSerieApiProvider)
    {
        assert fontManagerProvider != null;
        this.fontManagerProvider = fontManagerProvider;
        assert contentSerieApiProvider != null;
        this.contentSerieApiProvider = contentSerieApiProvider;
    }

    @Override
    public void a(Object instance)
    {
        CommentDialogFragment fragment = (CommentDialogFragment) instance;
        // The cast lets null pass, so it is rejected here with a clear message.
        if (fragment == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragment.fontManager = fontManagerProvider.a();
        // Each provider is queried anew on every injection call.
        fragment.contentSerieApi = contentSerieApiProvider.a();
    }

    public static dmx<CommentDialogFragment> create(dun<FontManager> fontManagerProvider,
                                                    dun<ContentSerieApi> contentSerieApiProvider)
    {
        return new CommentDialogFragmentInjector(fontManagerProvider, contentSerieApiProvider);
    }
}
