/*
 * Shows a score prediction dialog for a match when the session is logged in, and a login prompt
 * otherwise. openDialog stores the activity, match and caller callback in package fields that
 * SubmitPredictionClickListener and PredictionCallback read later: the click listener shows
 * progressLayout, writes the entered scores into match and posts them through repository, then
 * PredictionCallback hides the progress, cancels dialog and reports back. The fields are replaced
 * on each call, so a dialog opened before an earlier request returns receives that result.
 */
package unnamed;

import de.greenrobot.event.EventBus;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.ui.dialogs.AlertDialogFragment;
import com.evtedor.wordcup.views.PersianTextView;

/**
 * class controlling prediction DialogFragment
 */
public final class PredictionDialogController
{
    Activity activity;
    MatchDetail match;
    PredictionRepository repository;
    /**
     * Created per dialog; hidden until the submit button is pressed.
     */
    LinearLayout progressLayout;
    /**
     * Cancelled by PredictionCallback when the request finishes, either way.
     */
    Dialog dialog;
    private UserSession session;
    /**
     * The caller's callback, told of the outcome before the dialog closes.
     */
    ResultCallback<Void, ErrorResponse> callback;
    
    public PredictionDialogController(PredictionRepository repository, UserSession session)
    {
        this.repository = repository;
        this.session = session;
        // Registration on the event bus happens while the login prompt is open, so onEvent
        // receives its result.
    }
    
    //---------------------------------------------------
    //region Helpers
    private void openDialog(Activity activity1, MatchDetail matchDetail, ResultCallback<Void, ErrorResponse> callback1)
    {
        // Stored before the login check, so even the login-prompt path replaces the previous
        // activity, match and callback.
        activity = activity1;
        match = matchDetail;
        callback = callback1;
        
        if (true == session.isLoggedIn()) {
            //----------------------------------------------------------
            // inflate dialog view
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent; the dialog's content view supplies one.
            View view = inflater.inflate(R.layout.prediction_dialog, null);

            // bind views
            EditText homeScore = (EditText) view.findViewById(R.id.prediction_home_score);
            EditText awayScore = (EditText) view.findViewById(R.id.prediction_away_score);
            ImageView homeIcon = (ImageView) view.findViewById(R.id.card_match_home_team_logo);
            ImageView awayIcon = (ImageView) view.findViewById(R.id.card_match_away_team_logo);
            PersianTextView homeName = (PersianTextView) view.findViewById(R.id.card_match_home_team_name);
            PersianTextView awayName = (PersianTextView) view.findViewById(R.id.card_match_away_team_name);
            progressLayout = (LinearLayout) view.findViewById(R.id.prediction_progress_bar_layout);

            // icons
            ImageLoader.loadImage(activity, homeIcon, match.homeTeam.icon, R.drawable.ic_default_image);
            ImageLoader.loadImage(activity, awayIcon, match.awayTeam.icon, R.drawable.ic_default_image);

            // values
            if (!TextUtils.isEmpty(match.homePredictionScore)) { homeScore.setText(match.homePredictionScore); }
            // Each field is prefilled only from a non-empty value, so an empty stored score or
            // name leaves the layout's default text.
            if (!TextUtils.isEmpty(match.awayPredictionScore)) { awayScore.setText(match.awayPredictionScore); }
            if (!TextUtils.isEmpty(match.homeTeam.displayName)) { homeName.setText(match.homeTeam.displayName); }
            if (!TextUtils.isEmpty(match.awayTeam.displayName)) { awayName.setText(match.awayTeam.displayName); }

            // buttons
            Button submitButton = (Button) view.findViewById(R.id.button_submit_prediction);

            // other views
            progressLayout.setVisibility(View.GONE);

            // The listener holds this controller and both inputs, reading the scores only when
            // clicked.
            submitButton.setOnClickListener(new SubmitPredictionClickListener(this, homeScore, awayScore));


            //----------------------------------------------------------
            // initialize dialog
            dialog = new Dialog(activity);
            dialog.setContentView(view);

            // alpha background
            Drawable background = dialog.getWindow().getDecorView().getBackground();
            // Clearing the window background's alpha leaves only the inflated layout visible over
            // the dimmed screen.
            background.setAlpha(0);

            // params
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            // Full-width, content-height window that dims what lies behind it by half (dimAmount
            // 0.5).
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            lp.dimAmount = 0.5f;

            // show dialog
            dialog.show();
            dialog.getWindow().setAttributes(lp);
        } else {
            // The logged-out path requires a FragmentActivity; any other Activity throws
            // ClassCastException here.
            FragmentActivity fragmentActivity = (FragmentActivity)activity;
            // Guarded because greenrobot EventBus refuses a second registration of the same
            // subscriber, which repeated prompts would otherwise cause.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            // The request name must stay equal to the string onEvent checks, or the answer is
            // ignored and the controller stays registered.
            AlertDialogFragment.newInstance(
                    null,
                    fragmentActivity.getString(R.string.error_locked_content),
                    "GO_TO_LOGIN_PAGE_DIALOG_FILTER",
                    fragmentActivity.getString(R.string.text_do_it),
                    null,
                    fragmentActivity.getString(R.string.text_cancel)
                    , new DialogRequest("GO_TO_LOGIN_PAGE_DIALOG_FILTER")
            ).show(fragmentActivity.getSupportFragmentManager());
        }
    }
    //endregion

    //---------------------------------------------------
    //region Public interface
    public final void showPredictionDialog(Activity activity1, ItemModel model, ResultCallback<Void, ErrorResponse> callback1)
    {
        // Converts the card's ItemModel to a MatchDetail; that detail becomes match, the object
        // the submit listener later updates.
        openDialog(activity1, model.toMatchDetail(), callback1);
    }
    //endregion

    //---------------------------------------------------
    //region Reactors
    public final void onEvent(DialogRequest filterRequest)
    {
        // Any answer to the login prompt ends the registration; only a positive one navigates to
        // login.
        if (filterRequest.name.equals("GO_TO_LOGIN_PAGE_DIALOG_FILTER")) {
            EventBus.getDefault().unregister(this);
            if (filterRequest.code == DialogResult.POSITIVE) {
                EventBus.getDefault().post(new EventArgs(NavigationTargets.LOGIN));
            }
        }
    }
    //endregion
}
