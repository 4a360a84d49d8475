/*
 * Binds the role selection screen's two checkboxes into the activity's fields and attaches click
 * listeners to them and to the next-step button. The next-step button only receives a listener, so
 * unbind clears just the two checkbox fields.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

/**
 * {@link SelectActorActivity} 类的视图绑定者
 */
public class SelectActorActivity$$ViewBinder<T extends SelectActorActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each checkbox is both a field and a click target, so its description names both.
        view = finder.findRequiredView(source, R.id.actor_hr, "field 'actorHr' and method 'selectHr'");
        target.actorHr = finder.castView(view, R.id.actor_hr, "field 'actorHr'");
        view.setOnClickListener(new SelectActorHrListener(this, target));
        view = finder.findRequiredView(source, R.id.actor_employee, "field 'actorEmployee' and method 'selectEmployee'");
        target.actorEmployee = finder.castView(view, R.id.actor_employee, "field 'actorEmployee'");
        view.setOnClickListener(new SelectActorEmployeeListener(this, target));
        // The next-step button has no field and only receives a click listener.
        view = finder.findRequiredView(source, R.id.next_step, "method 'nextStep'");
        view.setOnClickListener(new SelectActorNextListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Only the two checkbox fields are cleared.
        target.actorHr = null;
        target.actorEmployee = null;
    }
}
