/*
 * Handles the panel's slide-out: it clears the dimmed backdrop as the slide starts, and hides the
 * overlay whether the slide ends or is cancelled, so a cancelled slide does not leave it visible.
 */
package com.talletia.cloudservice.yige.view.widget;

import android.animation.Animator;
import android.graphics.Color;

class SelectViewHideListener implements Animator.AnimatorListener {

  final SelectApprovalTypeView owner;

  SelectViewHideListener(SelectApprovalTypeView owner) {
    this.owner = owner;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    owner.setBackgroundColor(Color.TRANSPARENT);
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    owner.hide();
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    owner.hide();
  }

  @Override
  public void onAnimationRepeat(Animator animation) {
  }
}
