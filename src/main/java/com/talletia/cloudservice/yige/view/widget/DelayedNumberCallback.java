/*
 * Reports a digit to the password view's number listener, together with the view's digit count as
 * read when this runs rather than when it was posted.
 */
package com.talletia.cloudservice.yige.view.widget;

class DelayedNumberCallback implements Runnable {
  final int digit;
  final SetPasswordView passwordView;

  DelayedNumberCallback(SetPasswordView passwordView, int digit) {
    this.passwordView = passwordView;
    this.digit = digit;
  }

  @Override
  public void run() {
    passwordView.numberListener.onNumberEntered(digit, passwordView.digitCount);
  }
}
