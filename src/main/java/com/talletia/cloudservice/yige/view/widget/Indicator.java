/*
 * Draws a row of equally wide title cells, a line or dot marker under the selected cell and an
 * optional bottom line, and keeps the selection in step with a ViewPager. onLayout derives cell
 * width, marker thickness and text size from the view's size, so titles must be set before layout
 * for itemWidth to be non-zero. onDraw paints the bottom line, then the titles, then the marker,
 * and on its first pass registers a PageChangeListener built from this view on the pager. A tap
 * picks a cell from its x position, notifies the listener and moves the pager, while
 * setPositionOffset moves the marker by a fraction of a cell.
 */
package com.talletia.cloudservice.yige.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * 分类标题指示器
 */
public class Indicator extends View {

    private List<String> titleList;
    private Paint titlePaint = new Paint();//文字画笔
    private Paint indicatorPaint = new Paint();//指示器画笔
    /**
     * Width of one title cell in pixels, width divided by the title count, set in onLayout and
     * shared by drawing and hit-testing.
     */
    private float itemWidth;
    /**
     * Fraction of a cell added to selectedIndex when placing the marker, e.g. index 1 with offset
     * 0.5 puts the marker halfway between cells 1 and 2.
     */
    private float positionOffset;//可以用来实现滑动位移
    private float height, width;
    private int selectedIndex;//当前位置
    private ViewPager viewPager;//需要同步处理的ViewPager
    private Paint bottomLinePaint;//底部线条画笔
    private boolean bottomLineVisible;//底部线条是否显示
    private int bottomLineHeight;//底部线条高度
    private boolean lineIndicator, pointIndicator;//是否显示线条风格指示器，是否显示点风格指示器
    private OnItemSelectListener listener;//即使通知外界当前位置
    private long lastTouchTime = 0;//上次点击时间，用来判断这个点击是否是个点击事件还是滑动事件
    /**
     * Ensures the page listener is registered at most once, even though onDraw runs many times.
     */
    private boolean pageListenerAdded;

    public Indicator(Context context) {
        this(context, null);
    }

    public Indicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Indicator(Context context, AttributeSet attrs, int defStyle) {
        // Defaults: blue marker, gray bottom line of 1 pixel, line style (the dot style is always
        // its opposite), first cell selected and no offset.
        super(context, attrs, defStyle);
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setColor(Color.BLUE);

        bottomLinePaint = new Paint();
        bottomLinePaint.setColor(Color.GRAY);
        bottomLineHeight = 1;
        bottomLineVisible = true;
        lineIndicator = true;
        pointIndicator = !lineIndicator;
        selectedIndex = 0;
        positionOffset = 0;
        pageListenerAdded = false;
    }

    /**
     * 添加监听器回调
     */
    private void addPageChangeListener() {
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(new PageChangeListener(this));
        }
    }

    /**
     * Left edge of the marker in pixels, recomputed on every draw.
     */
    private float indicatorX;

    /**
     * 绘制文字
     *
     * @param canvas
     */
    private void drawTitles(Canvas canvas) {
        if (titleList != null) {
            int size = titleList.size();
            Paint.FontMetrics fm = titlePaint.getFontMetrics();
            float baseline = (height - (fm.descent + fm.ascent)) / 2;//计算文字baseline，使文字垂直居中
            for (int i = 0; i < size; i++) {
                float offset = (itemWidth - titlePaint.measureText(titleList.get(i))) / 2;//使文字水平居中
                float startX = itemWidth * i + offset;
                canvas.drawText(titleList.get(i), startX, baseline, titlePaint);
            }
        }
    }

    /**
     * 绘制指示器
     *
     * @param canvas
     */
    private void drawIndicator(Canvas canvas) {
        // Example: itemWidth 100, selectedIndex 2, positionOffset 0.25 gives x 225, so the marker
        // spans 225 to 325.
        indicatorX = itemWidth * (selectedIndex + positionOffset);
        if (lineIndicator) {
            // The line sits just above the bottom line; its thickness is the paint's stroke width,
            // height / 10 from onLayout or the value from setIndicatorHeight.
            canvas.drawLine(indicatorX, height - bottomLineHeight, indicatorX + itemWidth, height - bottomLineHeight, indicatorPaint);
        } else if (pointIndicator) {
            // The dot's diameter equals the stroke width; it is centred in the cell and rests on
            // top of the bottom line.
            canvas.drawCircle(indicatorX + itemWidth / 2, height - indicatorPaint.getStrokeWidth() / 2 - bottomLineHeight, indicatorPaint.getStrokeWidth() / 2, indicatorPaint);
        }
    }

    /**
     * 绘制底部线条
     *
     * @param canvas
     */
    private void drawBottomLine(Canvas canvas) {
        if (bottomLineVisible) {
            canvas.drawLine(0, height - bottomLineHeight, width * 2, height, bottomLinePaint);
        }
    }

    /**
     * 位置偏移
     *
     * @param position
     * @param positionOffset
     */
    public void setPositionOffset(int position, float positionOffset) {
        // Every call notifies the listener with the whole position, so repeated calls during one
        // scroll can report the same index many times.
        selectedIndex = position;
        this.positionOffset = positionOffset;
        if (listener != null) {
            listener.onItemSelected(position);
        }
        invalidate();
    }

    public void setBottomLineVisible(boolean visible) {
        bottomLineVisible = visible;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBottomLine(canvas);
        drawTitles(canvas);
        drawIndicator(canvas);
        // Registration waits for the first draw so that a pager set before it is picked up; a
        // pager set after the first draw is not registered here.
        if (!pageListenerAdded) {
            addPageChangeListener();
            pageListenerAdded = true;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        height = getHeight();
        width = getWidth();
        if (titleList != null && titleList.size() != 0) {
            // Example: width 720 with 3 titles gives itemWidth 240; a null or empty list leaves
            // itemWidth at its previous value.
            itemWidth = width / titleList.size();
        }
        // These overwrite any values from setIndicatorHeight and setTitleTextSize each time layout
        // runs; e.g. height 120 gives a 12 px marker and 39.6 px text.
        indicatorPaint.setStrokeWidth(height / 10);
        titlePaint.setTextSize(height * 0.33f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                // Down to up within 500 ms counts as a tap; longer presses change nothing.
                if (System.currentTimeMillis() - lastTouchTime <= 500L) {
                    // Example: x 500 with itemWidth 240 gives index 2.
                    int index = (int) (event.getX() / itemWidth);
                    if (selectedIndex != index) {
                        // selectedIndex is changed here only when a listener is set.
                        if (listener != null) {
                            selectedIndex = index;
                            listener.onItemSelected(index);
                        }
                    }
                    // The pager is moved even when the tapped cell is already selected.
                    if (viewPager != null) {
                        viewPager.setCurrentItem(index);
                    }
                }
                lastTouchTime = 0;
                break;
            case MotionEvent.ACTION_CANCEL:
                lastTouchTime = 0;
                break;
            default:
                break;
        }
        // Consuming every event keeps this view receiving the gesture through ACTION_UP.
        return true;
    }

    //set 系列方法

    public void setBottomLineColor(int bottomLineColor) {
        bottomLinePaint.setColor(bottomLineColor);
    }

    public void setBottomLineHeight(int bottomLineHeight) {
        this.bottomLineHeight = bottomLineHeight;
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
    }

    public void setIndicatorHeight(float indicatorHeight) {
        indicatorPaint.setStrokeWidth(indicatorHeight);
    }

    public void setLineIndicator(boolean lineIndicator) {
        // Line and dot styles are kept mutually exclusive by both setters.
        this.lineIndicator = lineIndicator;
        pointIndicator = !lineIndicator;
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    public void setPointIndicator(boolean pointIndicator) {
        this.pointIndicator = pointIndicator;
        lineIndicator = !pointIndicator;
    }

    public void setTitleList(List<String> titleList) {
        this.titleList = titleList;
    }

    public void setTitleTextColor(int titleTextColor) {
        titlePaint.setColor(titleTextColor);
    }

    public void setTitleTextSize(float titleTextSize) {
        titlePaint.setTextSize(titleTextSize);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Redrawing lets onDraw register the page listener if it has not done so yet.
        invalidate();
    }

    public interface OnItemSelectListener {
        void onItemSelected(int index);
    }

}
