/*
 * Closes ClockingDialog's dialog when run, if one still exists and is showing; otherwise it does
 * nothing.
 */
package com.talletia.cloudservice.yige.view.widget;

class DismissRunnable implements Runnable {

    final ClockingDialog owner;

    DismissRunnable(ClockingDialog owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.dialog != null && owner.dialog.isShowing()) {
            owner.dialog.dismiss();
        }
    }
}
