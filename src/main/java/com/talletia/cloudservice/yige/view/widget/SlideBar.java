/*
 * Vertical letter index strip drawn in its own onDraw, with a centred popup that echoes the
 * touched letter. The entries shown are spells, empty until resetLetters loads A to Z or setSpells
 * loads a caller's list. A touch maps its y coordinate to an entry index, asks the listener
 * whether that letter can be selected and shows the popup while the finger is down or moving. On
 * lift it posts a delayed message that SlideBarHandler turns into a dismiss 500 ms later. Row
 * spacing is recomputed in each layout pass as one twenty-seventh of the view height.
 */
package com.talletia.cloudservice.yige.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talletia.cloudservice.yige.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 通讯录 - 右侧字母
 *
 */

@SuppressLint("HandlerLeak")
public class SlideBar extends View {

  private LetterSelectListener listener;
  /**
   * Source for resetLetters, which copies these into spells.
   */
  private String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
      "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

  /**
   * Entries drawn and hit-tested; setSpells and resetLetters refill this list in place rather than
   * replacing it.
   */
  private List<String> spells = new ArrayList<>();
  /**
   * Both are 0 until the first layout pass; itemHeight is viewHeight / 27 with integer division.
   */
  private int itemHeight;
  private int viewHeight;
  private Paint paint;
  private float density;
  private RelativeLayout popupLayout;
  private TextView popupText;

  /**
   * Message codes shared with SlideBarHandler, which matches them as the literals 1 and 2, so a
   * change here must be made there too.
   */
  private final int dismissWhat = 1;
  public final int updateWhat = 2;
  /**
   * SlideBarHandler uses the no-argument Handler constructor, so it binds to the looper of the
   * thread that constructs this view.
   */
  public Handler handler = new SlideBarHandler(this);

  /**
   * Package-private so SlideBarHandler can check and dismiss it.
   */
  PopupWindow popupWindow;

  public SlideBar(Context context) {
    this(context, null, 0);
  }

  public SlideBar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SlideBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    density = context.getResources().getDisplayMetrics().density;
    paint = new Paint();
    paint.setColor(Color.parseColor("#333333"));
    // Text size is 14 dp in pixels; with density 3 it is 42 px.
    paint.setTextSize(14 * density);
    popupLayout = (RelativeLayout) LayoutInflater.from(context)
        .inflate(R.layout.dialog_silde_show_text, null);
    popupLayout.setGravity(Gravity.CENTER);
    popupText = (TextView) popupLayout.findViewById(R.id.contact_show_text_view);
    // (int) density truncates before multiplying, so density 2.75 gives a 200 px square rather
    // than 275.
    popupWindow = new PopupWindow(popupLayout, (int) density * 100, (int) density * 100);
  }

  /**
   * 显示popupWindow
   */
  private void showPopup(String letter) {
    // The text is set before the show call, so a popup that is already open shows the new letter
    // as the finger moves.
    popupText.setText(letter);
    popupWindow.showAtLocation(this, Gravity.CENTER, 0, 0);
  }

  /**
   * 延迟500毫秒消失popupWindow
   */
  private void scheduleDismiss() {
    // Dismissal goes through the handler so the popup closes 500 ms after the lift rather than at
    // once.
    Message message = new Message();
    message.what = dismissWhat;
    handler.sendMessageDelayed(message, 500);
  }

  /**
   * 立刻消失popupWindow
   */
  private void dismissPopup() {
    // Guarded so it does nothing when the popup was never shown or is already closed.
    if (popupWindow != null && popupWindow.isShowing()) {
      popupWindow.dismiss();
    }
  }

  /**
   * 重设为26字母
   */
  public void resetLetters() {
    // Refills the entries with the 26 letters and requests a redraw.
    spells.clear();
    spells.addAll(Arrays.asList(letters));
    invalidate();
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Closes the popup at once when the view leaves its window, without waiting for a pending
    // delayed dismiss.
    dismissPopup();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int width = getWidth();

    for (int i = 0; i < spells.size(); i++) {
      // Centres each string by subtracting half its measured width from half the view width.
      int x = (int) (width * 0.5f - paint.measureText(spells.get(i)) * 0.5f);
      // y is the text baseline: rows sit itemHeight apart and the block is centred on the height.
      // Example: height 540 gives itemHeight 20; with 26 entries the first baseline is (540 -
      // 20*25)/2 = 20 and the last is 520.
      int y = itemHeight * i + (viewHeight - itemHeight * (spells.size() - 1)) / 2;
      canvas.drawText(spells.get(i), x, y, paint);
    }
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    viewHeight = getHeight();
    // The divisor 27 is fixed, so row spacing does not change with the number of entries.
    itemHeight = viewHeight / 27;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // With no entries the touch is still consumed, but nothing is selected or shown.
    if (spells.isEmpty()) {
      return true;
    }
    // Removes the top offset from y and divides by the row height. Example, height 540 and 26
    // entries: the offset is (540 - 20*26)/2 = 10, so y 75 gives (75 - 10)/20 = 3, the letter D.
    int index = ((int) event.getY() - (viewHeight - itemHeight * spells.size()) / 2) / itemHeight;

    // Touches above the first row or below the last are clamped to that end's entry, so dragging
    // past either end keeps selecting it.
    if (index >= spells.size()) {
      index = spells.size() - 1;
    }
    if (index <= 0) {
      index = 0;
    }
    if (listener != null) {
      // A negative result returns before the action switch, so no popup is shown; a lift still
      // schedules the dismissal.
      if (listener.onLetterSelected(spells.get(index)) < 0) {// 如果通讯录中没有此首字母
        if (event.getAction() == MotionEvent.ACTION_UP) {
          scheduleDismiss();
        }
        return true;
      } else {
        showPopup(spells.get(index));
      }
    }
    // Without a listener every touch reaches here; with one, only touches on letters it does not
    // reject.
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        showPopup(spells.get(index));
        break;

      case MotionEvent.ACTION_MOVE:
        showPopup(spells.get(index));
        break;

      case MotionEvent.ACTION_UP:
        scheduleDismiss();
        break;
      default:
    }
    invalidate();
    return true;
  }

  public void setOnSliderBarClickListener(LetterSelectListener letterSelectListener) {
    this.listener = letterSelectListener;
  }

  public void setSpells(List<String> spells) {
    // A null list is ignored and the current entries stay; otherwise the entries are copied, so
    // later changes to the caller's list do not show.
    if (spells != null) {
      this.spells.clear();
      this.spells.addAll(spells);
      invalidate();
    }
  }

  public interface LetterSelectListener {
    /**
     * Return a negative value when the letter has no match, so that no popup is shown for that
     * touch; any other value lets the popup show.
     */
    int onLetterSelected(String letter);
  }
}
