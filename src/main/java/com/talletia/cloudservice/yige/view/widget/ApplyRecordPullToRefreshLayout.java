/*
 * A RelativeLayout that lays out three children (header, content, footer) and shifts them together
 * by a drag offset. Pulling the content down past the header's height, or up past the footer's
 * height, and releasing starts a top refresh or a bottom load through RefreshListener.
 * dispatchTouchEvent turns finger travel into damped offsets and moves the int state between idle,
 * release-ready, refreshing and done. onLayout positions the children from the offsets, and
 * updateState switches the arrows, spinners and hint texts to match. The host ends a refresh with
 * finishTopRefresh or finishBottomRefresh and a result code, and the content child must implement
 * ScrollEdgeChecker, which decides when a pull may begin.
 */
package com.talletia.cloudservice.yige.view.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talletia.cloudservice.yige.R;

public class ApplyRecordPullToRefreshLayout extends RelativeLayout{

    private Context context;
    private View headerView;
    private View headerProgress;
    View headerArrow;
    private View headerResultView;
    private TextView headerText;
    private RotateAnimation rotateUpAnimation;
    private RotateAnimation rotateDownAnimation;

    private View footerView;
    private View footerProgress;
    View footerArrow;
    private View footerResultView;
    private TextView footerText;

    /**
     * This is the second child, and it is cast to ScrollEdgeChecker on every move, so it must
     * implement that interface.
     */
    private View contentView;
    // 0 初始, 1 松开刷新(顶部), 2 顶部刷新中, 3 松开加载(底部), 4 底部加载中, 5 完成
    int state = 0;

    /**
     * Downward pull in pixels after damping; it is positive while the header is in view and is
     * clamped between 0 and the measured height.
     */
    public float topOffset = 0;
    /**
     * Upward pull, stored as a negative number between 0 and minus the measured height while the
     * footer is in view.
     */
    float bottomOffset = 0;
    /**
     * Pull distance at which a release starts a refresh. It is 200 until the first layout replaces
     * it with the measured height of the header's first child; bottomThreshold does the same with
     * the footer.
     */
    float topThreshold = 200;
    float bottomThreshold = 200;
    public float cancelDistance = 8;
    /**
     * Set by the first onLayout once the children are found and their widgets bound; updateState
     * and the start methods depend on those bound views.
     */
    private  boolean layoutReady = false;
    /**
     * Set when the user drags again while a refresh of that side is running; cleared on a release
     * past either threshold.
     */
    boolean refreshPending = false;
    /**
     * Divisor applied to finger travel, recomputed after every move from the current pull
     * distance.
     */
    private float dampingFactor = 2;
    private float downY;
    private float lastY;
    /**
     * Per-gesture permissions, both reset on ACTION_DOWN. Dragging back past zero in one direction
     * turns that direction off and the other on, until neither edge condition holds and both are
     * reset.
     */
    private boolean allowTopPull = true;
    private boolean allowBottomPull = true;
    private boolean enabled = true;
    PullScroller scroller;
    RefreshListener refreshListener;
    /**
     * 多指触摸时为 -1, 否则为 0
     */
    private int pointerState;

    /**
     * Carries what 100 for a deferred top start and what 101 for a deferred bottom start; each
     * finish method removes its matching message.
     */
    Handler handler = new TopRefreshHandler(this);

    public ApplyRecordPullToRefreshLayout(Context context) {
        this(context, null);
    }

    public ApplyRecordPullToRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ApplyRecordPullToRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context);
    }


    private void initialize(Context context){
        this.context = context;
        scroller = new PullScroller(this, handler);
        // Both rotations get a linear interpolator so they turn at a constant rate. rotate_down
        // spins the progress views in states 2 and 4, and rotate_up turns the footer arrow in
        // state 3.
        rotateUpAnimation = (RotateAnimation) AnimationUtils.loadAnimation(context, R.anim.rotate_up);
        rotateDownAnimation = (RotateAnimation) AnimationUtils.loadAnimation(context, R.anim.rotate_down);
        LinearInterpolator interpolator = new LinearInterpolator();
        rotateUpAnimation.setInterpolator(interpolator);
        rotateDownAnimation.setInterpolator(interpolator);
    }

    /**
     * Stores the state and updates only the widgets that state touches. It dereferences views
     * bound in the first onLayout, so it must not run before that. State 5 changes no widgets
     * here; where the finish methods set it, they have already shown the result text and image.
     */
    final void updateState(int newState) {
        state = newState;
        switch (state){
            case 0:
                headerProgress.setVisibility(GONE);
                headerProgress.clearAnimation();
                headerResultView.setVisibility(GONE);
                headerText.setText(R.string.can_pull_down_to_refresh);
                headerArrow.clearAnimation();
                headerArrow.setVisibility(VISIBLE);
                footerResultView.setVisibility(GONE);
                footerText.setText(R.string.can_pull_up_to_refresh);
                footerArrow.clearAnimation();
                footerArrow.setVisibility(VISIBLE);
                break;
            case 1:
                headerProgress.setVisibility(GONE);
                headerProgress.clearAnimation();
                headerText.setText(R.string.release_to_refresh);
                break;
            case 2:
                headerArrow.clearAnimation();
                headerProgress.setVisibility(VISIBLE);
                headerArrow.setVisibility(GONE);
                headerProgress.startAnimation(rotateDownAnimation);
                headerText.setText(R.string.pull_to_refresh_refreshing_label);
                break;
           case 3:
                footerText.setText(R.string.refresh_push_up_to_refresh_released_label);
                footerArrow.startAnimation(rotateUpAnimation);
                break;

           case 4:
                footerArrow.clearAnimation();
                footerProgress.setVisibility(VISIBLE);
                footerArrow.setVisibility(GONE);
                footerProgress.startAnimation(rotateDownAnimation);
                footerText.setText(R.string.refresh_header_hint_loading);
                break;
        }
    }

    /**
     * Starts the scroller with 5; ACTION_DOWN calls scroller.stop, so a new touch interrupts it.
     */
    final void scheduleScrollBack() {
            scroller.start(5);
    }

    private void resetPullFlags() {
        allowTopPull = true;
        allowBottomPull = true;
    }

    private void bindChildViews() {
        headerArrow = headerView.findViewById(R.id.apply_record_pull_to_refresh_image);
        headerText = (TextView) headerView.findViewById(R.id.apply_record_pull_to_refresh_main_text);
        headerProgress = headerView.findViewById(R.id.apply_record_pull_to_refresh_progress);
        headerResultView = headerView.findViewById(R.id.apply_record_pull_to_refresh_result_image);
        footerArrow = footerView.findViewById(R.id.refresh_push_up_image);
        footerText = (TextView) footerView.findViewById(R.id.refresh_push_up_text);
        footerProgress = footerView.findViewById(R.id.refresh_push_up_progress);
        footerResultView = footerView.findViewById(R.id.refresh_push_up_result_image);
    }

    public void finishTopRefresh(int resultCode){
        // What 100 is the queued startTopRefresh request; removing it keeps a pending start from
        // being delivered after the refresh has ended.
        handler.removeMessages(100);
        // Does nothing before the first layout, when the header widgets are unbound. Result code 0
        // shows the done text, and any other value shows the failed text.
        if(headerView!=null){
            headerProgress.clearAnimation();
            headerProgress.setVisibility(GONE);
            switch (resultCode){
                case 0:
                    headerResultView.setVisibility(VISIBLE);
                    headerText.setText(R.string.refresh_header_hint_refresh_done);
                    break;
                default:
                    headerResultView.setVisibility(VISIBLE);
                    headerText.setText(R.string.refresh_header_hint_refresh_failed);
                    break;
            }
            // While the header is still pulled into view, the next step goes through a
            // TopDelayHandler message sent 1000 ms later; otherwise state 5 is set and the
            // scroller starts at once.
            if(topOffset>0){
                new TopDelayHandler(this).sendEmptyMessageDelayed(0, 1000);
            }else {
                updateState(5);
                scheduleScrollBack();
            }
        }
    }

    public boolean isTopRefreshing(){
        return state == 2;
    }

    public void finishBottomRefresh(int resultCode){
        handler.removeMessages(101);
        // Mirrors finishTopRefresh for the footer, with what 101 and a done or fail image set as
        // the result view's background; the delayed path is taken while bottomOffset is still
        // negative.
        if(footerProgress!=null){
            footerProgress.clearAnimation();
            footerProgress.setVisibility(GONE);
            switch (resultCode){
                case 0:
                    footerResultView.setVisibility(VISIBLE);
                    footerText.setText(R.string.refresh_footer_hint_refresh_done);
                    footerResultView.setBackgroundResource(R.mipmap.done_image);
                    break;
                default:
                    footerResultView.setVisibility(VISIBLE);
                    footerText.setText(R.string.refresh_footer_hint_refresh_failed);
                    footerResultView.setBackgroundResource(R.mipmap.fail_image);
                    break;
            }
            if(bottomOffset<0){
                new BottomDelayHandler(this).sendEmptyMessageDelayed(0, 1000);
            }else {
                updateState(5);
                scheduleScrollBack();
            }
        }
    }

    public boolean isBottomRefreshing(){
        return state == 4;
    }

    public void startTopRefresh(){
        if(!isTopRefreshing()){
            // Before the first layout, the request is queued as what 100 after 50 ms; hasMessages
            // keeps at most one such message pending however often this is called.
            if(!layoutReady){
                if(!handler.hasMessages(100)){
                    handler.sendEmptyMessageDelayed(100, 50);
                }
            }else{
                handler.removeMessages(100);
                new BottomRefreshTask(this).execute(20);
            }
        }
    }

    public void startBottomRefresh(){
        if(!isTopRefreshing()){
            if(!layoutReady){
                if(!handler.hasMessages(101)){
                    handler.sendEmptyMessageDelayed(101, 50);
                }
            }else {
                // Pulls the footer fully into view by setting the offset to minus the threshold,
                // so threshold 120 gives bottomOffset -120. It then lays out again, enters state 4
                // and calls the listener if one is set.
                bottomOffset = -bottomThreshold;
                requestLayout();
                updateState(4);
                if(refreshListener!=null){
                    refreshListener.onBottomRefresh(this);
                }
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // When disabled, events take the normal dispatch path with no pull handling at all.
        if (!enabled) {
            return super.dispatchTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                lastY = downY;
                // A new gesture stops the scroller, marks a single pointer and clears the pull
                // permissions.
                scroller.stop();
                pointerState = MotionEvent.ACTION_DOWN;
                resetPullFlags();
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                //有多个手指接触到屏幕,直接交给子view完成
                pointerState = -1;
                break;
            case MotionEvent.ACTION_MOVE:
                // The first move after a pointer change is skipped and only re-arms pointerState.
                // lastY is still updated below, so finger travel during the multi-touch part does
                // not make the offset jump.
                if(pointerState == MotionEvent.ACTION_DOWN){
                    if(topOffset > 0 || (((ScrollEdgeChecker) contentView).isAtTop() && allowTopPull && state != 4)){//第二个条件表示topOffset<=0
                        // Damped drag: with dampingFactor 2, a 40 px finger move adds 20 px. A top
                        // pull is allowed while already pulled or when the content is at its top,
                        // but not during a bottom load (state 4); the bottom branch excludes state
                        // 2 the same way.
                        topOffset += (event.getY() - lastY)/dampingFactor;
                        // Pushing back above zero clamps to 0 and hands the rest of this gesture
                        // to the bottom branch.
                        if(topOffset < 0){
                            topOffset = 0;
                            allowTopPull  = false;
                            allowBottomPull = true;
                        }
                        // Clamping to the measured height keeps the tan argument used for damping
                        // at or below pi/2.
                        if(topOffset > this.getMeasuredHeight())
                            topOffset = this.getMeasuredHeight();

                        if(state == 2){
                            refreshPending = true;
                        }
                    }else if(bottomOffset < 0 || (((ScrollEdgeChecker) contentView).isAtBottom() && allowBottomPull && state != 2)){//第二个条件表示bottomOffset>=0
                        // Finger travel up makes the difference negative, which grows the upward
                        // pull.
                        bottomOffset += (event.getY() - lastY)/dampingFactor;
                        // Pushing back below zero clamps to 0 and hands the gesture back to the
                        // top branch.
                        if(bottomOffset > 0){
                            bottomOffset = 0;
                            allowTopPull = true;
                            allowBottomPull = false;
                        }
                        if(bottomOffset < -this.getMeasuredHeight())
                            bottomOffset = -this.getMeasuredHeight();

                        if(state == 4){
                            refreshPending = true;
                        }
                    }else {
                        resetPullFlags();
                    }
                }else{
                    pointerState = MotionEvent.ACTION_DOWN;
                }
                lastY = event.getY();
                //拉动距离越大阻尼越大, tan 的参数在 (0 - pi/2) 之间变化
                dampingFactor = (float) (2 + 2*Math.tan((Math.PI/2)/this.getMeasuredHeight() * (topOffset+Math.abs(bottomOffset))));
                // A re-layout is needed only while something is pulled, since onLayout shifts the
                // children by the offsets.
                if(topOffset > 0 || bottomOffset < 0)
                    requestLayout();

                // With threshold 120, pulling to 130 in state 0 moves to state 1, and dropping
                // back to 100 returns to state 0. State 5 also falls back to 0 once within the
                // threshold, while states 2 and 4 are left unchanged by these checks.
                if(topOffset > 0){
                    if(topOffset <=topThreshold
                            && (state == 1
                            || state == 5)){
                        updateState(0);
                    }
                    if(topOffset >=topThreshold
                            && state == 0){
                        updateState(1);
                    }

                }else if(bottomOffset < 0){
                    if(-bottomOffset <=bottomThreshold
                            && (state == 3
                            || state == 5)){
                        updateState(0);
                    }
                    if(-bottomOffset >=bottomThreshold
                            && state == 0){
                        updateState(3);
                    }
                }
                // Once the combined pull exceeds 8 px, the event is rewritten to ACTION_CANCEL
                // before it reaches the children, so the content stops its own scroll or press
                // handling for this drag.
                if((topOffset+Math.abs(bottomOffset)) >  8){
                    event.setAction(MotionEvent.ACTION_CANCEL);
                }

                break;

            case MotionEvent.ACTION_UP :
                if(topOffset > topThreshold || -bottomOffset > bottomThreshold)
                    refreshPending = false;
                // A release in state 1 or 3 starts the matching refresh and calls the listener; in
                // every case the scroller is then started.
                if(state == 1){
                    updateState(2);
                    if(refreshListener!=null){
                        refreshListener.onTopRefresh(this);
                    }
                }else if(state == 3){
                    updateState(4);
                    if(refreshListener!=null){
                        refreshListener.onBottomRefresh(this);
                    }
                }
                scheduleScrollBack();
                break;
        }
        // The event, possibly rewritten, is always passed on. True is returned so this layout
        // keeps receiving the rest of the gesture even when no child handles it.
        super.dispatchTouchEvent(event);
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are taken by index on the first layout: 0 is the header, 1 the content and 2
        // the footer. Header and footer must be ViewGroups whose first child's measured height
        // becomes the threshold.
        if(!layoutReady){
            headerView = this.getChildAt(0);
            contentView = this.getChildAt(1);
            footerView = this.getChildAt(2);
            layoutReady = true;
            bindChildViews();
            topThreshold = ((ViewGroup) headerView).getChildAt(0).getMeasuredHeight();
            bottomThreshold = ((ViewGroup) footerView).getChildAt(0).getMeasuredHeight();
        }

        // All three children shift by topOffset + bottomOffset. With topOffset 100, the header's
        // bottom and the content's top sit at 100. With bottomOffset -150, the content moves up
        // 150, and the footer, placed one layout height below the content's top, shows in the
        // bottom 150 px.
        headerView.layout(0, (int) (topOffset+bottomOffset) - headerView.getMeasuredHeight(), headerView.getMeasuredWidth(), (int)(topOffset+bottomOffset));
        contentView.layout(0, (int)(topOffset+bottomOffset), contentView.getMeasuredWidth(), (int)(topOffset+bottomOffset) + contentView.getMeasuredHeight());
        footerView.layout(0, (int)(topOffset+bottomOffset)+this.getHeight(), footerView.getMeasuredWidth(), (int)(topOffset+bottomOffset)+this.getHeight()+ footerView.getMeasuredHeight());
    }

    /**
     * Separate from View.setEnabled; only dispatchTouchEvent reads this flag.
     */
    public void setEnable(boolean enable){
        this.enabled = enable;
    }

    /**
     * May be null, in which case releases and startBottomRefresh still change state but notify no
     * one.
     */
    public void setOnRefreshListener(RefreshListener listener){
        refreshListener = listener;
    }


}
