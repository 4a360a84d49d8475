package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

/**
 * Registration screen stepped by onPrevious, onNext and onReset.
 */
public interface RegisterView {
    void showCredentials(String messageId, String messageDigest);

    void handleLoading(LoadingDialog.LoadingState state, String hint);

    void onPrevious();

    void onNext();

    void onReset();
}
