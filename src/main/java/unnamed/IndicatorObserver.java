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
      // Each data set change calls PageIndicatorView.a on the held view.
      PageIndicatorView.a(indicatorView);
   }
}
