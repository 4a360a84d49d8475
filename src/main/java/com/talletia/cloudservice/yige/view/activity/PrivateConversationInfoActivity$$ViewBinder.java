/*
 * Wires the private-conversation info screen's views into PrivateConversationInfoActivity. bind
 * looks up four required views by id, casts each one to the type of its target field, and attaches
 * click listeners for adding a person and for clearing history. unbind clears those four fields
 * again.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class PrivateConversationInfoActivity$$ViewBinder<T extends PrivateConversationInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted description if the layout lacks the id, so a
        // renamed or removed view shows up at bind time instead of as a null field later.
        target.targetHead = finder.castView((View) finder.findRequiredView(source, R.id.target_head_icon, "field \'targetHead\'"), R.id.target_head_icon, "field \'targetHead\'");
        target.targetName = finder.castView((View) finder.findRequiredView(source, R.id.target_name, "field \'targetName\'"), R.id.target_name, "field \'targetName\'");
        target.topSwitch = finder.castView((View) finder.findRequiredView(source, R.id.top_switch, "field \'topSwitch\'"), R.id.top_switch, "field \'topSwitch\'");
        target.messageNotice = finder.castView((View) finder.findRequiredView(source, R.id.message_notice, "field \'messageNotice\'"), R.id.message_notice, "field \'messageNotice\'");

        ((View) finder.findRequiredView(source, R.id.add_conversation_person, "method \'addConversionPerson\'"))
                .setOnClickListener(new PrivateConversationAddPersonClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.clear_message_history, "method \'clearHistoryMessage\'"))
                .setOnClickListener(new PrivateConversationClearHistoryClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listeners set in bind stay attached to their
        // views.
        target.targetHead = null;
        target.targetName = null;
        target.topSwitch = null;
        target.messageNotice = null;
    }
}
