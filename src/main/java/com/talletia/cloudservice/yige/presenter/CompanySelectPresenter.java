/*
 * Selects a company for the current user and, depending on how many companies come back, goes
 * straight to the home screen, shows a list to choose from, or opens actor selection.
 * selectCompany runs selectCompanyUseCase with a CompanyListObserver. When exactly one company
 * returns, that observer calls requestHomeIndex, which builds a HomeConfigRequest, serialises it
 * with Gson and runs homeIndexUseCase. HomeIndexObserver then navigates to MainActivity. The view
 * must be set before results arrive, and unsubscribe cancels both use cases.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.google.gson.Gson;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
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
import com.talletia.cloudservice.yige.view.contract.NavigableListLoadView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * 选择公司的presenter
 */
public class CompanySelectPresenter implements Presenter {
    private Activity activity;
    private UseCase selectCompanyUseCase;
    private UseCase homeIndexUseCase;
    private CompanyUserConverter converter;
    private NavigableListLoadView view;

    @Inject
    public CompanySelectPresenter(@Named("selectCompanyUseCase") UseCase selectCompanyUserCase,
                                  @Named("homeIndexUseCase") UseCase homeIndexUseCase,
                                  Activity activity, CompanyUserConverter converter) {
        this.selectCompanyUseCase = selectCompanyUserCase;
        this.homeIndexUseCase = homeIndexUseCase;
        this.activity = activity;
        this.converter = converter;
    }

    public void unsubscribe() {
        selectCompanyUseCase.unsubscribe();
        homeIndexUseCase.unsubscribe();
    }

    public void setView(NavigableListLoadView view) {
        this.view = view;
    }

    /**
     * 选择公司
     */
    public void selectCompany(String userId, String roleCode,
                              String companyCode, String departmentId) {
        // The four values are sent positionally in this order, and the resulting company list is
        // handled by CompanyListObserver.
        selectCompanyUseCase.execute(
                new CompanyListObserver(activity),
                new String[]{userId, roleCode, companyCode, departmentId}
        );
    }

    /**
     * 请求首页配置，成功后进入主页
     */
    private void requestHomeIndex() {
        //获取更新参数
        String versionCode = String.valueOf(DeviceUtils.getVersionCode(activity));
        // The version code is an int from DeviceUtils turned into text, while the version name and
        // SDK level go into the patch request as strings.
        String versionName = DeviceUtils.getVersionName(activity);
        String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
        // The salary record and office wifi values of the stored current user are copied into the
        // patch config request.
        EmployeeEntity currentUser = DaoManager.getInstance().loadCurrentUser();
        String salaryRecord = currentUser.getSalaryRecord();
        String officeWifi = currentUser.getOfficeWifi();

        // Every section of the request is filled in; the five RequestItem sections are built with
        // no arguments, and only the patch and update sections carry values.
        HomeConfigRequest home = new HomeConfigRequest();
        home.findCarousel = new RequestItem();
        home.findPersonPermissions = new RequestItem();
        home.findWelcome = new RequestItem();
        home.findCompanyList = new RequestItem();
        home.findNoReadCount = new RequestItem();
        home.findPatchConfig = new PatchConfigRequest(
                versionCode, versionName,
                sdkVersion, salaryRecord,
                officeWifi
        );
        home.findUpdateConfig = new UpdateConfigRequest(versionCode);

        // The whole request travels as one JSON string, which is the only element of the argument
        // array.
        homeIndexUseCase.execute(
                new HomeIndexObserver(activity),
                new String[]{new Gson().toJson(home)}
        );
    }

    /**
     * 选择公司后的回调
     */
    private class CompanyListObserver extends BaseObserver<List<CompanyInfo>> {

        public CompanyListObserver(Context context) {
            super(context);
        }

        @Override
        public void onError(Throwable e) {
            // The loading dialog is closed first for every error type.
            DialogManager.getInstance().dismissLoading();
            // A ServiceException goes through the base handler and adds a login failure message
            // only for code 5; any other throwable skips the base handler and always shows the
            // login failure message.
            if (e instanceof ServiceException) {
                super.onError(e);
                ServiceException exception = (ServiceException) e;
                if (exception.getErrorCode() == 5) {
                    view.handleLoading(LoadingDialog.LoadingState.STATE_FAIL,
                            activity.getResources().getString(R.string.login_fail));
                }
            } else {
                DialogManager.getInstance().dismissLoading();
                view.handleLoading(LoadingDialog.LoadingState.STATE_FAIL,
                        activity.getResources().getString(R.string.login_fail));
            }
        }

        @Override
        public void onNext(List<CompanyInfo> companyList) {
            super.onNext(companyList);
            // 0 companies opens actor selection, and 2 or more close the dialog and list the
            // companies. With exactly 1, the dialog stays open and the home request starts;
            // HomeIndexObserver.onStart closes the dialog later.
            if (companyList.size() != 0) {
                if (companyList.size() == 1) {
                    requestHomeIndex();
                } else {
                    DialogManager.getInstance().dismissLoading();
                    view.showItems(converter.convertCompanyUsers(companyList));
                }
            } else {
                DialogManager.getInstance().dismissLoading();
                view.openActorSelection();
            }
        }

    }

    /**
     * 获取homeData回调
     */
    private class HomeIndexObserver extends BaseObserver<HomeData> {

        public HomeIndexObserver(Context context) {
            super(context);
        }

        @Override
        public void onStart() {
            super.onStart();
            // Closes the dialog that was left open by the one-company branch in
            // CompanyListObserver.
            DialogManager.getInstance().dismissLoading();
        }

        @Override
        public void onNext(HomeData homeData) {
            super.onNext(homeData);
            // The HomeData value goes only to the base observer; reaching onNext is what triggers
            // the navigation.
            view.navigateTo(MainActivity.class);
        }
    }
}
