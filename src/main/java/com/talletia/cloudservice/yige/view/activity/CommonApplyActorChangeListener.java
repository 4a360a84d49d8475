/*
 * Keeps selectorActorHint in step with the actor adapter. On each change the hint is shown when
 * the adapter holds at least one item and hidden when it is empty.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import com.talletia.cloudservice.yige.view.adapter.ApplyActorAdapter;

// 审批人列表变化监听
class CommonApplyActorChangeListener implements ApplyActorAdapter.ChangeListener {
    private final CommonApplyActivity activity;

    CommonApplyActorChangeListener(CommonApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged() {
        if (activity.actorAdapter.getItemCount()>0) {
            activity.selectorActorHint.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden hint also gives up its layout space.
            activity.selectorActorHint.setVisibility(View.GONE);
        }
    }
}
