package com.talletia.cloudservice.yige.view.widget;

import android.animation.Animator;

class AnimEndListener implements Animator.AnimatorListener {

  final SelectApprovalStateView owner;

  AnimEndListener(SelectApprovalStateView owner) {
    this.owner = owner;
  }

  @Override
  public void onAnimationStart(Animator animation) {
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
