/*
 * Draws the letters A to Z in a vertical strip and turns a touch on it into a letter. The letter
 * is reported to a SlideBar.LetterSelectListener and shown enlarged in a centered PopupWindow.
 * onLayout splits the height into 27 equal slots, onDraw puts each letter's baseline at the bottom
 * of its slot, and onTouchEvent maps the finger's y back to a slot. Lifting the finger sends a
 * delayed message with what 1 to slideHandler, a HideHandler built with this view.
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

@SuppressLint("HandlerLeak")
public class ContactSlideBar extends View {
    /**
     * Integer height of one slot: height divided by 27, so 540 px gives 20 px. The 26 letters fill
     * the first 26 slots, leaving one slot at the bottom.
     */
    private int itemHeight;
    private Paint paint;
    private RelativeLayout popupContent;
    private TextView letterView;
    PopupWindow popup;
    private Message delayMessage;
    private SlideBar.LetterSelectListener listener;
    private String[] letters = new String[]{
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
            "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T",
            "U", "V", "W", "X", "Y", "Z"};
    private final int dismissWhat = 1;
    public final int updateWhat = 2;
    public Handler slideHandler = new HideHandler(this);

    public ContactSlideBar(Context context) {
        this(context, null, 0);
    }

    public ContactSlideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContactSlideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setTextSize(context.getResources().getDimension(R.dimen.slidebar_text_size));
        popupContent = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.popup_letter, null);
        popupContent.setGravity(Gravity.CENTER);
        letterView = (TextView) popupContent.findViewById(R.id.tv_letter);
        // Popup size comes from two dimension resources; it is shown over this view's window,
        // centered.
        popup = new PopupWindow(popupContent, (int)context.getResources().getDimension(R.dimen.popup_bg_width), (int) context.getResources().getDimension(R.dimen.popup_bg_height));
    }

    /**
     * Sends a fresh message with what = dismissWhat (1) to slideHandler after 500 ms.
     */
    private void scheduleHide() {
        delayMessage = new Message();
        delayMessage.what = dismissWhat;
        slideHandler.sendMessageDelayed(delayMessage, 500);
    }

    private void showLetter(String letter) {
        letterView.setText(letter);
        popup.showAtLocation(this, Gravity.CENTER, 0, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int viewWidth = getWidth();
        for (int i = 0; i < 26; i++) {
            // Each pass sets the default_text color, which replaces the white set in the
            // constructor.
            paint.setColor(getResources().getColor(R.color.default_text));
            // The x position centers each letter by subtracting half its measured width from half
            // the view width. With a 20 px slot, letter i has its baseline at (i + 1) × 20, so A
            // sits at 20 and Z at 520.
            int posX = (int) (viewWidth * 0.5f - paint.measureText(letters[i]) * 0.5f);
            int posY = i * itemHeight + itemHeight;
            canvas.drawText(letters[i], posX, posY, paint);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        itemHeight = getHeight() / 27;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int y = (int) event.getY();
        // Clamping keeps a drag that leaves the strip on the first or last letter instead of an
        // out-of-range slot.
        if(y<0){
            y = 0;
        }else if(y>getHeight()){
            y = this.getHeight();
        }
        // Touch y is clamped to the view, then mapped to an index clamped to 0..25. With
        // itemHeight 20, y 0 to 19 gives A and y 20 to 39 gives B.
        int position = y / itemHeight;
        if(position>25){
            position = 25;
        }
        if(position<=0){
            position = 0;
        }
        // A negative value from the listener ends handling of this event at once, with no popup,
        // hide message or redraw. Without a listener, the popup is shown only by the switch below.
        if(listener!=null) {
            int pos =  listener.onLetterSelected(letters[position]);
            if(pos<0){
                return true;
            }
            showLetter(letters[position]);
        }
        // getAction is not masked, so pointer-down and pointer-up actions match no case here.
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                showLetter(letters[position]);
                break;
            case MotionEvent.ACTION_UP:
                // On lift the popup is not closed directly; the hide is handed to slideHandler 500
                // ms later.
                scheduleHide();
                break;
            case MotionEvent.ACTION_MOVE:
                showLetter(letters[position]);
                break;
        }
        invalidate();
        // Every event is consumed, so the strip receives the whole gesture.
        return true;
    }

    public void setOnSliderBarClickListener(SlideBar.LetterSelectListener listener) {
        this.listener = listener;
    }
}
