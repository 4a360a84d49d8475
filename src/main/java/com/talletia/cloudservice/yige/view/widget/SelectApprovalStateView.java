/*
 * Overlays a group of approval state radio buttons over a dimmed, clickable backdrop; show makes
 * it visible at once, while the animated variants slide the group in or out through
 * ViewAnimations. Checking a button reports its label and whether it is the pending state to the
 * listener.
 */
package com.talletia.cloudservice.yige.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.transform.ViewAnimations;

/**
 * 选择审批状态的view
 */

public class SelectApprovalStateView extends FrameLayout implements RadioGroup.OnCheckedChangeListener {
    public ApprovalStateListener listener;
    private RadioGroup radioGroup;


    public SelectApprovalStateView(Context context) {
        super(context);
        initView(context);
    }

    public SelectApprovalStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SelectApprovalStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // The layout is attached to this frame, so findViewById can reach the group.
        LayoutInflater.from(context).inflate(R.layout.layout_select_approval_state, this, true);
        radioGroup = (RadioGroup) findViewById(R.id.approval_state_group);
        radioGroup.setOnCheckedChangeListener(this);
    }

    public void show() {
        //重置选择动画的位置
        radioGroup.setTranslationY(0);
        setBackgroundColor(Color.parseColor("#2f000000"));
        setVisibility(VISIBLE);
        //设置可点击
        setClickable(true);

    }

    public void showAnimated() {
        show();
        ViewAnimations.slideIn(radioGroup);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void hideAnimated() {
        // Unlike hide, this does not set the visibility itself; it passes this view to an
        // AnimEndListener for the end of the slide.
        ViewAnimations.slideOut(radioGroup, new AnimEndListener(this));
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE ? true : false;
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The label of the checked button is what the listener receives as the state.
        String text = ((RadioButton) group.findViewById(checkedId)).getText().toString();
        //选择了待审批
        switch (checkedId) {
            // Only these two ids are reported: pending gives true, the record gives false, and any
            // other id is ignored.
            case R.id.pending_approval:
                if (listener != null) {
                    listener.onApprovalStateSelected(text, true);
                }
                break;
            case R.id.approval_record:
                //其他的都属于历史记录
                if (listener != null) {
                    listener.onApprovalStateSelected(text, false);
                }
                break;
            default:
                break;
        }
    }

    public void setOnApprovalStateSelectedListener(ApprovalStateListener listener) {
        this.listener = listener;
    }

    public interface ApprovalStateListener {
        //当状态被选择的时候
        void onApprovalStateSelected(String state, boolean isPendingState);
    }

}
