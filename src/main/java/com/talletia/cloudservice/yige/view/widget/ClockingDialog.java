/*
 * Shows a modal clock-in progress dialog. show() builds the dialog when none exists, starts a
 * frame animation and a three-second hint timer, and a caller then ends the locating phase with
 * showResult or showFailure. Those two stop the timer and switch backgrounds and visibility. They
 * either leave a ranked result with share buttons on screen, or play a slide-up result animation
 * and close after two seconds. Helper classes in the same package read the package-private fields
 * directly: the dismiss listener clears dialog so the next show() builds a fresh one, the share
 * listeners capture totalResultView, and the hint subscriber writes hints into clockingStateInfo.
 */
package com.talletia.cloudservice.yige.view.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.transform.ImageUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class ClockingDialog {

    /**
     * Root of the result area, which the share listeners pass to shareImage as the view to blur
     * and send.
     */
    View totalResultView;

    /**
     * Null until show() first builds it, and null again after every dismissal because
     * ClockingDismissListener clears it; the public methods check it before use.
     */
    AlertDialog dialog;

    private Context context;

    private ImageView dialogBackground;

    private ImageView clockingAnimation;

    private View clockingStateLayout;

    private TextView clockState;

    TextView clockingStateInfo;

    private View resultLayout;

    private ImageView resultBackground;

    private ImageView resultIcon;

    private View clockResultInfo;

    private TextView clockTime;

    private TextView company;

    private TextView date;

    private TextView clockSuccessMessage;

    private View shareLayout;

    private ImageView shareToFriend;

    private ImageView shareToMoments;

    /**
     * Handle to the hint rotation timer started in showLocating; showResult and showFailure
     * unsubscribe it.
     */
    Subscription timerSubscription;

    /**
     * Hint strings cycled by HintRotateSubscriber, loaded once in the constructor.
     */
    String[] hints;

    public ClockingDialog(Context context) {
        this.context = context;
        hints = context.getResources().getStringArray(R.array.clocking_hint);
    }

    /**
     * Binds every view from a freshly inflated layout and wires the two share buttons; it runs
     * once per created dialog, so the references always point at the current dialog's views.
     */
    private void initViews(View view) {
        totalResultView = view.findViewById(R.id.total_result);
        dialogBackground = (ImageView) view.findViewById(R.id.dialog_bg);
        clockingAnimation = (ImageView) view.findViewById(R.id.clocking);
        resultLayout = view.findViewById(R.id.result_layout);
        resultBackground = (ImageView) view.findViewById(R.id.result_bg);
        resultIcon = (ImageView) view.findViewById(R.id.result);
        clockingStateLayout = view.findViewById(R.id.clocking_state_layout);
        clockState = (TextView) view.findViewById(R.id.clock_state);
        clockingStateInfo = (TextView) view.findViewById(R.id.clocking_state_info);
        clockResultInfo = view.findViewById(R.id.clock_result_info);
        clockTime = (TextView) view.findViewById(R.id.clock_time);
        company = (TextView) view.findViewById(R.id.company);
        date = (TextView) view.findViewById(R.id.date);
        clockSuccessMessage = (TextView) view.findViewById(R.id.clock_success_message);
        shareLayout = view.findViewById(R.id.share_layout);
        shareToFriend = (ImageView) view.findViewById(R.id.share_to_friend);
        shareToMoments = (ImageView) view.findViewById(R.id.share_to_moments);
        shareToFriend.setOnClickListener(new ShareToFriendListener(this));
        shareToMoments.setOnClickListener(new ShareToMomentsListener(this));
        resetViews();
    }

    /**
     * Blurs the given view into a bitmap with a radius argument of 20 and sends it as an image
     * message through the WeChat SDK with a 49x49 thumbnail; momentEnable true picks the timeline
     * scene, false the single chat session scene.
     */
    final void shareImage(View view, boolean momentEnable) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        Bitmap originBitmap = ImageUtils.blur(view, 20.0F);
        WXImageObject imgObj = new WXImageObject(originBitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        Bitmap thumb = Bitmap.createScaledBitmap(originBitmap, 49, 49, true);
        // The full bitmap is released only after both the image object and the scaled thumbnail
        // have been made from it.
        originBitmap.recycle();
        msg.thumbData = ImageUtils.bitmapToBytes(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = createTransactionId("img");
        req.message = msg;
        req.scene = momentEnable ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * Slides the frame animation and the result layout up by the animation view's height while the
     * icon drops into place, over 300 to 400 ms. With a 200 px animation view, a 400 px result
     * layout and a 100 px icon, the first two move to translationY -200, and the icon starts at
     * -400/2 + 100/2 = -150 and ends at 0. Heights are read at call time, so a view that has not
     * been laid out yet contributes 0.
     */
    private void playResultAnimation(boolean success) {
        resultBackground.setVisibility(View.VISIBLE);
        resultBackground.setImageResource(success ? R.drawable.im_clock_success_bg : R.drawable.im_clock_fail_bg);
        resultIcon.setVisibility(View.VISIBLE);
        resultIcon.setImageResource(success ? R.drawable.im_clock_success : R.drawable.im_clock_fail);
        ObjectAnimator lottieAnimator = ObjectAnimator.ofFloat(clockingAnimation, "translationY", -clockingAnimation.getHeight());
        lottieAnimator.setDuration(300L);
        ObjectAnimator animator = ObjectAnimator.ofFloat(resultLayout, "translationY", -clockingAnimation.getHeight());
        animator.setDuration(300L);
        ObjectAnimator iconAnimator = ObjectAnimator.ofFloat(resultIcon, "translationY", (-resultLayout.getHeight() / 2 + resultIcon.getHeight() / 2), 0);
        iconAnimator.setDuration(400L);
        iconAnimator.setInterpolator(new DecelerateInterpolator());
        AnimatorSet set = new AnimatorSet();
        set.playTogether(lottieAnimator, animator, iconAnimator);
        set.setInterpolator(new DecelerateInterpolator());
        set.start();
    }

    /**
     * Appends the current time in milliseconds to the type, so "img" yields "img" followed by the
     * digits; a null type yields the digits alone.
     */
    private String createTransactionId(String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Builds the dialog and its views only when none exists; since dismissal nulls the field,
     * every show after a dismissal inflates a new layout.
     */
    private void showDialog() {
        if (dialog == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_clocking_states, null);
            dialog = new AlertDialog.Builder(context, R.style.clocking_dialog_style).setView(view).setCancelable(true).create();
            initViews(view);
        }
        // Reattached on each call so that closing this dialog by any path clears the field.
        dialog.setOnDismissListener(new ClockingDismissListener(this));
        resetViews();
    }

    /**
     * Restores the locating look: default background, the frame animation drawable, and the result
     * text and share row hidden.
     */
    private void resetViews() {
        dialogBackground.setImageResource(R.drawable.im_clocking_bg);
        clockingAnimation.setImageResource(R.drawable.clocking_animation_list);
        clockResultInfo.setVisibility(View.GONE);
        clockSuccessMessage.setVisibility(View.GONE);
        shareLayout.setVisibility(View.GONE);
    }

    /**
     * Starts the frame animation and shows the locating state. The cast needs the animation-list
     * drawable that resetViews sets, which is why show() runs showDialog first. The timer emits 0,
     * 1, 2 and so on, at once and then every 3 s on a background scheduler, so observeOn moves
     * each tick to the main thread before the subscriber touches the text view.
     */
    private void showLocating() {
        ((AnimationDrawable) clockingAnimation.getDrawable()).start();
        clockingStateLayout.setVisibility(View.VISIBLE);
        dialogBackground.setImageResource(R.drawable.im_clocking_bg);
        clockSuccessMessage.setVisibility(View.GONE);
        clockResultInfo.setVisibility(View.GONE);
        shareLayout.setVisibility(View.GONE);
        clockState.setText(context.getResources().getString(R.string.locating));
        // rotates the hint text every 3 seconds while locating
        timerSubscription = Observable.interval(0L, 3L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HintRotateSubscriber(this));
    }

    /**
     * Posts a dismissal 2000 ms later on the calling thread's looper; DismissRunnable checks the
     * dialog again, so an earlier close turns it into a no-op.
     */
    private void scheduleDismiss() {
        new Handler().postDelayed(new DismissRunnable(this), 2000);
    }

    /**
     * Ignores results that arrive while no dialog is showing. Rankings 1 to 3 keep the dialog open
     * on a ranked background with the share row; any other value, such as 0 or 4, plays the
     * success animation and closes after two seconds.
     */
    public void showResult(int ranking, String time, String clockMessage, String clockDate) {
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        // Stops the hint rotation so later ticks no longer overwrite the state text.
        if (timerSubscription != null) {
            timerSubscription.unsubscribe();
        }
        switch (ranking) {
            case 1:
                dialogBackground.setImageResource(R.drawable.im_clock_first);
                clockingAnimation.setVisibility(View.GONE);
                shareLayout.setVisibility(View.VISIBLE);
                resultBackground.setVisibility(View.GONE);
                break;
            case 2:
                dialogBackground.setImageResource(R.drawable.im_clock_second);
                clockingAnimation.setVisibility(View.GONE);
                shareLayout.setVisibility(View.VISIBLE);
                resultBackground.setVisibility(View.GONE);
                break;
            case 3:
                dialogBackground.setImageResource(R.drawable.im_clock_third);
                clockingAnimation.setVisibility(View.GONE);
                shareLayout.setVisibility(View.VISIBLE);
                resultBackground.setVisibility(View.GONE);
                break;
            default:
                dialogBackground.setImageResource(R.drawable.im_clocking_bg);
                shareLayout.setVisibility(View.GONE);
                playResultAnimation(true);
                scheduleDismiss();
                break;
        }
        // Common to every ranking: hide the locating text and show the message, time, company and
        // date.
        clockingStateLayout.setVisibility(View.GONE);
        clockSuccessMessage.setVisibility(View.VISIBLE);
        clockSuccessMessage.setText(clockMessage);
        clockResultInfo.setVisibility(View.VISIBLE);
        clockTime.setText(time);
        // The company line is filled from the stored current user's getSalaryQuery() value.
        company.setText(DaoManager.getInstance().loadCurrentUser().getSalaryQuery());
        date.setText(clockDate);
    }

    /**
     * Ignored unless a dialog is showing. Keeps the state layout visible, with the failure title
     * and the given reason in the line the hints used, then plays the failure animation and closes
     * after two seconds.
     */
    public void showFailure(String reason) {
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        if (timerSubscription != null) {
            timerSubscription.unsubscribe();
        }
        clockingStateLayout.setVisibility(View.VISIBLE);
        dialogBackground.setImageResource(R.drawable.im_clocking_bg);
        clockingStateInfo.setText(reason);
        clockSuccessMessage.setVisibility(View.GONE);
        clockResultInfo.setVisibility(View.GONE);
        shareLayout.setVisibility(View.GONE);
        clockState.setText(context.getResources().getString(R.string.clock_failed));
        playResultAnimation(false);
        scheduleDismiss();
    }

    /**
     * False when no dialog has been built or the last one was dismissed.
     */
    public boolean isShowing() {
        return dialog != null ? dialog.isShowing() : false;
    }

    /**
     * Order matters: the dialog and views must exist before showLocating starts the animation and
     * timer, and only then is the dialog shown.
     */
    public void show() {
        showDialog();
        showLocating();
        dialog.show();
    }

    /**
     * Does nothing when no dialog is showing; otherwise the dismissal fires the listener that
     * nulls the field.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
