/*
 * Posted by ViewPagerLoopListener after a delay to jump its pager back to the first page without
 * animation.
 */
package unnamed;

final class LoopResetRunnable implements Runnable {
    final ViewPagerLoopListener listener;

    LoopResetRunnable(ViewPagerLoopListener viewPagerLoopListener) {
        this.listener = viewPagerLoopListener;
    }

    @Override
    public final void run() {
        this.listener.viewPager.setCurrentItem(0, false);
    }
}
