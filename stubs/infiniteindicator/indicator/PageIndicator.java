// Stand-in for infiniteindicator: an indicator of the pager's current slide.
package infiniteindicator.indicator;

import android.support.v4.view.ViewPager;

public interface PageIndicator {
    void setViewPager(ViewPager viewPager);

    void notifyDataSetChanged();
}
