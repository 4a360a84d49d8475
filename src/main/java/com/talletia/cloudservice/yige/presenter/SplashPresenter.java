/*
 * Runs the splash use case when checkLogin is called and passes the resulting ToggleState to the
 * view: it calls toggle() when isSecond() holds and openNextPage(true) otherwise. setView must be
 * called before the result arrives, because onNext uses view directly. release unsubscribes from
 * the use case, so a pending result no longer reaches the view.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;

import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.data.model.ToggleState;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.view.contract.ToggleView;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Decides the first screen: the intro with login and register when no stored user is logged in,
 * the main screen otherwise.
 */
public class SplashPresenter implements Presenter {

    private ToggleView view;
    private UseCase splashUseCase;
    private Activity activity;

    @Inject
    public SplashPresenter(@Named("splashUseCase") UseCase splashUseCase, Activity activity) {
        this.splashUseCase = splashUseCase;
        this.activity = activity;
    }

    public void setView(ToggleView view) {
        this.view = view;
    }

    public void checkLogin() {
        // The observer receives the activity as its context and hands it on to BaseObserver
        // through super.
        splashUseCase.execute(new CheckLoginObserver(activity));
    }

    public void release() {
        splashUseCase.unsubscribe();
    }

    private class CheckLoginObserver extends BaseObserver<ToggleState> {

        public CheckLoginObserver(Context context) {
            super(context);
        }

        @Override
        public void onNext(ToggleState state) {
            // Lets the base observer handle the value first, then chooses the screen.
            super.onNext(state);
            // isSecond() is true when the user table has no row marked as logged in.
            if (state.isSecond()) {
                view.toggle();
            } else {
                view.openNextPage(true);
            }
        }
    }
}
