/*
 * Sends bookmark removals only for a logged-in session, raising pendingRequest to 1 while a
 * request is out; the SubmitCallbackImpl it passes resets the flag and posts the outcome on the
 * event bus. A logged-out user gets a toast and no request is made.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.evtedor.wordcup.R;

/**
 * A class to cover all logged in requests
 */
public final class AuthenticatedRequester
{
    private UserSession session;
    public ContentApi repository;
    public int pendingRequest;

    private Context context;
    
    public AuthenticatedRequester(UserSession session, ContentApi repository, Context context)
    {
        this.session = session;
        this.repository = repository;
        this.context = context;
        this.pendingRequest = 0;
    }
    
    public final void removeBookmark(Integer contentId, Object tag)
    {
        if (isLoggedIn()) {
            // Set before the call; the callback sets it back to 0 on success or error.
            pendingRequest = 1;
            
            ResultCallback<Void, ErrorResponse> callback;
            callback = new SubmitCallbackImpl(this, contentId);
            repository.removeBookmark(contentId, tag, callback);
        }
    }
    
    //---------------------------------------------------
    //region Helpers
    public final boolean isLoggedIn()
    {
        // Besides answering, this check shows the locked-content toast when the session is logged
        // out, so callers need not show their own.
        boolean result = session.isLoggedIn();
        if (!result) {
            String message = context.getResources().getString(R.string.error_locked_content);
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
        
        return result;
    }
    //endregion
}
