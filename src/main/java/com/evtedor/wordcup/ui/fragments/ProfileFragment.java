/*
 * Shows the profile screen: a status line, a version line and a menu whose entries depend on the
 * injected UserSession. setupList builds the menu from the session state and attaches the adapter
 * with this fragment as its selection listener. It then resizes the ListView to fit every row and
 * schedules the status text. onMenuItemSelected maps each item id to a dialog, or to a fragment
 * opened through MainActivity. The fragment registers on EventBus in onCreate, and each
 * ProfileUpdatedEvent reruns setupList so the password and nick name entries follow the session.
 */
package com.evtedor.wordcup.ui.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.ui.activity.MainActivity;
import com.evtedor.wordcup.ui.dialogs.AlertDialogFragment;
import com.evtedor.wordcup.ui.dialogs.NickNameDialogFragment;
import com.evtedor.wordcup.views.PersianTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import de.greenrobot.event.EventBus;
import unnamed.ExitDialogListener;
import unnamed.FilterRequest;
import unnamed.OnMenuItemSelectedListener;
import unnamed.ProfileMenuAdapter;
import unnamed.ProfileMenuItem;
import unnamed.ProfileTouchListener;
import unnamed.ProfileUpdatedEvent;
import unnamed.UserSession;

/**
 * Profile fragment
 */
public class ProfileFragment extends BaseContentFragment implements OnMenuItemSelectedListener {

    /**
     * Menu item ids. Because they are final with constant initializers, they are compile-time
     * constants, which the switch in onMenuItemSelected needs as case labels. They must stay
     * distinct because each selects one case.
     */
    private final int changePasswordItemId = 1;
    private final int setPasswordItemId = 2;
    private final int purchasedContentsItemId = 3;
    private final int purchasesItemId = 4;
    private final int exitItemId = 5;
    private final int changeNickNameItemId = 7;
    private final int setNickNameItemId = 8;
    private final int bookmarksItemId = 9;
    private final int activePackagesItemId = 10;
    /**
     * Id of the trailing spacer row. No case in onMenuItemSelected matches it, so selecting it
     * does nothing; the same holds for the id 0 used by the spacer before exit.
     */
    private final int spacerItemId = 6;

    private PersianTextView statusView;
    private PersianTextView versionView;
    private ListView menuList;

    /**
     * Injected in onCreate and read by buildMenuItems and updateStatus, so it must be set before
     * setupList runs.
     */
    @Inject
    public UserSession userSession;

    public ProfileFragment() {
    }

    public static ProfileFragment newInstance(Bundle arguments) {
        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first so that userSession is ready for everything that follows.
        getAppComponent().inject(this);

        // enable help
        helpEnabled = true;

        // Registered here so that a ProfileUpdatedEvent can rebuild the menu; it is unregistered
        // in onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);

        menuList = (ListView) view.findViewById(R.id.menuList);
        statusView = (PersianTextView) view.findViewById(R.id.statusView);
        versionView = (PersianTextView) view.findViewById(R.id.versionView);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so menuList has already been found.
        setupList();
    }

    private void setupList() {
        menuList.setOnTouchListener(new ProfileTouchListener(this));

        // Built fresh on each call, so a rebuild reflects the session flags as they are at that
        // moment.
        List<ProfileMenuItem> menuItems = buildMenuItems();

        // update the status views after a short delay
        new Handler().postDelayed( ()->updateStatus(), 100);


        ProfileMenuAdapter profileMenuAdapter = new ProfileMenuAdapter(getActivity(), menuItems);
        // The adapter must be set before adjustListHeight, which reads it back through getAdapter
        // and returns early if there is none.
        menuList.setAdapter(profileMenuAdapter);
        // Row selections reach onMenuItemSelected through this field.
        profileMenuAdapter.onMenuItemSelectedListener = this;

        // Runs on every setupList call, so a rebuilt menu is measured again.
        adjustListHeight(menuList);
    }

    /**
     * Runs 100 ms after setupList, from a Handler created on the thread that called setupList.
     * Both texts are set again on every rebuild.
     */
    private void updateStatus() {
        // The status text reflects the fireBaseTokenSent flag only.
        if(userSession.fireBaseTokenSent) {
            statusView.setText("OK");
        } else {
            statusView.setText("NO");
        }
        versionView.setText("1.2.1318");
    }

    /**
     * Items depend on session state: change versus set password follows passwordSet, and change
     * versus set nick name follows hasNickName. The order here is the order shown.
     */
    private List<ProfileMenuItem> buildMenuItems() {
        // Always holds nine entries: one password item, one nick name item, four purchase and
        // bookmark items, a spacer, exit and a trailing spacer.
        final List<ProfileMenuItem> menuItems = new ArrayList<ProfileMenuItem>();
        if (userSession.passwordSet) {
            // Change Password
            menuItems.add(new ProfileMenuItem(changePasswordItemId,
                    getResources().getString(R.string.fragment_profile_menu_change_password),
                    R.drawable.ic_lock, false));
        } else {
            // Set Password
            menuItems.add(new ProfileMenuItem(setPasswordItemId,
                    getResources().getString(R.string.fragment_profile_menu_set_password),
                    R.drawable.ic_lock, false));
        }
        if(userSession.hasNickName()){
            //Change nick name
            menuItems.add(new ProfileMenuItem(changeNickNameItemId,
                    getResources().getString(R.string.fragment_profile_menu_change_nick_name),
                    R.drawable.ic_person_edit, false));
        } else{
            //Add nick name
            menuItems.add(new ProfileMenuItem(setNickNameItemId,
                    getResources().getString(R.string.fragment_profile_menu_set_nick_name),
                    R.drawable.ic_person_edit, false));
        }

        // My Purchases
        menuItems.add(new ProfileMenuItem(purchasesItemId,
                getResources().getString(R.string.fragment_profile_menu_my_purchases),
                R.drawable.ic_package, false));
        // My active packages
        menuItems.add(new ProfileMenuItem(activePackagesItemId,
                getResources().getString(R.string.subscribe_active_pack),
                R.drawable.ic_package, false));
        // My purchased contents and series
        menuItems.add(new ProfileMenuItem(purchasedContentsItemId,
                getResources().getString(R.string.purchased_contents_contentseries_list_title),
                R.drawable.ic_package, false));
        // My Bookmarks
        menuItems.add(new ProfileMenuItem(bookmarksItemId,
                getResources().getString(R.string.fragment_profile_menu_my_bookmarks),
                R.drawable.ic_bookmarks, false));

        // spacer before exit
        menuItems.add(new ProfileMenuItem(0, null, 0, true));
        // Exit
        menuItems.add(new ProfileMenuItem(exitItemId,
                getResources().getString(R.string.fragment_profile_menu_exit),
                R.drawable.logout_variant, false));
        // spacer after exit
        menuItems.add(new ProfileMenuItem(spacerItemId, null, 0, false));
        return menuItems;
    }

    /**
     * Changes actual listView height to show all items without scroll
     *
     * @param listView list view without scroll
     */
    private static void adjustListHeight(ListView listView) {
        // An adapter is needed to measure the rows; without one the list height is left unchanged.
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        // Built from the list's current width in UNSPECIFIED mode, so rows are measured without a
        // width limit.
        final int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
        int totalHeight = 0;
        View view = null;

        for (int i = 0; i < adapter.getCount(); i++) {
            // The previous row is passed back as convertView, so the adapter may reuse one view
            // for every measurement. Each height is read before the next call.
            view = adapter.getView(i, view, listView);
            if (i == 0) {
                view.setLayoutParams(new ViewGroup.LayoutParams(widthMeasureSpec, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            view.measure(widthMeasureSpec, View.MeasureSpec.UNSPECIFIED);
            // Heights are added row by row; for example, nine rows of 48 px give 432 px.
            totalHeight += view.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit between rows, so count - 1 of them are added. For example, nine rows with 1
        // px dividers give 432 + 8 = 440.
        params.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1));
        // Setting the params again requests a new layout at the fixed height, so all rows show
        // without scrolling.
        listView.setLayoutParams(params);
    }

    @Override
    public final String getTitle() {
        return getResources().getString(R.string.fragment_profile_title);
    }

    @Override
    public final void onMenuItemSelected(int itemId) {
        // Stays null for dialog items and for ids with no case, so nothing is passed to
        // MainActivity for them.
        BaseContentFragment contentFragment = null;
        Bundle args = new Bundle();
        switch (itemId) {
            case changePasswordItemId:
                contentFragment = ChangePasswordFragment.newInstance(args);
                break;
            case setPasswordItemId:
                // SetPasswordFragment is built from a boolean rather than the args bundle; false
                // is passed unchanged.
                contentFragment = SetPasswordFragment.newInstance(false);
                break;
            // Both nick name items open the same dialog, whether or not a nick name already
            // exists.
            case changeNickNameItemId:
                showNickNameDialog(getActivity());
                break;
            case setNickNameItemId:
                showNickNameDialog(getActivity());
                break;
            case purchasesItemId:
                contentFragment = PurchasedPackagesFragment.newInstance(args);
                break;
            case activePackagesItemId:
                // This fragment and the one below are created with their constructors and receive
                // no arguments.
                contentFragment = new ActivePackageContentFragment();
                break;
            case purchasedContentsItemId:
                contentFragment = new PurchasedContentsAndContentSeriesFragment();
                break;
            case bookmarksItemId:
                contentFragment = BookmarkFragment.newInstance(args);
                break;
            case exitItemId:
                // The exit dialog uses the host activity's resources and support fragment manager.
                // The same tag string goes to both the dialog and ExitDialogListener.
                final FragmentActivity activity = getActivity();
                final Resources resources = activity.getResources();
                final String exitDialogTag = "ExitDialog";
                final AlertDialogFragment dialogFragment =
                        AlertDialogFragment.newInstance(
                        resources.getString(R.string.dialog_exit_title),
                        resources.getString(R.string.dialog_exit_message),
                        exitDialogTag,
                        resources.getString(R.string.okText),
                        null,
                        resources.getString(R.string.cancel),
                        new ExitDialogListener(exitDialogTag));
                dialogFragment.show(activity.getSupportFragmentManager());
                break;
        }
        // The host activity must be a MainActivity, because the cast is not checked.
        if(contentFragment != null) {
            ((MainActivity) getActivity()).showFragment(contentFragment);
        }
    }

    private static void showNickNameDialog(FragmentActivity activity){
        // The dialog is built with a FilterRequest holding a fixed filter string and shown on the
        // activity's support fragment manager.
        final NickNameDialogFragment dialogFragment = NickNameDialogFragment.newInstance(
                new FilterRequest("NICK_NAME_DIALOG_FILTER"));
        dialogFragment.show(activity.getSupportFragmentManager());
    }

    /**
     * EventBus handler that rebuilds the menu from the current session state, measures the list
     * again and schedules another status update.
     */
    public void onEvent(ProfileUpdatedEvent event) {
        setupList();
    }

    @Override
    public final String getScreenName() {
        return "ProfileFragment";
    }

}
