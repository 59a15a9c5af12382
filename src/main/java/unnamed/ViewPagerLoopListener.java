/*
 * Page-change listener that makes a ViewPager wrap around. It remembers the selected page, and
 * when a scroll goes idle on the first or last page it tells the LoopCallback and repositions the
 * pager.
 */
package unnamed;

import android.os.Handler;
import android.support.v4.view.ViewPager;

public final class ViewPagerLoopListener implements ViewPager.OnPageChangeListener {
    private LoopCallback callback;
    ViewPager viewPager;
    private int position;
    private int scrollState;

    public ViewPagerLoopListener(ViewPager viewPager, LoopCallback loopCallback) {
        this.viewPager = viewPager;
        this.callback = loopCallback;
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public final void onPageSelected(int i) {
        this.position = i;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        // Acts only when the state becomes idle (0) and the previous state was not settling (2),
        // so a swipe that settled onto a new page is ignored.
        if (i == 0 && this.scrollState != 2) {
            int lastIndex = this.viewPager.getAdapter().getCount() - 1;
            if (this.position == 0) {
                this.callback.onLoopEnd();
                this.viewPager.setCurrentItem(lastIndex, false);
            } else if (this.position == lastIndex) {
                this.callback.onLoopStart();
                this.viewPager.setCurrentItem(lastIndex, false);
                // After 100 ms LoopResetRunnable moves the pager to page 0 without animation.
                new Handler().postDelayed(new LoopResetRunnable(this), 100);
            }
        }
        this.scrollState = i;
    }
}
