/*
 * Four-digit PIN entry panel with its own on-screen keypad. Each digit key fills the next empty
 * box through setPassword; once all boxes are full, the number listener is called 200 ms later
 * from a DelayedNumberCallback, which reads digitCount at that moment. The clear key notifies its
 * listener and then removes the last digit, while cancel and forget-password only forward the
 * click. digitCount is the shared cursor: boxes 0 to digitCount-1 hold digits and the rest are
 * empty, and setPassword, deleteLastDigit and clearPassword each keep the boxes and the count in
 * step.
 */
package com.talletia.cloudservice.yige.view.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talletia.cloudservice.yige.R;

/**
 * 密码输入框
 */

public class SetPasswordView extends FrameLayout implements View.OnClickListener {

  private BackListener backListener;
  private ClearListener clearListener;
  private ForgetPwdListener forgetPwdListener;
  /**
   * Package-private so DelayedNumberCallback can call it.
   */
  NumberListener numberListener;
  private TextView forgetPasswordView;
  private TextView titleView;

  private EditText[] digitViews;
  /**
   * Number of filled boxes, from 0 to 4; package-private because DelayedNumberCallback reads it
   * when it runs.
   */
  int digitCount;

  public SetPasswordView(Context context) {
    super(context);
    initView(context);
  }

  public SetPasswordView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public SetPasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  private void onDigitEntered(int digit) {
    setPassword(digit);
    // The check comes after setPassword, so it passes on the press that fills the fourth box and
    // on each further digit press while all four stay filled; each such press posts its own
    // callback.
    if (numberListener != null && digitCount == digitViews.length) {
      // The callback reads digitCount when it runs, so a clear within the 200 ms reports 3 instead
      // of 4.
      new Handler().postDelayed(new DelayedNumberCallback(this, digit), 200);
    }
  }

  private void initView(Context context) {
    // Every id looked up below must exist in layout_set_pwd, since the results are used without
    // null checks.
    LayoutInflater.from(context).inflate(R.layout.layout_set_pwd, this, true);

    titleView = (TextView) findViewById(R.id.title);
    forgetPasswordView = (TextView) findViewById(R.id.forget_password);
    forgetPasswordView.setOnClickListener(this);
    findViewById(R.id.num0).setOnClickListener(this);
    findViewById(R.id.num1).setOnClickListener(this);
    findViewById(R.id.num2).setOnClickListener(this);
    findViewById(R.id.num3).setOnClickListener(this);
    findViewById(R.id.num4).setOnClickListener(this);
    findViewById(R.id.num5).setOnClickListener(this);
    findViewById(R.id.num6).setOnClickListener(this);
    findViewById(R.id.num7).setOnClickListener(this);
    findViewById(R.id.num8).setOnClickListener(this);
    findViewById(R.id.num9).setOnClickListener(this);
    findViewById(R.id.cancel).setOnClickListener(this);
    findViewById(R.id.clear).setOnClickListener(this);

    // The array length sets the PIN length: setPassword and onDigitEntered compare digitCount with
    // digitViews.length.
    digitViews = new EditText[4];
    digitViews[0] = (EditText) findViewById(R.id.edit0);
    digitViews[1] = (EditText) findViewById(R.id.edit1);
    digitViews[2] = (EditText) findViewById(R.id.edit2);
    digitViews[3] = (EditText) findViewById(R.id.edit3);

    digitCount = 0;
  }

  private void deleteLastDigit() {
    // Empties the most recently filled box and steps the cursor back; does nothing with no digits.
    // Example: with 3 digits, box 2 is cleared and digitCount becomes 2.
    if (digitViews != null && digitCount > 0) {
      digitViews[digitCount - 1].setText("");
      digitCount--;
    }
  }

  private void setPassword(int num) {
    // Writes into the box at index digitCount, then advances; once all four are full, further
    // digits are dropped. Example: with digitCount 2, digit 7 goes into box 2 and digitCount
    // becomes 3.
    if (digitViews != null && digitCount < digitViews.length) {
      digitViews[digitCount].setText(String.valueOf(num));
      digitCount++;
    }
  }

  public void clearPassword() {
    // Empties all four boxes and rewinds digitCount to 0, so the next digit goes into the first
    // box again.
    for (EditText editText : digitViews) {
      editText.setText(null);
    }
    digitCount = 0;
  }

  public String getPassword() {
    // Joins the box texts in order, giving 0 to 4 characters; with two digits entered, such as 3
    // then 7, it returns "37".
    StringBuilder builder = new StringBuilder();
    for (EditText editText : digitViews) {
      builder.append(editText.getText()
          .toString());
    }
    return builder.toString();
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    // num0 to num9 all go through onDigitEntered with their face value.
    switch (id) {
      case R.id.forget_password:
        if (forgetPwdListener != null) {
          forgetPwdListener.onForgetPwdClicked(v);
        }
        return;
      case R.id.cancel:
        if (backListener != null) {
          backListener.onBackClicked(v);
        }
        return;
      case R.id.num1:
        onDigitEntered(1);
        return;
      case R.id.num2:
        onDigitEntered(2);
        return;
      case R.id.num3:
        onDigitEntered(3);
        return;
      case R.id.num4:
        onDigitEntered(4);
        return;
      case R.id.num5:
        onDigitEntered(5);
        return;
      case R.id.num6:
        onDigitEntered(6);
        return;
      case R.id.num7:
        onDigitEntered(7);
        return;
      case R.id.num8:
        onDigitEntered(8);
        return;
      case R.id.num9:
        onDigitEntered(9);
        return;
      case R.id.num0:
        onDigitEntered(0);
        return;
      case R.id.clear:
        // The clear listener hears the click before the digit is removed, so inside it digitCount
        // still includes the digit being cleared.
        if (clearListener != null) {
          clearListener.onClearClicked(v);
        }
        deleteLastDigit();
        return;

      default:
        return;
    }
  }

  public void setOnBackClickedListener(BackListener backListener) {
    this.backListener = backListener;
  }

  public void setOnClearClickedListener(ClearListener clearListener) {
    this.clearListener = clearListener;
  }

  public void setOnForgetPwdClickedListener(ForgetPwdListener forgetPwdListener) {
    this.forgetPwdListener = forgetPwdListener;
  }

  public void setOnNumberClickedListener(NumberListener numberListener) {
    // Without a number listener, digits still fill the boxes, but completion is not reported.
    this.numberListener = numberListener;
  }

  public void setTitle(String title) {
    titleView.setText(title);
  }

  public void setTitleColor(int color) {
    titleView.setTextColor(color);
  }

  public interface BackListener {
    void onBackClicked(View view);
  }

  public interface ClearListener {
    void onClearClicked(View view);
  }

  public interface ForgetPwdListener {
    void onForgetPwdClicked(View view);
  }

  /**
   * number is the digit whose press completed entry; count is digitCount when the delayed callback
   * runs, 4 unless a digit was cleared in the meantime.
   */
  public interface NumberListener {
    void onNumberEntered(int number, int count);
  }
}
