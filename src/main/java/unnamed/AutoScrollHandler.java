/*
 * Runs the timed auto-scroll of AutoScrollViewPager: on a what == 0 message it moves the pager one
 * page, wrapping or bouncing at the ends, then schedules the next tick. The pager is held weakly,
 * so a pending message never keeps it alive, and once it is collected the tick does nothing and
 * the loop ends.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;

import com.evtedor.wordcup.ui.parallaxviewpager.AutoScrollViewPager;

import java.lang.ref.WeakReference;

public final class AutoScrollHandler extends Handler {
    private final WeakReference<AutoScrollViewPager> pagerRef;

    public AutoScrollHandler(AutoScrollViewPager autoScrollViewPager) {
        pagerRef = new WeakReference<>(autoScrollViewPager);
    }

    @Override
    public final void handleMessage(final Message message) {
        super.handleMessage(message);
        if (message.what == 0) {
            final AutoScrollViewPager pager = pagerRef.get();
            if (pager != null) {
                // The auto factor is set just before setCurrentItem so the animation it starts is
                // scaled by it, and the swipe factor is restored afterwards for user drags.
                AutoScrollViewPager.getScroller(pager).scaleFactor = AutoScrollViewPager.getAutoScrollFactor(pager);
                final PagerAdapter adapter = pager.getAdapter();
                if (adapter != null) {
                    final int count = adapter.getCount();
                    if (count > 1) {
                        if (pager.bounceAtBorder) {
                            final int currentItem = pager.getCurrentItem();
                            if (currentItem == count - 1) {
                                pager.setDirection(0);
                            } else if (currentItem == 0) {
                                pager.setDirection(1);
                            }
                        }
                        final int nextItem = pager.getNextItem();
                        // Results outside the range mean an edge was passed: below 0 wraps to the
                        // last page and count wraps to page 0 (count 5, next 5 gives 0), but only
                        // when cycle is set; otherwise the page stays.
                        if (nextItem < 0) {
                            if (pager.cycle) {
                                pager.setCurrentItem(count - 1, pager.borderAnimation);
                            }
                        } else if (nextItem == count) {
                            if (pager.cycle) {
                                pager.setCurrentItem(0, pager.borderAnimation);
                            }
                        } else {
                            pager.setCurrentItem(nextItem, true);
                        }
                    }
                }
                AutoScrollViewPager.getScroller(pager).scaleFactor = AutoScrollViewPager.getSwipeScrollFactor(pager);
                // This runs even with no adapter or a single page, so the loop keeps going; the
                // delay is the interval plus the last scroll's duration, e.g. 3000 + 600 = 3600
                // ms.
                AutoScrollViewPager.scheduleScroll(pager, AutoScrollViewPager.getInterval(pager) + AutoScrollViewPager.getScroller(pager).getDuration());
            }
        }
    }
}
