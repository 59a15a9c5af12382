/*
 * Signs in, launches and reaches the profile menu through the Home tab and its second header tab,
 * then opens a menu entry by its string resource. One test bookmarks an article and follows it
 * through the bookmarks list to its removal. The other records a purchase first, then checks the
 * purchased contents list and the active packages entry.
 */
package com.evtedor.wordcup;

import com.evtedor.wordcup.ui.bottomnavigation.BottomNavigation;

import org.junit.Test;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** The profile menu's bookmarks, purchased contents and active packages. */
public class MyContentTest extends ContentHarness {

    private void openProfileItem(int item) {
        BottomNavigation tabs = activity.findViewById(R.id.bottomNavigation);
        // The first child of the bottom navigation is clicked directly, as a finger would, rather
        // than selected through setCurrentItem.
        click(tabs.getChildAt(0));
        click(activity.findViewById(R.id.linear_layout_home_tab_2));
        tap(activity.getString(item));
    }

    @Test
    public void aBookmarkIsListedAndRemoved() {
        signIn("09120000001", "1234");
        launch();
        showSerie(1);
        waitForText("خلاصه دربی");
        click(activity.findViewById(R.id.articleBookmark));
        // The test continues only once the icon shows the bookmark as on, so the bookmarks list
        // opened next can contain it.
        waitForBookmarkIcon(R.drawable.ic_bookmark_on);

        openProfileItem(R.string.fragment_profile_menu_my_bookmarks);
        tap("خلاصه دربی");
        assertNotNull(waitForText("خلاصه بازی‌های هفته"));
        activity.onBackPressed();
        waitForText("خلاصه دربی");
        click(activity.findViewById(R.id.bookmarkRemove));
        tap(waitForDialogText(activity.getString(R.string.app_packages_remove_bookmark_title)));
        // The empty-list message shows only after the confirmed removal has been applied.
        waitForText(activity.getString(R.string.rcm_default_empty));
        assertNull(findText("خلاصه دربی"));
    }

    @Test
    public void boughtContentsAndTheActivePackageAreListed() {
        signIn("09120000002", "5678");
        launch();
        // The purchase is reported before any list is opened, so the purchased contents list
        // already includes it.
        reportPurchase("09120000002");
        openProfileItem(R.string.purchased_contents_contentseries_list_title);
        tap("گزارش ورزشی - قسمت ۲");
        // a bought part opens ready to watch
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return findText("برنامه روزانه گزارش ورزشی") != null && activity.findViewById(R.id.content_watch_button).isShown();
            }
        });
        activity.onBackPressed();
        // The first back leaves the opened part and the second leaves the purchased list. The idle
        // lets the menu come back before its active package entry is tapped.
        activity.onBackPressed();
        idle();
        tap(activity.getString(R.string.subscribe_active_pack));
        assertNotNull(waitForText("اشتراک ماهانه"));
    }
}
