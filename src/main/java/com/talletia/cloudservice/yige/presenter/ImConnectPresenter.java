/*
 * Fetches a chat token through an injected UseCase, connects to the IM server with it through
 * ChatManager, and on a successful connection saves the token into the current user's database
 * record. fetchToken calls unsubscribe on the use case before starting a new TokenSubscriber.
 * Every connection outcome, and any error from the token request, ends in view.onRefresh, so
 * setView must run before fetchToken. A null or empty token skips the connection and leaves the
 * view untouched.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.data.cache.db.EmployeeEntity;
import com.talletia.cloudservice.yige.im.ChatManager;
import com.talletia.cloudservice.yige.view.contract.RefreshableView;

import io.rong.imlib.RongIMClient;

import javax.inject.Inject;

public class ImConnectPresenter implements Presenter {

    private UseCase useCase;
    private Activity activity;

    /**
     * Stays null until setView is called, and the subscriber and every connect callback read it.
     */
    RefreshableView view;

    @Inject
    public ImConnectPresenter(UseCase useCase,
                              Activity activity) {
        this.useCase = useCase;
        this.activity = activity;
    }

    public void fetchToken() {
        // The running request is cancelled first, so a repeated fetch does not leave an earlier
        // subscriber attached.
        useCase.unsubscribe();
        useCase.execute(new TokenSubscriber(activity));
    }

    /**
     * Stores the token in the region field of the loaded current user and writes the entity back
     * with insertOrReplace. Any exception thrown while loading, updating or saving is printed and
     * swallowed, so a failed save never reaches the caller or the view.
     */
    private void cacheToken(String token) {
        try {
            EmployeeEntity entity = DaoManager.getInstance().loadCurrentUser();
            entity.setRegion(token);
            DaoManager.getInstance().getUserDao().insertOrReplace(entity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setView(RefreshableView view) {
        this.view = view;
    }

    public void unsubscribe() {
        useCase.unsubscribe();
    }

    class TokenSubscriber extends BaseObserver<String> {


        public TokenSubscriber(Context context) {
            super(context);
        }

        @Override
        public void onNext(final String s) {
            super.onNext(s);
            //connect to rongServer
            if (!TextUtils.isEmpty(s)) {
                ChatManager.connect(s, new RongIMClient.ConnectCallback() {

                    @Override
                    public void onTokenIncorrect() {
                        // A rejected token still refreshes the view, just as success and failure
                        // do, but nothing is cached.
                        view.onRefresh();
                    }

                    /**
                     * 连接融云成功
                     */
                    @Override
                    public void onSuccess(String result) {
                        // The fetched token s is cached, not the result argument, and this happens
                        // only on a successful connect, before the view refresh.
                        cacheToken(s);

                        view.onRefresh();
                    }

                    /**
                     * 连接融云失败
                     *
                     * @param errorCode 错误码
                     */
                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        view.onRefresh();
                    }
                });
            }
        }


        /**
         * Passes the error to BaseObserver's error handling and refreshes the view on failure.
         */
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            view.onRefresh();
        }

    }
}
