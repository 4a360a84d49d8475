/*
 * Places a divider under each RecyclerView row. setItemOffsets reserves the divider's size as
 * bottom space under every item, and getDividerBounds returns the divider's rectangle, shifted by
 * the child's translation so the divider moves with a translated row. Both get the size from
 * getDividerSize, which reads whichever of the inherited paint, size or drawable providers is set.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Item decoration that draws a divider below each item, inset on the left and right by an
 * {@link InsetProvider}.
 */
public class DividerItemDecoration extends BaseItemDecoration {
  private InsetProvider provider;

  protected DividerItemDecoration(DividerBuilder builder) {
    super(builder);
    this.provider = builder.provider;
  }

  /**
   * The providers are checked in order: paint, then size, then drawable. For example, a paint with
   * stroke width 3.5 gives 3. It throws when none is set.
   */
  private int getDividerSize(int position, RecyclerView parent) {
    if (paintProvider != null) {
      return (int) paintProvider.getPaint(position, parent).getStrokeWidth();
    } else if (sizeProvider != null) {
      return sizeProvider.getSize(position, parent);
    } else if (drawableProvider != null) {
      return drawableProvider.getDrawable(position, parent).getIntrinsicHeight();
    }
    throw new RuntimeException("failed to get size");
  }

  @Override protected Rect getDividerBounds(int position, RecyclerView parent, View child) {
    Rect bounds = new Rect(0, 0, 0, 0);
    int translationX = (int) ViewCompat.getTranslationX(child);
    int translationY = (int) ViewCompat.getTranslationY(child);
    RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();

    // For example, padding 16, a left inset of 8 and no translation put the left edge at 24.
    bounds.left = parent.getPaddingLeft() + provider.getLeftInset(position, parent) + translationX;
    bounds.right =
        translationX + parent.getWidth() - parent.getPaddingRight() - provider.getRightInset(
            position, parent);
    int size = getDividerSize(position, parent);
    // A drawable fills the whole divider height; a painted line is drawn at its centre.
    if (type == DividerType.DRAWABLE) {
      bounds.top = child.getBottom() + lp.topMargin + translationY;
      bounds.bottom = bounds.top + size;
    } else {
      // For example, size 4 puts top and bottom 2 below the child's bottom plus its top margin,
      // giving a zero-height line.
      bounds.top = child.getBottom() + lp.topMargin + size / 2 + translationY;
      bounds.bottom = bounds.top;
    }
    return bounds;
  }

  @Override
  protected void setItemOffsets(Rect outRect, int position, RecyclerView parent) {
    outRect.set(0, 0, 0, getDividerSize(position, parent));
  }

  public static class DividerBuilder
      extends BaseItemDecoration.ItemDecorationBuilder<DividerBuilder> {
    /**
     * Defaults to zero insets, so dividers span the parent's width between its paddings.
     */
    private InsetProvider provider = new ZeroInsetProvider(this);

    public DividerBuilder(Context context) {
      super(context);
    }

    public DividerItemDecoration build() {
      validate();
      return new DividerItemDecoration(this);
    }
  }

  public interface InsetProvider {
    int getLeftInset(int position, RecyclerView parent);

    int getRightInset(int position, RecyclerView parent);
  }
}
