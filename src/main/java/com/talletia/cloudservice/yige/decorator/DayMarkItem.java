/*
 * Material-calendar decorator that draws one DayMark's label below its day number. shouldDecorate
 * picks the single day that equals the mark's day, and decorate attaches a LabelSpan, which draws
 * on the paint the day text uses. One DayMarkItem is needed for each marked day. The DayMark is
 * read when the calendar decorates, so changes made to it later show up at the next decoration.
 */
package com.talletia.cloudservice.yige.decorator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.text.style.LineBackgroundSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

/**
 * Decorates the day of one DayMark: its label is drawn in its colour under the day number. A mark
 * without a label leaves the day as it is.
 */
public class DayMarkItem implements DayViewDecorator {
    private final DayMark dayMark;
    private final float textSize;

    public DayMarkItem(Context context, DayMark dayMark) {
        this.dayMark = dayMark;
        // 10sp
        this.textSize = 10 * context.getResources().getDisplayMetrics().scaledDensity;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // An empty or null label turns decoration off even on the matching day; the day is matched
        // with CalendarDay.equals.
        return !TextUtils.isEmpty(dayMark.getLabel()) && day.equals(dayMark.getDay());
    }

    @Override
    public void decorate(DayViewFacade view) {
        // Each decoration gets a new span holding the label and colour as they are at that moment.
        view.addSpan(new LabelSpan(dayMark.getLabel(), dayMark.getColor(), textSize));
    }

    /**
     * Draws on the cell line's background pass, which lets text appear outside the day number's
     * own glyphs.
     */
    static class LabelSpan implements LineBackgroundSpan {
        private final String label;
        private final int color;
        private final float textSize;

        LabelSpan(String label, int color, float textSize) {
            this.label = label;
            this.color = color;
            this.textSize = textSize;
        }

        @Override
        public void drawBackground(Canvas c, Paint p, int left, int right, int top, int baseline, int bottom,
                                   CharSequence text, int start, int end, int lnum) {
            // The Paint is shared with the day number, so its colour, size and alignment are saved
            // and restored; without that the number would be drawn in the label's style.
            int oldColor = p.getColor();
            float oldSize = p.getTextSize();
            Paint.Align oldAlign = p.getTextAlign();
            p.setColor(color);
            p.setTextSize(textSize);
            p.setTextAlign(Paint.Align.CENTER);
            // Centred across the line, with the baseline one text height below the line's bottom:
            // with bottom 40 and textSize 30 the label sits on y = 70.
            c.drawText(label, (left + right) / 2f, bottom + textSize, p);
            p.setColor(oldColor);
            p.setTextSize(oldSize);
            p.setTextAlign(oldAlign);
        }
    }
}
