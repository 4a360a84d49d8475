package com.talletia.cloudservice.yige.view.fragment;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.talletia.cloudservice.yige.view.activity.EmployeeListActivity;

/**
 * Touching the search box opens the employee search instead of typing in place (request code 11
 * reloads the contacts on return).
 */
class ContactEmployeeTouchListener implements View.OnTouchListener {
    final ContactFragment fragment;

    ContactEmployeeTouchListener(ContactFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            fragment.startActivityForResult(new Intent(fragment.getActivity(), EmployeeListActivity.class), 11);
        }
        return true;
    }
}
