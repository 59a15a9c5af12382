package unnamed;

import android.database.DataSetObserver;

import com.rd.PageIndicatorView;

public final class IndicatorObserver extends DataSetObserver {

   final PageIndicatorView indicatorView;

   public IndicatorObserver(PageIndicatorView indicatorView) {
      super();
      this.indicatorView = indicatorView;
   }

   @Override
   public void onChanged() {
      // Each data set change has the held view measured and drawn again.
      indicatorView.updateState();
   }
}
