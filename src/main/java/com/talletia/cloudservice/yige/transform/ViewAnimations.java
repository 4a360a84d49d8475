/*
 * Small helpers for property and frame animations on views. Each one returns quietly on a null
 * view and otherwise starts its animation immediately. slideOut and slideIn move a view up by its
 * own height and back. The frame helpers start or stop an AnimationDrawable set as the ImageView's
 * background.
 */
package com.talletia.cloudservice.yige.transform;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

public class ViewAnimations {

    public static void toggleRotation(View startView) {
        if (startView == null) {
            return;
        }
        ObjectAnimator objectAnimator;
        // Any non-zero rotation animates from 180 to 0. Example: a view at 90 degrees first snaps
        // to 180 and then turns back to 0. Only exactly 0 turns toward 180.
        if (startView.getRotation() != 0.0f) {
            objectAnimator = ObjectAnimator.ofFloat(startView, "rotation", 180.0f, 0.0f);
        } else {
            objectAnimator = ObjectAnimator.ofFloat(startView, "rotation", 0.0f, 180.0f);
        }
        objectAnimator.setDuration(300);
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        objectAnimator.start();
    }

    public static void slideOut(View view, Animator.AnimatorListener listener) {
        if (view == null) {
            return;
        }
        // Uses the height at call time. A view that has not been laid out has height 0 and does
        // not move, though the listener still receives its callbacks.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", 0f, -view.getHeight());
        animator.setDuration(200);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addListener(listener);
        animator.start();
    }

    public static void startFrameAnimation(ImageView image) {
        if (image == null) {
            return;
        }
        // The background must be an AnimationDrawable. Any other drawable throws
        // ClassCastException, and a null background throws NullPointerException at start.
        AnimationDrawable animationDrawable = (AnimationDrawable) image.getBackground();
        animationDrawable.start();
    }

    public static void slideIn(View view) {
        if (view == null) {
            return;
        }
        // The view starts one height above its place and moves down to it in 200 ms. Unlike
        // slideOut, there is no listener.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", -view.getHeight(), 0f);
        animator.setDuration(200);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    public static void stopFrameAnimation(ImageView image) {
        if (image == null) {
            return;
        }
        AnimationDrawable animationDrawable = (AnimationDrawable) image.getBackground();
        animationDrawable.stop();
        // clearAnimation removes any view Animation, which is separate from the drawable just
        // stopped.
        image.clearAnimation();
    }
}
