/*
 * Shows a dialog with a status icon and a message: in the loading state the icon spins without
 * end; in the succeed, fail and warning states it shows the matching icon and schedules its own
 * dismissal after a delay. configure and setMessage must be called before the view is created,
 * because onCreateView reads state, message and delay only once. onDetach clears the fragment's
 * child fragment manager field through reflection.
 */
package com.talletia.cloudservice.yige.view.widget;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.talletia.cloudservice.yige.R;

import java.lang.reflect.Field;

/**
 * 圆圈loading控件
 *
 */

public class LoadingDialog extends DialogFragment {

    private LoadingState loadingState = LoadingState.STATE_START_LOADING;
    private String message;
    /**
     * Delay in milliseconds, used when configure gives zero or a negative delay.
     */
    private int defaultDelay = 1500;
    private int delay;

    private TextView titleView;
    private ImageView circleView;

    /**
     * 停止动画
     */
    private void stopAnimation() {
        if (circleView != null)
            circleView.clearAnimation();
    }

    /**
     * 显示不同状态的样式
     *
     * @param resId   显示一个标记图
     * @param message 显示文字
     */
    private void showState(int resId, String message) {
        if (circleView != null)
            circleView.setImageResource(resId);
        if (titleView != null)
            titleView.setText(message);
    }

    private void bindViews(View view) {
        titleView = (TextView) view.findViewById(R.id.title);
        circleView = (ImageView) view.findViewById(R.id.circle);
        // The layout's own text is kept unless a non-empty message was given.
        if (!TextUtils.isEmpty(message)) {
            titleView.setText(message);
        }
    }

    /**
     * 延时关闭
     */
    private void dismissDelayed() {
        stopAnimation();
        // The Handler is tied to the looper of the calling thread, the main thread when called
        // from onCreateView; the runnable gets this fragment after delay milliseconds.
        new Handler().postDelayed(new LoadingDismissRunnable(this), delay);//default:1500
    }

    private void startRotation(View view) {
        if (view != null) {
            // Clearing first keeps a restart from stacking a second animation on the view.
            view.clearAnimation();
            //create rotation animation
            RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f, Animation.RELATIVE_TO_SELF,
                    0.5f);
            // One full turn about the view's centre every 1200 ms at constant speed, repeated
            // until stopAnimation clears it.
            rotateAnimation.setFillAfter(true);
            rotateAnimation.setDuration(1200);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            view.startAnimation(rotateAnimation);
        }
    }

    /**
     * 配置
     *
     * @param loadingState 进度条显示哪个状态
     * @param message      提示文字
     * @param delay        延时时长
     */
    public void configure(LoadingState loadingState, String message, int delay) {
        // Takes effect only if called before onCreateView runs.
        this.loadingState = loadingState;
        this.message = message;
        this.delay = delay;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.loading_dialog_style);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(false);
        // Example: configure(STATE_SUCCEED, text, 0) dismisses after 1500 ms.
        if (delay <= 0)
            delay = defaultDelay;//default
        View content = inflater.inflate(R.layout.dialog_common_loading, container, false);
        bindViews(content);
        switch (loadingState) {
            case STATE_START_LOADING:
                // Only the loading state falls back to the string resource; the result states pass
                // message through as given.
                if (TextUtils.isEmpty(message))
                    message = getActivity().getResources().getString(R.string.dialog_loading);
                showState(R.drawable.im_loading, message);
                startRotation(circleView);
                break;
            case STATE_SUCCEED:
                showState(R.drawable.im_loading_succeed, message);
                dismissDelayed();
                break;
            case STATE_FAIL:
                showState(R.drawable.im_loading_fail, message);
                dismissDelayed();
                break;
            case STATE_WARNING:
                showState(R.drawable.im_loading_warning, message);
                dismissDelayed();
                break;
            default:
                break;
        }
        return content;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        //清除子FragmentManager的引用
        try {
            // Sets the private mChildFragmentManager field of the support Fragment to null after
            // detach; if the field is absent or cannot be written, the exception is rethrown
            // unchecked from onDetach.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public enum LoadingState {
        STATE_START_LOADING,//begin
        STATE_SUCCEED,//end success
        STATE_FAIL,//end fail
        STATE_WARNING,//warning
    }

}
