/*
 * Loads and saves a salary password through two named use cases and reports to a RegisterView.
 * Loading shows the returned password and phone, or clears the field when the password is empty.
 * On ServiceException codes 0 or 1, loading falls back to the current user's sign value from the
 * local database. Saving sends the password and phone, and maps true or false to the verify
 * callbacks. cancel stops both use cases, and setView must be called before any result arrives.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.PasswordRequest;
import com.talletia.cloudservice.yige.view.contract.RegisterView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * <p>
 * Description：工资密码的
 */

public class SalaryPasswordPresenter implements Presenter {
    private RegisterView view;
    private Activity activity;
    private UseCase getSalaryPasswordUseCase;
    private UseCase setSalaryPasswordUseCase;

    @Inject
    public SalaryPasswordPresenter(@Named("getSalaryPasswordUseCase")UseCase getSalaryPasswordUseCase
        , @Named("setSalaryPasswordUseCase") UseCase setSalaryPasswordUseCase, Activity activity){
        this.getSalaryPasswordUseCase = getSalaryPasswordUseCase;
        this.setSalaryPasswordUseCase = setSalaryPasswordUseCase;
        this.activity = activity;
    }

    /**
     * 获取工资密码
     */
    public void getSalaryPassword(){
        // The load use case takes no arguments, so an empty Object array is passed.
        getSalaryPasswordUseCase.execute(new GetSalaryPasswordSubscriber(activity),new Object[0]);
    }

    public void setView(RegisterView view){
        this.view = view;
    }

    /**
     * 设置密码
     * @param password 密码
     * @param phone 手机号
     */
    public void setSalaryPassword(String password,String phone){
        // Packed by position: the password at index 0 and the phone at index 1.
        setSalaryPasswordUseCase.execute(new SetSalaryPasswordSubscriber(activity),new String[]{password,phone});
    }

    public void cancel(){
        getSalaryPasswordUseCase.cancel();
        setSalaryPasswordUseCase.cancel();
    }

    /**
     * 获取密码订阅者
     */
    private class GetSalaryPasswordSubscriber extends BaseObserver<PasswordRequest> {

        public GetSalaryPasswordSubscriber(Context context) {
            super(context);
        }

        @Override
        public void onNext(PasswordRequest result) {
            super.onNext(result);

            // TextUtils.isEmpty counts both null and "" as empty, so either one clears the field.
            // The result itself is dereferenced, so a null result throws here.
            if (TextUtils.isEmpty(result.salaryPassword)){
                view.clearPassword();
            }else {
                view.setPasswordInfo(result.salaryPassword,result.phone);
            }
        }

        @Override
        public void onError(Throwable e) {
            // Unlike the other subscribers, this does not call super first. For codes 0 and 1 the
            // base error handling is skipped and the cached value is used instead.
            if (e instanceof ServiceException){
                ServiceException ex = (ServiceException) e;

                // 对错误码0和1使用本地缓存的工资密码
                if (ex.getErrorCode() == 0
                        || ex.getErrorCode() == 1){
                    // Any exception while reading the cache, such as getSign on a null user, is
                    // replaced by ServiceException code 6 and passed to the base handler.
                    try {
                        String password = DaoManager.getInstance().loadCurrentUser().getSign();
                        if (TextUtils.isEmpty(password)){
                            view.showStatus(LoadingDialog.LoadingState.STATE_WARNING,activity.getResources().getString(R.string.get_salary_password_fail));
                        }else {
                            // The cache supplies no phone, so an empty string takes its place.
                            view.setPasswordInfo(password,"");
                        }
                    } catch (Exception e1) {
                        super.onError(new ServiceException(6));
                    }
                }else {
                    super.onError(e);
                }
            }else {
                super.onError(e);
            }
        }
    }

    /**
     * 设置密码订阅者
     */
    private class SetSalaryPasswordSubscriber extends BaseObserver<Boolean> {

        public SetSalaryPasswordSubscriber(Context context) {
            super(context);
        }

        @Override
        public void onStart() {
            super.onStart();
            DialogManager.getInstance().dismissLoading();
        }

        @Override
        public void onNext(Boolean result) {
            super.onNext(result);
            if (result){
                view.onVerifySuccess();
            }else {
                view.onVerifyFailed();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);

            // A ServiceException is left to the base handler alone. Only other throwables also
            // show the set-password failure status.
            if (!(e instanceof ServiceException)){
                view.showStatus(LoadingDialog.LoadingState.STATE_FAIL,activity.getResources().getString(R.string.set_password_fail));
            }
        }
    }
}
