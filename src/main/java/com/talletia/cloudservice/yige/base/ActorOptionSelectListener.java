package com.talletia.cloudservice.yige.base;

class ActorOptionSelectListener implements com.bigkoo.pickerview.a_2.a_3 {
    final BaseApplyActivity activity;

    ActorOptionSelectListener(BaseApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int index) {
        // The chosen approver fills the step that onActorClick stored.
        activity.actorAdapter.selectActor(activity.selectedPosition, index);
    }
}
