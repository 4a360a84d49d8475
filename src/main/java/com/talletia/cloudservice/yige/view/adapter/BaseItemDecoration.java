/*
 * Draws straight-line dividers between RecyclerView rows. getItemOffsets hands each row's adapter
 * position to the subclass's setItemOffsets to reserve space. onDraw walks the attached children,
 * asks the subclass for each line's bounds, and strokes the line with the colour and width the
 * builder's providers give for that position. Both providers must be set on the builder, which
 * validate checks.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Base of the divider decorations: subclasses give each item's divider bounds and offsets; this
 * class draws the dividers in the builder's colour and size. The last item gets no divider unless
 * showLastDivider() was called.
 */
public abstract class BaseItemDecoration extends RecyclerView.ItemDecoration {

  protected enum DividerType {
    DRAWABLE, COLOR
  }

  protected DividerType type;
  protected PaintProvider paintProvider;
  protected DrawableProvider drawableProvider;
  protected IntProvider colorProvider;
  protected SizeProvider sizeProvider;
  /**
   * Same as sizeProvider, for subclasses that declare their own sizeProvider.
   */
  protected SizeProvider dividerSizeProvider;
  private final boolean showLastDivider;
  /**
   * One Paint is reused for every divider; its colour and stroke width are reset for each row
   * before drawing, so nothing is allocated per frame.
   */
  private final Paint paint = new Paint();

  protected BaseItemDecoration(ItemDecorationBuilder builder) {
    type = DividerType.COLOR;
    colorProvider = builder.colorProvider;
    sizeProvider = builder.sizeProvider;
    dividerSizeProvider = builder.sizeProvider;
    showLastDivider = builder.showLastDivider;
  }

  protected abstract Rect getDividerBounds(int position, RecyclerView parent, View child);

  protected abstract void setItemOffsets(Rect outRect, int position, RecyclerView parent);

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    // A view that is detached or being removed yields NO_POSITION (-1), which setItemOffsets must
    // tolerate.
    setItemOffsets(outRect, parent.getChildAdapterPosition(view), parent);
  }

  @Override
  public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    // With no adapter, itemCount is 0 and itemCount - 1 is -1, which no real position equals, so
    // no row counts as last.
    int itemCount = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
    for (int i = 0; i < parent.getChildCount(); i++) {
      View child = parent.getChildAt(i);
      int position = parent.getChildAdapterPosition(child);
      // Example: with 10 items and no showLastDivider, position 9 is skipped; rows being removed
      // report NO_POSITION and are skipped too.
      if (position == RecyclerView.NO_POSITION || (!showLastDivider && position == itemCount - 1)) {
        continue;
      }
      Rect bounds = getDividerBounds(position, parent, child);
      paint.setColor(colorProvider.getValue(position, parent));
      paint.setStrokeWidth(sizeProvider.getSize(position, parent));
      // The line runs from (left, top) to (right, bottom), so a horizontal divider needs top equal
      // to bottom; the stroke width gives the thickness, centred on that line.
      c.drawLine(bounds.left, bounds.top, bounds.right, bounds.bottom, paint);
    }
  }

  public interface PaintProvider {
    Paint getPaint(int position, RecyclerView parent);
  }

  public interface DrawableProvider {
    Drawable getDrawable(int position, RecyclerView parent);
  }

  public interface IntProvider {
    int getValue(int position, RecyclerView parent);
  }

  public interface SizeProvider {
    int getSize(int position, RecyclerView parent);
  }

  public interface ItemCondition {
    boolean shouldDraw(int position, RecyclerView parent);
  }

  /**
   * Self-typed builder: T is the concrete subclass, so chained setters keep returning it, and the
   * unchecked casts rely on each subclass naming itself as T.
   */
  public abstract static class ItemDecorationBuilder<T extends ItemDecorationBuilder> {
    protected final Context context;
    private IntProvider colorProvider;
    private SizeProvider sizeProvider;
    private boolean showLastDivider;

    public ItemDecorationBuilder(Context context) {
      this.context = context;
    }

    /**
     * setColor and setSize each install a provider that returns the same value for every row;
     * calling either again replaces the earlier provider.
     */
    public T setColor(int color) {
      colorProvider = new ConstantIntProvider(this, color);
      return (T) this;
    }

    public T setSize(int size) {
      sizeProvider = new ConstantSizeProvider(this, size);
      return (T) this;
    }

    public T showLastDivider() {
      showLastDivider = true;
      return (T) this;
    }

    /**
     * Throws unless both setColor and setSize were called; showLastDivider is optional and
     * defaults to false.
     */
    protected void validate() {
      if (colorProvider == null || sizeProvider == null) {
        throw new IllegalArgumentException("divider color and size must be set");
      }
    }
  }
}
