/*
 * Receives each tick from LoginCountdownAction, shows the next login text in a loop, and calls
 * setVisible(false) on the view on every tick.
 */
package com.talletia.cloudservice.yige.presenter;

import com.talletia.cloudservice.yige.base.BaseSubscriber;

/**
 * 登录等待操作
 */
class LoginCountdownSubscriber extends BaseSubscriber {
    final LoginCountdownAction action;

    LoginCountdownSubscriber(LoginCountdownAction action) {
        this.action = action;
    }

    public void onTick(Long index) {
        // The index wraps around; with three texts, tick 4 shows the text at index 1.
        int current = (int)(index % action.presenter.loginTexts.length);
        action.presenter.view.setLoginButtonText(action.presenter.loginTexts[current]);
        action.presenter.view.setVisible(false);
    }

    // 未指定泛型的父类回调，转交给带类型的处理方法
    @Override
    public void onNext(Object item) {
        onTick((Long) item);
    }
}
