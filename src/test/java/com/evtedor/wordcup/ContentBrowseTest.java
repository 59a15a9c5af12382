/*
 * Browses content from the bottom tabs using the ContentHarness helpers (openTab, tap,
 * waitOnScreen, swipeUp, touch), matching rows by the visible titles the backend serves. Each test
 * opens a tab, taps through to a detail screen and waits for a text only that screen shows.
 */
package com.evtedor.wordcup;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The news feed, and the videos tab's search, showcase, daily videos and categories. */
public class ContentBrowseTest extends ContentHarness {

    @Test
    public void newsFeedOpensAnArticle() {
        openTab(4);
        tap("برنامه هفته چهارم اعلام شد");
        assertNotNull(waitForText("سازمان لیگ برنامه هفته چهارم را منتشر کرد."));
    }

    @Test
    public void dailyVideosOfARegionOpenAPart() {
        openTab(3);
        tap("ویدیوهای روز");
        tap("جهان");
        // the world region holds the world cup series, its parts newest first
        tap("خلاصه ایران - مراکش");
        assertNotNull(waitForText("گل‌ها و صحنه‌های جام جهانی"));
    }

    @Test
    public void categoriesLeadToASeries() {
        openTab(3);
        // the categories tab is the default one
        tap("خلاصه بازی‌ها");
        tap("لیگ برتر");
        tap("گل‌های برتر فصل");
        assertNotNull(waitForText("ده گل برتر هفته"));
    }

    /** Types the query into the search tab's box and sends it. */
    private void search(String query) {
        ((EditText) activity.findViewById(R.id.search_edit_text)).setText(query);
        // The query is set directly and sent with the search button, not with a keyboard action.
        click(activity.findViewById(R.id.search_button));
    }

    @Test
    public void searchFindsSeriesAndParts() {
        openTab(3);
        tap("جستجو");
        search("ده گل");
        tap("ده گل برتر هفته");
        assertNotNull(waitForText("زیباترین گل‌های لیگ"));
    }

    @Test
    public void theLastSearchResultScrollsClearOfTheBottomTabs() {
        openTab(3);
        tap("جستجو");
        search("گل");
        // Waiting for any row holding the query makes sure the results arrived before the row is
        // measured.
        waitOnScreen("گل");
        assertTrue(rowClearOfTabs("گل‌های برتر فصل"));
    }

    @Test
    public void searchRefusesAnEmptyQueryAndSaysWhenNothingIsFound() {
        openTab(3);
        tap("جستجو");
        // Spaces only count as empty. The toast is checked at once, with no wait for the server.
        search("  ");
        assertEquals(activity.getString(R.string.search_tab_empty_text_warning), ShadowToast.getTextOfLatestToast());
        search("بسکتبال");
        assertNotNull(waitForText(activity.getString(R.string.search_no_result)));
    }

    @Test
    public void showcaseBannerAndSectionLeadToSeries() {
        openTab(3);
        tap("ویترین");
        // the first row of the showcase is the banner strip; its first banner links to the first series
        View section = waitForText("تازه‌ها");
        // Climbs from the section title to the direct child of the rows RecyclerView, whose parent
        // is then the outer list.
        while (!(section.getParent() instanceof RecyclerView)) {
            section = (View) section.getParent();
        }
        RecyclerView rows = (RecyclerView) section.getParent();
        // the last row holds the stand-in's two producers
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        View producers = waitForText("تهیه‌کنندگان");
        // The inner list is looked up from the title's parent, so the count covers that row only.
        assertEquals(2, ((RecyclerView) ((View) producers.getParent()).findViewById(R.id.mainListItemRecycler))
                .getAdapter().getItemCount());
        rows.scrollToPosition(0);
        idle();
        // findViewById returns the first match in the tree, which after scrolling back is the
        // banner strip of row 0.
        RecyclerView banners = rows.findViewById(R.id.listItemRecycler);
        click(banners.getChildAt(0));
        assertNotNull(waitForText("خلاصه دربی"));

        // the toolbar's back shows over the series' cover and takes the touch
        assertTrue(activity.findViewById(R.id.back_button).isShown());
        assertTrue(activity.findViewById(R.id.content_cover_layout).isShown());
        // touch() rather than click(): the event goes through real dispatch, so the button must be
        // on top of the cover to receive it.
        touch(activity.findViewById(R.id.back_button));
        tap("ویترین");
        // the world cup section starts below the first screenful, under the two-line titles of the first one
        swipeUp();
        tap("جام جهانی");
        tap("خلاصه جام جهانی");
        assertNotNull(waitForText("خلاصه اسپانیا - پرتغال"));
    }
}
