// Stand-in for infiniteindicator: pages its slides in a ViewPager (looping when infinite), shows a
// page indicator and scrolls to the next slide every interval once auto-scroll is started.
package infiniteindicator;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import infiniteindicator.indicator.CircleIndicator;
import infiniteindicator.indicator.PageIndicator;
import infiniteindicator.slideview.BaseSliderView;

import java.util.ArrayList;
import java.util.List;

/**
 * The loop is finite in this stub. With 3 slides and infinite on, the pager has 300 pages and
 * notifyDataChange starts at page 150, which shows slide 0. Auto-scroll moves one page per
 * interval and wraps from page 299 to page 0. It keeps reposting until the view is detached or
 * restarted. getItemPosition returns POSITION_NONE, so each data change rebuilds every page view,
 * and a single slide or infinite off gives exactly one page per slide.
 */
public class InfiniteIndicatorLayout extends FrameLayout {
    /** Pages per slide when looping, so the pager can be swiped far either way. */
    private static final int LOOPS = 100;

    public class SliderAdapter extends PagerAdapter {
        public int getRealCount() {
            return sliders.size();
        }

        @Override
        public int getCount() {
            return infinite && sliders.size() > 1 ? sliders.size() * LOOPS : sliders.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = sliders.get(position % sliders.size()).getView();
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    private final List<BaseSliderView> sliders = new ArrayList<>();
    private final ViewPager viewPager;
    private final SliderAdapter adapter = new SliderAdapter();
    private final Runnable scroll = new Runnable() {
        @Override
        public void run() {
            int count = adapter.getCount();
            if (count > 1) {
                int next = viewPager.getCurrentItem() + 1;
                viewPager.setCurrentItem(next < count ? next : 0, true);
            }
            postDelayed(this, interval);
        }
    };
    private PageIndicator indicator;
    private boolean infinite = true;
    private long interval = 2500;

    public InfiniteIndicatorLayout(Context context) {
        this(context, null);
    }

    public InfiniteIndicatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        viewPager.setAdapter(adapter);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        CircleIndicator circles = new CircleIndicator(context);
        addView(circles, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setCustomIndicator(circles);
    }

    public <T extends BaseSliderView> void addSlider(T slider) {
        sliders.add(slider);
        adapter.notifyDataSetChanged();
    }

    public void removeSlider() {
        sliders.clear();
        notifyDataChange();
    }

    /** Shows the slides as now added, from the first one. */
    public void notifyDataChange() {
        adapter.notifyDataSetChanged();
        int count = adapter.getRealCount();
        viewPager.setCurrentItem(adapter.getCount() > count ? count * (LOOPS / 2) : 0, false);
        indicator.notifyDataSetChanged();
    }

    public void setCustomIndicator(PageIndicator indicator) {
        if (this.indicator instanceof View && this.indicator != indicator) {
            removeView((View) this.indicator);
        }
        this.indicator = indicator;
        indicator.setViewPager(viewPager);
    }

    public PageIndicator getPagerIndicator() {
        return indicator;
    }

    public void setInfinite(boolean infinite) {
        this.infinite = infinite;
        notifyDataChange();
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void startAutoScroll(int delayMillis) {
        removeCallbacks(scroll);
        postDelayed(scroll, delayMillis);
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(scroll);
        super.onDetachedFromWindow();
    }
}
