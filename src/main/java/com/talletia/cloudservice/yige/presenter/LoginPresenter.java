/*
 * Drives login: it checks the input, then sends account and password through userUseCase while a
 * ticker animates the button. It then branches on how many companies come back. One company leads
 * to a home-config request and, once that responds, navigation to MainActivity; zero companies
 * open actor selection; several are shown as a list. view, loginTexts and subscription are
 * package-visible so that the countdown classes can reach them.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.data.cache.db.EmployeeEntity;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.request.HomeConfigRequest;
import com.talletia.cloudservice.yige.data.request.PatchConfigRequest;
import com.talletia.cloudservice.yige.data.request.RequestItem;
import com.talletia.cloudservice.yige.data.request.UpdateConfigRequest;
import com.talletia.cloudservice.yige.data.model.CompanyInfo;
import com.talletia.cloudservice.yige.data.model.HomeData;
import com.talletia.cloudservice.yige.data.util.DeviceUtils;
import com.talletia.cloudservice.yige.mapper.CompanyUserConverter;
import com.talletia.cloudservice.yige.view.activity.MainActivity;
import com.talletia.cloudservice.yige.view.contract.NavigableListView;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscription;

/**
 * 登录Presenter
 */
public class LoginPresenter implements Presenter {
    private UseCase userUseCase;
    private UseCase homeIndexUseCase;

    private CompanyUserConverter userGroupMapper;
    private Activity activity;
    NavigableListView view;
    /**
     * Loaded once from a string-array resource; it must not be empty, because the ticker takes
     * each tick index modulo its length.
     */
    String[] loginTexts;
    /**
     * Set by LoginCountdownAction and null until the first login starts.
     */
    Subscription subscription;

    @Inject
    public LoginPresenter(@Named("userUseCase") UseCase userUseCase, @Named("homeIndexUseCase") UseCase homeIndexUseCase, Activity activity, CompanyUserConverter userGroupMapper) {
        this.userUseCase = userUseCase;
        this.homeIndexUseCase = homeIndexUseCase;
        this.activity = activity;
        this.userGroupMapper = userGroupMapper;
        loginTexts = activity.getResources().getStringArray(R.array.login_text);
    }

    public void onCreate() {

    }

    public void setView(NavigableListView view) {
        this.view = view;
    }

    public void login(String account, String password) {
        // A missing account or password shakes the form and sends nothing.
        if(!isInputValid(account, password)) {
            view.shakeLoginForm(activity.getResources().getString(R.string.login_info_incomplete));
            return;
        }

        // The use case reads its input by position: account, password, then two empty strings; the
        // countdown action is passed alongside the subscriber.
        userUseCase.execute(new UserListSubscriber(activity), new LoginCountdownAction(this), new String[]{account, password, "", ""});
    }

    public void onDestroy() {

    }

    public boolean isInputValid(String account, String password) {
        // TextUtils.isEmpty treats both null and "" as empty; a value made only of spaces passes.
        return !TextUtils.isEmpty(account) && !TextUtils.isEmpty(password);
    }

    private class UserListSubscriber extends BaseObserver<List<CompanyInfo>> {
        public UserListSubscriber(Context context) {
            super(context);
        }

        @Override
        public void onNext(List<CompanyInfo> userGroups) {
            super.onNext(userGroups);

            // With zero companies the ticker stops at once. With exactly one it keeps running
            // until LoginSubscriber finishes. With several, the converted list is shown and the
            // ticker stops.
            if(userGroups.size() == 0) {
                view.openActorSelection();
                resetLoginState();
            }
            else if(userGroups.size() == 1) {
                sendHomeIndexRequest();
            }
            else {
                view.showItems(userGroupMapper.convertCompanyUsers(userGroups));
                resetLoginState();
            }
        }

        @Override
        public void onError(Throwable e) {
            // A ServiceException goes to the base handler, and code 5 also shows the failure
            // state. Any other error stops the ticker and shows the failure directly, without the
            // base handler.
            if(e instanceof ServiceException) {
                super.onError(e);

                if(((ServiceException)e).getErrorCode() == 5) {
                    view.handleLoading(LoadingDialog.LoadingState.STATE_FAIL, activity.getResources().getString(R.string.login_fail));
                }
            }
            else {
                if(subscription != null) {
                    subscription.unsubscribe();
                }

                view.setVisible(true);
                view.handleLoading(LoadingDialog.LoadingState.STATE_FAIL, activity.getResources().getString(R.string.login_fail));
            }
            // Both branches end by shaking the form with no message and restoring the login state.
            view.shakeLoginForm(null);
            resetLoginState();
        }
    }

    /**
     * Shared end step of every login path: stops the ticker, shows the form again, hides the
     * keyboard and restores the plain login text.
     */
    private void resetLoginState() {
        if(subscription != null) {
            subscription.unsubscribe();
        }

        view.setVisible(true);
        view.hideKeyboard();
        view.setLoginButtonText(activity.getResources().getString(R.string.login));
    }

    private void sendHomeIndexRequest() {
        String deviceId = String.valueOf(DeviceUtils.getDeviceId(activity));
        String telNumber = DeviceUtils.getTelNumber(activity);
        String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
        // loadCurrentUser is dereferenced directly, so a user must already be stored when exactly
        // one company is returned.
        EmployeeEntity userInfo = DaoManager.getInstance().loadCurrentUser();
        String publicKey = userInfo.getSalaryRecord();
        String keyValue = userInfo.getOfficeWifi();
        HomeConfigRequest request = new HomeConfigRequest();
        // Gson leaves null fields out by default, so only the sections assigned here appear in the
        // JSON that is sent.
        request.findCarousel = new RequestItem();
        request.findPersonPermissions = new RequestItem();
        request.findWelcome = new RequestItem();
        request.findCompanyList = new RequestItem();
        request.findNoReadCount = new RequestItem();
        request.findPatchConfig = new PatchConfigRequest(deviceId, telNumber, sdkVersion, publicKey, keyValue);
        request.findUpdateConfig = new UpdateConfigRequest(deviceId);
        homeIndexUseCase.execute(new LoginSubscriber(activity), new String[]{new Gson().toJson(request)});
    }

    /**
     * 登陆首页信息订阅者
     */
    private class LoginSubscriber extends BaseObserver<HomeData> {
        public LoginSubscriber(Context context) {
            super(context);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            // The reset comes only after completion, so the button keeps animating until the home
            // data has been handled.
            resetLoginState();
        }

        @Override
        public void onNext(HomeData home) {
            super.onNext(home);
            // Any delivered HomeData leads to MainActivity; its content is not inspected here.
            view.navigateTo(MainActivity.class);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // On error the form is restored and the user stays on the login screen.
            resetLoginState();
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        //取消所有请求，防止内存泄露
        userUseCase.unsubscribe();

        // subscription stays null if login was never started.
        if(subscription != null) {
            subscription.unsubscribe();
        }

        homeIndexUseCase.unsubscribe();
    }
}
