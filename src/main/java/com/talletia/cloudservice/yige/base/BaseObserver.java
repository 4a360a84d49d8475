/*
 * Adapts an RxJava Subscriber to simpler hooks: onNext forwards to onSuccess and onCompleted to
 * onComplete, which subclasses override, and onError routes failures by error code using the
 * stored context. The context decides how a message appears: a BaseActivity that is not finishing
 * gets its fail-state loading dialog, and any other context gets a toast. When the activity is
 * finishing, the message dialog falls back to that same text path.
 */
package com.talletia.cloudservice.yige.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.view.activity.LoginActivity;
import com.talletia.cloudservice.yige.view.widget.CustomDialog;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import rx.Subscriber;

/**
 * Base subscriber of the presenters. onError shows the app-wide handling of a ServiceException:
 * code 3 (the server's errorCode 1, login no longer valid) shows the server text and returns to
 * login, 10004 (errorCode 908) shows the server text in a message dialog, code 5 (ok:false
 * without text) is left to the subclass, and the other codes show their text. Other throwables
 * are only logged.
 */
public class BaseObserver<T> extends Subscriber<T> {

    /**
     * May be null; onError then does nothing beyond logging.
     */
    protected Context context;

    public BaseObserver(Context context) {
        this.context = context;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCompleted() {
        onComplete();
    }

    public void onComplete() {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    public void onSuccess(T t) {
    }

    @Override
    public void onError(Throwable e) {
        Log.w("BaseObserver", "request failed", e);
        // Anything that is not a ServiceException, and any failure without a context, ends after
        // the log line, since showing text needs a context.
        if (!(e instanceof ServiceException) || context == null) {
            return;
        }
        ServiceException exception = (ServiceException) e;
        switch (exception.getErrorCode()) {
            case 3:
                showText(exception.getMessageText(context));
                // Order matters: the text is shown while the current screen still exists, before
                // relogin finishes all activities.
                relogin();
                break;
            case 5:
            // 10002 and 10003 join code 5 in showing nothing here.
            case 10002:
            case 10003:
                break;
            case 10004:
                showMessageDialog(exception.getMessageText(context));
                break;
            default:
                showText(exception.getMessageText(context));
                break;
        }
    }

    private void showText(String text) {
        // A finishing activity would not show the dialog, so the toast path is taken instead.
        if (context instanceof BaseActivity && !((BaseActivity) context).isFinishing()) {
            ((BaseActivity) context).showLoading(LoadingDialog.LoadingState.STATE_FAIL, text);
        } else {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    private void showMessageDialog(String text) {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            showText(text);
            return;
        }
        // Not cancelable, so the user must press the acknowledge button to dismiss it.
        new CustomDialog.CustomDialogBuilder(context, R.layout.dialog_show_message)
                .setMessage(R.id.content, text)
                .setPositiveButton(R.id.button, context.getResources().getString(R.string.i_already_know))
                .setCancelable(false)
                .create()
                .show();
    }

    /**
     * Same steps as the logout dialog: the stored user is cleared and login opens, here over a
     * cleared activity stack.
     */
    private void relogin() {
        DaoManager.getInstance().clearCurrentUser();
        AppManager.getInstance().initBackgroundServices();
        AppManager.getInstance().finishAllActivities();
        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK is needed because the context may not be an activity; CLEAR_TASK leaves login
        // as the only screen in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
