/*
 * Handles phone registration for two views: a StatefulView set through setView and a RegisterView
 * attached through attachView. Both flows share getIdentifyCodeUseCase for requesting or checking
 * a code and registerUserUseCase for registering, and each call cancels its use case before
 * running it again. getIdentifyCode also passes an IdentifyCodeCountdownStarter, which stores a
 * one-second countdown in countdownSubscription. cancel stops both use cases and that countdown.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.view.contract.StatefulView;
import com.talletia.cloudservice.yige.view.iview.RegisterView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscription;

/** 
 * 注册
 */
public class RegisterPresenter implements Presenter{
    
    private UseCase getIdentifyCodeUseCase;
    private UseCase registerUserUseCase;
    private Activity activity;
    /**
     * Package-private, like countdownSubscription, so that CountdownSubscriber and
     * IdentifyCodeCountdownStarter in this package can reach them.
     */
    StatefulView view;
    /**
     * Null until the starter first runs. cancel checks it for null, and CountdownSubscriber
     * unsubscribes it at tick 120.
     */
    Subscription countdownSubscription;
    /**
     * The legacy registration form (RegisterActivity), which uses the same two use cases.
     */
    private RegisterView registerView;
    
    @Inject
    public RegisterPresenter(@Named("getIdentifyCodeUseCase") UseCase getIdentifyCodeUseCase,
        @Named("registerUserUseCase") UseCase registerUserUseCase,
        Activity activity){
        this.getIdentifyCodeUseCase = getIdentifyCodeUseCase;
        this.registerUserUseCase = registerUserUseCase;
        this.activity = activity;
    }

    /**
     * 取消订阅
     */
    public void cancel(){
        getIdentifyCodeUseCase.cancel();
        registerUserUseCase.cancel();
        // The null check covers a cancel that comes before any countdown has started.
        if(countdownSubscription != null){
            countdownSubscription.unsubscribe();
        }
    }
    
    public void setView(StatefulView view){
        this.view = view;
    }

    public void attachView(RegisterView registerView){
        this.registerView = registerView;
    }

    public void detachView(){
        // cancel runs before registerView is cleared. LegacySubscriber checks registerView for
        // null, so any result that still arrives after this is ignored.
        cancel();
        registerView = null;
    }

    /**
     * Legacy form: asks for a registration code for the phone.
     */
    public void sendIdentifyCode(String phoneNum){
        // Requesting and checking a code share one use case, so each cancels whichever of the two
        // is still pending.
        getIdentifyCodeUseCase.cancel();
        // The parameters are the phone, the fixed string "regist" and an empty code. This is the
        // same array getIdentifyCode sends, but without the countdown action.
        getIdentifyCodeUseCase.execute(new LegacySubscriber(activity, false), new String[]{phoneNum, "regist", ""});
    }

    /**
     * Legacy form: registers the phone with its code; the form has no password field, so the
     * company account goes in its place. The other fields have no place in the request.
     */
    public void register(String companyName, String companyAccount, String name, String code,
                         String phone, String email, String identifyCode){
        registerUserUseCase.cancel();
        registerUserUseCase.execute(new LegacySubscriber(activity, true), new String[]{phone, identifyCode, companyAccount});
    }

    private class LegacySubscriber extends BaseObserver<Boolean> {
        /**
         * True for a register call and false for a code request. It picks which view callbacks
         * onNext and onError use.
         */
        private final boolean register;

        LegacySubscriber(Context context, boolean register) {
            super(context);
            this.register = register;
        }

        @Override
        public void onNext(Boolean result) {
            super.onNext(result);
            if (registerView == null) {
                return;
            }
            registerView.hideLoadingDialog();
            // A code request shows success whatever the Boolean holds. A register call reports the
            // result with the text "200", then shows either the success screen or the register
            // failure message.
            if (!register) {
                registerView.showSucceed();
            } else {
                registerView.reportResult(result, "200");
                if (result) {
                    registerView.showRegisterSuccess();
                } else {
                    registerView.showMessage(LoadingDialog.LoadingState.STATE_FAIL,
                        activity.getResources().getString(R.string.register_fail));
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (registerView == null) {
                return;
            }
            registerView.hideLoadingDialog();
            // Only register calls report errors, and only for a ServiceException; a failed code
            // request just hides the dialog.
            if (register && e instanceof ServiceException) {
                registerView.reportResult(false, ((ServiceException) e).getMessageText(activity));
            }
        }
    }

    /**
     * 获取验证码
     */
    public void getIdentifyCode(String phoneNum){
        getIdentifyCodeUseCase.cancel();
        // The starter goes in as a second argument next to the observer, and the countdown begins
        // only when the use case calls it. The raw BaseObserver adds no view handling of its own
        // here.
        getIdentifyCodeUseCase.execute(new BaseObserver(activity),new IdentifyCodeCountdownStarter(this),
            new String[]{phoneNum, "regist", ""});
    }
    
    public void checkIdentifyCode(String phoneNum, String code){
        getIdentifyCodeUseCase.cancel();
        // The entered code becomes the third element; for example, code "1234" sends {phone,
        // "regist", "1234"}.
        getIdentifyCodeUseCase.execute(new BaseObserver(activity), new String[]{phoneNum, "regist", code});
    }

    /**
     * 注册
     */
    public void registerUser(String phoneNum, String code, String pwd){
        registerUserUseCase.cancel();
        // The phone, code and password go in that order.
        registerUserUseCase.execute(new RegisterSubscriber(activity),new String[]{phoneNum, code, pwd});
    }

    private class RegisterSubscriber extends BaseObserver<Boolean> {

        public RegisterSubscriber(Context context) {
            super(context);
        }

        @Override
        public void onStart() {
            super.onStart();
            // Dismisses the shared loading dialog after the base start handling.
            DialogManager.getInstance().dismissLoading();
        }

        @Override
        public void onNext(Boolean result) {
            super.onNext(result);
            // True opens actor selection on the StatefulView. False shows the register failure
            // message, as does a ServiceException with code 5 in onError.
            if(result){
                view.openActorSelection();
            }else{
                view.handleLoading(LoadingDialog.LoadingState.STATE_FAIL,
                    activity.getResources().getString(R.string.register_fail));
            }
        }

        @Override
        public void onError(Throwable e){
            super.onError(e);
            // Errors other than a ServiceException with code 5 get no view update from this class.
            if(e instanceof ServiceException){
                if(((ServiceException)e).getErrorCode() == 5){
                    view.handleLoading(LoadingDialog.LoadingState.STATE_FAIL,
                        activity.getResources().getString(R.string.register_fail));
                }
            }
        }
    }
}
