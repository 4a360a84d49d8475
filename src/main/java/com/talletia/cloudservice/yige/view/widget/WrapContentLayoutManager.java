/*
 * LinearLayoutManager that lets a RecyclerView wrap its content when its size on either side is
 * not fixed. With both specs EXACTLY it defers to the superclass; otherwise it measures items one
 * at a time along the list's axis, adding their sizes until the sum reaches the available size,
 * and takes the cross-axis size from the first item. If the items fit, the view takes their total
 * plus padding on each side that is not exact; if they reach or pass the limit, the superclass
 * measures instead. measuredSize is a single buffer that each item measurement overwrites.
 */
package com.talletia.cloudservice.yige.view.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class WrapContentLayoutManager extends LinearLayoutManager {
  /**
   * Output of measureChild as [width, height] including margins; cacheSize seeds it and
   * setOrientation zeroes it.
   */
  private final int[] measuredSize = new int[2];
  /**
   * When true, the loop does not measure and adds the buffer's current values for every item.
   */
  private boolean skipMeasure;
  /**
   * Placeholder length in pixels along the list's axis, used by cacheSize.
   */
  private int defaultSize = 100;

  public WrapContentLayoutManager(Context context) {
    super(context);
  }

  private void ignoreChild(int position) {
  }

  private void cacheSize(int widthSize, int heightSize, boolean isVertical) {
    // Seeds only once, with the cross-axis spec size and defaultSize along the list's axis.
    // setOrientation resets it to zeros when the axis changes.
    if (measuredSize[0] != 0 || measuredSize[1] != 0) {
      return;
    }
    if (isVertical) {
      measuredSize[0] = widthSize;
      measuredSize[1] = defaultSize;
    } else {
      measuredSize[0] = defaultSize;
      measuredSize[1] = heightSize;
    }
  }

  private void measureChild(RecyclerView.Recycler recycler, int position, int widthSize,
      int heightSize, int[] dimensions) {
    // The view is handed back to the recycler after measuring so it can be reused.
    final View child = recycler.getViewForPosition(position);
    final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
    // Child specs subtract padding, margins and decoration insets; along the scrolling axis,
    // getChildMeasureSpec leaves wrap and match-parent items unconstrained.
    int childWidthSpec = getChildMeasureSpec(widthSize,
            getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin
                + getLeftDecorationWidth(child) + getRightDecorationWidth(child),
            lp.width,
            canScrollHorizontally());
    final int childHeightSpec = getChildMeasureSpec(heightSize,
            getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin
                + getTopDecorationHeight(child) + getBottomDecorationHeight(child),
            lp.height,
            canScrollVertically());
    child.measure(childWidthSpec, childHeightSpec);
    // Decorated sizes include decoration insets; adding margins makes the totals match the space
    // each item takes in the list.
    dimensions[0] = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
    dimensions[1] = getDecoratedMeasuredHeight(child) + lp.bottomMargin + lp.topMargin;
    recycler.recycleView(child);
  }

  /**
   * Size 0 in UNSPECIFIED mode, passed along the list's axis so each item reports its own length.
   */
  public static int unspecifiedMeasureSpec() {
    return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
  }

  @Override
  public void onMeasure(RecyclerView.Recycler recycler,
      RecyclerView.State state, int widthSpec, int heightSpec) {
    final int widthMode = View.MeasureSpec.getMode(widthSpec);
    final int heightMode = View.MeasureSpec.getMode(heightSpec);
    final int widthSize = View.MeasureSpec.getSize(widthSpec);
    final int heightSize = View.MeasureSpec.getSize(heightSpec);
    final boolean widthSpecified = (widthMode == View.MeasureSpec.EXACTLY);
    final boolean heightSpecified = (heightMode == View.MeasureSpec.EXACTLY);
    final int unspecifiedSize = unspecifiedMeasureSpec();
    // Fixed sizes on both sides leave nothing to wrap, so the superclass measures as usual.
    if (widthSpecified && heightSpecified) {
      super.onMeasure(recycler, state, widthSpec, heightSpec);
    } else {
      // The seeded values reach the totals only when an item is not measured, through skipMeasure
      // or a position past the state's item count.
      cacheSize(widthSize, heightSize, getOrientation() == VERTICAL);
      int measuredTotalW = 0;
      int measuredTotalH = 0;
      recycler.clear();
      final int stateItemCount = state.getItemCount();
      // getItemCount reads the adapter and may exceed the state's count; for those extra positions
      // ignoreChild does nothing, so the buffer still holds the last measured size and that value
      // is added again.
      final int count = getItemCount();
      // With no items the loop does not run, both totals stay 0, and a side that is not exact
      // measures to its padding alone.
      for (int i = 0; i < count; i++) {
        if (getOrientation() != VERTICAL) {
          if (!skipMeasure) {
            if (i < stateItemCount) {
              measureChild(recycler, i, unspecifiedSize, heightSpec, measuredSize);
            } else {
              ignoreChild(i);
            }
          }
          // Example, horizontal with widthSize 300 and items 80 px wide: the running sum goes 80,
          // 160, 240, 320, so the fourth item reaches 300 and the loop stops.
          measuredTotalW += measuredSize[0];
          if (i == 0) {
            // The cross-axis size comes from the first item only; later items' heights are not
            // compared.
            measuredTotalH = measuredSize[1];
          }
          // Reaching the available width stops measuring; the check after the loop then hands
          // measuring to the superclass.
          if (measuredTotalW >= widthSize) {
            break;
          }
        } else {
          if (!skipMeasure) {
            if (i < stateItemCount) {
              measureChild(recycler, i, widthSpec, unspecifiedSize, measuredSize);
            } else {
              ignoreChild(i);
            }
          }
          measuredTotalH += measuredSize[1];
          if (i == 0) {
            measuredTotalW = measuredSize[0];
          }
          if (measuredTotalH >= heightSize) {
            break;
          }
        }
      }
      // Example, vertical with heightSize 500 and 120 px items: three items total 360, which is
      // under 500, so the view takes 360 plus getPaddingTop() and getPaddingBottom(). Five items reach 600, and the
      // superclass measures instead.
      if (getOrientation() == VERTICAL && measuredTotalH < heightSize
          || getOrientation() != VERTICAL && measuredTotalW < widthSize) {
        // A side in EXACTLY mode keeps its spec size; any other side wraps to the measured total
        // plus padding.
        int width = widthSpecified ? widthSize : measuredTotalW + getPaddingLeft() + getPaddingRight();
        int height = heightSpecified ? heightSize : measuredTotalH + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
      } else {
        super.onMeasure(recycler, state, widthSpec, heightSpec);
      }
    }
  }

  @Override
  public void setOrientation(int orientation) {
    // The superclass constructor calls this before the fields are initialised
    if (measuredSize != null && getOrientation() != orientation) {
      measuredSize[0] = 0;
      measuredSize[1] = 0;
    }
    super.setOrientation(orientation);
  }
}
