/*
 * Copies three views of one person row into a SelectNotifyPersonAdapter.Holder: the first_spell
 * text, the divide_line view and the name check box. unbind sets all three fields back to null.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class SelectNotifyPersonAdapter$Holder$$ViewBinder<T extends SelectNotifyPersonAdapter.Holder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.firstSpell = finder.castView((View) finder.findRequiredView(source, R.id.first_spell, "field 'firstSpell'"), R.id.first_spell, "field 'firstSpell'");
        // divideLine is declared as a plain View, so it is assigned without castView.
        target.divideLine = (View) finder.findRequiredView(source, R.id.divide_line, "field 'divideLine'");
        // The view with id name goes into the field person, so the id and the field differ in
        // name.
        target.person = finder.castView((View) finder.findRequiredView(source, R.id.name, "field 'person'"), R.id.name, "field 'person'");
    }

    @Override
    public void unbind(T target) {
        target.firstSpell = null;
        target.divideLine = null;
        target.person = null;
    }
}
