// Stand-in for infiniteindicator: one circle per slide, the current one filled.
package infiniteindicator.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import infiniteindicator.InfiniteIndicatorLayout;

/**
 * In this stub the colours are fixed to white: the current slide is filled and the rest are
 * outlined. Each circle takes four radii of width, so 5 slides at radius 8 measure 160 px plus
 * padding. A pager whose adapter is not a SliderAdapter gives count 0 and nothing is drawn.
 */
public class CircleIndicator extends View implements PageIndicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius = 8f;
    private ViewPager viewPager;

    public CircleIndicator(Context context) {
        super(context);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRadius(float radius) {
        this.radius = radius;
        requestLayout();
        invalidate();
    }

    @Override
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    public void notifyDataSetChanged() {
        requestLayout();
        invalidate();
    }

    /** Number of slides, and the current one. */
    public int getCount() {
        return viewPager != null && viewPager.getAdapter() instanceof InfiniteIndicatorLayout.SliderAdapter
                ? ((InfiniteIndicatorLayout.SliderAdapter) viewPager.getAdapter()).getRealCount() : 0;
    }

    public int getCurrent() {
        int count = getCount();
        return count == 0 ? 0 : viewPager.getCurrentItem() % count;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (getCount() * radius * 4) + getPaddingLeft() + getPaddingRight();
        int height = (int) (radius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getCount(), current = getCurrent();
        float cy = getHeight() / 2f, x = (getWidth() - count * radius * 4) / 2f + radius * 2;
        for (int i = 0; i < count; i++, x += radius * 4) {
            paint.setStyle(i == current ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(x, cy, radius, paint);
        }
    }
}
