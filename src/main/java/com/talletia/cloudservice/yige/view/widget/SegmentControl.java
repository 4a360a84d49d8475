/*
 * Draws a row of equal-width segments with dividers; the selected segment is filled in the
 * selection colour, with rounded ends for the first and last, under a rounded outline, and its
 * title is white while the other titles use the selection colour. onMeasure takes the size from
 * the content for AT_MOST specs or from the spec otherwise, and sets itemWidth, which drawing and
 * hit-testing share. A tap picks a segment by x, stores it, notifies the listener and redraws.
 * titles must be set and non-empty before measuring, since onMeasure divides by its size.
 */
package com.talletia.cloudservice.yige.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 分段控件
 */

public class SegmentControl extends View {

    /**
     * Corner radius in dp, converted to pixels on every draw.
     */
    private float cornerDp = 5f;

    private List<String> titles;
    private Paint textPaint;
    private float width, height;
    /**
     * -1 means no selection; drawBorder then skips both the fill and the outline.
     */
    private int selectedIndex;
    private long lastTouchTime = 0;
    private float itemWidth;
    private int selectBgColor = Color.BLACK;
    private float paddingVertical, paddingHorizontal;//横向纵向中距离边界的距离
    private Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint borderPaint;
    private SegmentItemSelectListener listener;

    public SegmentControl(Context context) {
        this(context, null);
    }

    public SegmentControl(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SegmentControl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fillPaint.setColor(selectBgColor);

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(selectBgColor);
        borderPaint.setStyle(Paint.Style.STROKE);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(dpToPx(14f));//默认14dp
        selectedIndex = -1;

        paddingVertical = dpToPx(8);
        paddingHorizontal = dpToPx(12);

        // In the layout editor, three placeholder titles let the preview measure and draw.
        if (isInEditMode()) {
            titles = new ArrayList<>();
            titles.add("Title1");
            titles.add("Title2");
            titles.add("Title3");
            invalidate();
        }
    }

    /**
     * 获取控件内容部分的宽度
     *
     * @return 内容部分的宽度
     */
    private float getContentWidth() {
        float width = 0;
        for (String title : titles) {
            width += textPaint.measureText(title);
        }
        // Each title gets its text width plus padding on both sides, e.g. widths 40 and 60 with 24
        // px padding give 100 + 2 * 2 * 24 = 196.
        return width + titles.size() * 2 * paddingHorizontal;
    }

    /**
     * 获取控件内容部分的高度
     *
     * @return 内容部分的高度
     */
    private float getContentHeight() {
        float textHeight = textPaint.getTextSize();
        // The text size stands for text height, e.g. 28 px text with 16 px padding gives 60.
        return textHeight + 2 * paddingVertical;
    }

    /**
     * dp值转像素值
     *
     * @param valueDp
     * @return
     */
    private float dpToPx(float valueDp) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Example: 8 dp at density 3 is 24 px.
        float valuePx = valueDp * metrics.density;
        return valuePx;
    }

    /**
     * 绘制分割线和外轮廓
     *
     * @param canvas 画布
     */
    private void drawBorder(Canvas canvas) {
        if (titles != null && !titles.isEmpty()) {
            int size = titles.size();
            //draw line
            for (int i = 1; i < size; i++) {
                canvas.drawLine(i * itemWidth, 0, i * itemWidth, height, borderPaint);
            }
            //draw outline
            if (selectedIndex >= 0) {
                for (int i = 0; i < size; i++) {
                    // The loop only finds the selected index; the first and last segments get
                    // rounded caps, any other a plain rectangle.
                    if (i == selectedIndex) {
                        if (i == 0) {
                            drawLeftCap(canvas);
                        } else if (i == (size - 1)) {
                            drawRightCap(canvas);
                        } else {
                            canvas.drawRect(i * itemWidth, 0, (i + 1) * itemWidth, height, fillPaint);
                        }
                    }
                }
                // The outline is drawn after the fill so its stroke sits on top.
                canvas.drawRoundRect(new RectF(0, 0, width, height), dpToPx(cornerDp), dpToPx(cornerDp), borderPaint);
            }
        }
    }

    /**
     * 绘制左边圆角
     *
     * @param canvas
     */
    private void drawLeftCap(Canvas canvas) {
        float corner = dpToPx(cornerDp);
        // Builds the rounded left end from a rectangle right of the radius, a top-left quarter
        // circle starting at 180 degrees, a strip between the corners and a bottom-left quarter
        // circle starting at 90.
        canvas.drawRect(corner, 0, itemWidth, height, fillPaint);
        canvas.drawArc(new RectF(0, 0, 2 * corner, 2 * corner), 180, 90, true, fillPaint);
        canvas.drawRect(0, corner, corner, height - corner, fillPaint);
        canvas.drawArc(new RectF(0, height - 2 * corner, 2 * corner, height), 90, 90, true, fillPaint);
    }

    /**
     * 绘制右边圆角
     *
     * @param canvas
     */
    private void drawRightCap(Canvas canvas) {
        float corner = dpToPx(cornerDp);
        // Mirror of drawLeftCap: a rectangle left of the radius, quarter circles starting at 270
        // and 0 degrees, and the strip between them.
        canvas.drawRect(width - itemWidth, 0, width - corner, height, fillPaint);
        canvas.drawArc(new RectF(width - 2 * corner, 0, width, 2 * corner), 270, 90, true, fillPaint);
        canvas.drawRect(width - corner, corner, width, height - corner, fillPaint);
        canvas.drawArc(new RectF(width - 2 * corner, height - 2 * corner, width, height), 0, 90, true, fillPaint);
    }

    /**
     * 绘制标题
     *
     * @param canvas 画布
     */
    private void drawTitles(Canvas canvas) {
        if (titles != null && !titles.isEmpty()) {
            int size = titles.size();
            //计算基线
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float baseline = (height - (fm.descent + fm.ascent)) / 2;//计算文字baseline，使文字垂直居中
            for (int i = 0; i < size; i++) {
                // textPaint is shared, so its colour is set again for each title.
                if (i == selectedIndex) {
                    textPaint.setColor(Color.WHITE);
                } else {
                    textPaint.setColor(selectBgColor);
                }
                float offset = (itemWidth - textPaint.measureText(titles.get(i))) / 2;//使文字水平居中
                float startX = itemWidth * i + offset;
                canvas.drawText(titles.get(i), startX, baseline, textPaint);
            }
        }
    }

    public int getSelect() {
        return selectedIndex;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBorder(canvas);
        drawTitles(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //获取布局约束模式
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        //获取宽高
        int widthMeasure = MeasureSpec.getSize(widthMeasureSpec);
        int heightMeasure = MeasureSpec.getSize(heightMeasureSpec);
        //处理宽高
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            //自适应宽高
            width = getContentWidth();
            height = getContentHeight();
        } else if (widthMode == MeasureSpec.AT_MOST) {
            //填充高度的情况
            width = getContentWidth();
            height = heightMeasure;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            //填充宽度的情况
            width = widthMeasure;
            height = getContentHeight();
        } else {
            //指定宽高的情况
            width = widthMeasure;
            height = heightMeasure;
        }
        // titles must be non-null and non-empty here.
        itemWidth = width / titles.size();
        //设置控件宽高
        setMeasuredDimension((int) width + 1, (int) height + 1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                // Down to up within 500 ms counts as a tap.
                if (System.currentTimeMillis() - lastTouchTime <= 500L) {
                    // Example: x 150 with itemWidth 100 gives segment 1.
                    int index = (int) (event.getX() / itemWidth);
                    // Tapping the segment already selected neither notifies nor redraws.
                    if (index != selectedIndex) {
                        selectedIndex = index;
                        if (listener != null)
                            listener.onItemSelected(selectedIndex);
                        invalidate();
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
        return true;
    }

    public void setOnItemSelectListener(SegmentItemSelectListener listener) {
        this.listener = listener;
    }

    public void setSelect(int index) {
        // Unlike a tap, this notifies even when the index is unchanged, and the index is stored
        // without a range check.
        selectedIndex = index;
        if (listener != null)
            listener.onItemSelected(selectedIndex);
        invalidate();
    }

    public void setSelectBgColor(int color) {
        // One colour drives the fill, the border and the unselected title text.
        selectBgColor = color;
        fillPaint.setColor(selectBgColor);
        borderPaint.setColor(selectBgColor);
        invalidate();
    }

    public void setTitleList(List<String> titles) {
        this.titles = titles;
        // Only redraws; itemWidth and the size keep the values from the last measure.
        invalidate();
    }

    public void setTitleTextSize(float textSize) {
        textPaint.setTextSize(textSize);
        invalidate();
    }

    public interface SegmentItemSelectListener {
        void onItemSelected(int index);
    }
}
