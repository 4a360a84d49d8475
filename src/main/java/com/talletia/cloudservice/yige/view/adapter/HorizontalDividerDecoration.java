/*
 * Item decoration that draws a vertical divider to the right of each RecyclerView child and
 * reserves that divider's width as a right offset. The width comes from whichever inherited
 * provider is set. The vertical extent comes from the builder's SizeProvider, which by default
 * adds no insets.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class HorizontalDividerDecoration extends BaseItemDecoration {
  private SizeProvider sizeProvider;

  protected HorizontalDividerDecoration(final Builder builder) {
    super(builder);
    sizeProvider = builder.sizeProvider;
  }

  /**
   * Checks providers in a fixed order: paint stroke width, then divider size, then drawable
   * intrinsic width; with none set it throws.
   */
  private int getItemWidth(final int position, final RecyclerView parent) {
    int width;
    if (paintProvider != null) {
      width = (int) paintProvider.getPaint(position, parent).getStrokeWidth();
    } else if (dividerSizeProvider != null) {
      width = dividerSizeProvider.getSize(position, parent);
    } else if (drawableProvider != null) {
      width = drawableProvider.getDrawable(position, parent).getIntrinsicWidth();
    } else {
      throw new RuntimeException("failed to get size");
    }
    return width;
  }

  @Override
  protected Rect getDividerBounds(final int position, final RecyclerView parent, final View child) {
    Rect bounds = new Rect(0, 0, 0, 0);
    int translationX = (int) ViewCompat.getTranslationX(child);
    int translationY = (int) ViewCompat.getTranslationY(child);
    final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
    // Spans the parent's padded height minus the size provider's insets, shifted by the child's
    // translation so the divider follows animated items.
    bounds.top = parent.getPaddingTop() + sizeProvider.getTopSize(position, parent) + translationY;
    bounds.bottom = parent.getHeight() - parent.getPaddingBottom() - sizeProvider.getBottomSize(position, parent) + translationY;
    int width = getItemWidth(position, parent);
    if (type == DividerType.DRAWABLE) {
      bounds.left = child.getRight() + params.leftMargin + translationX;
      bounds.right = bounds.left + width;
    } else {
      // Non-drawable dividers are a zero-width line centered in the reserved gap: a right edge of
      // 100, leftMargin 0 and width 4 put it at x 102.
      bounds.left = child.getRight() + params.leftMargin + width / 2 + translationX;
      bounds.right = bounds.left;
    }
    return bounds;
  }

  @Override
  protected void setItemOffsets(final Rect outRect, final int itemPosition, final RecyclerView parent) {
    // Only the right side is offset, by the same width the bounds use.
    outRect.set(0, 0, getItemWidth(itemPosition, parent), 0);
  }

  public interface SizeProvider {
    int getTopSize(int position, RecyclerView parent);

    int getBottomSize(int position, RecyclerView parent);
  }

  public static class Builder extends BaseItemDecoration.ItemDecorationBuilder<Builder> {

    private SizeProvider sizeProvider = new DefaultSizeProvider(this);

    public Builder(final Context context) {
      super(context);
    }

    public HorizontalDividerDecoration build() {
      validate();
      return new HorizontalDividerDecoration(this);
    }
  }
}
