package com.talletia.cloudservice.yige.view.widget;

class LoadingDismissRunnable implements Runnable {

    final LoadingDialog owner;

    LoadingDismissRunnable(LoadingDialog owner) {
        this.owner = owner;
    }

    /**
     * May run after the dialog has been closed, hence the check.
     */
    @Override
    public void run() {
        if (owner.getDialog() != null && owner.getDialog().isShowing()) {
            owner.dismissAllowingStateLoss();
        }
    }
}
