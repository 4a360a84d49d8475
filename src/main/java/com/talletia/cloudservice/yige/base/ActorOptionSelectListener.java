/*
 * Bridges the options picker back to the apply screen: the picked row index is written into the
 * approval step whose position the activity remembered.
 */
package com.talletia.cloudservice.yige.base;

class ActorOptionSelectListener implements com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener {
    final BaseApplyActivity activity;

    ActorOptionSelectListener(BaseApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int index) {
        // The chosen approver fills the step that onActorClick stored.
        activity.actorAdapter.selectActor(activity.selectedPosition, index);
    }
}
