/*
 * Loads contract approval details and submits a contract apply, reporting both to an attached
 * ArticleView. loadContractInfo runs the info use case with no parameters. Its callback sends
 * actor groups, the persons list and the page's nextToken to the view, in that order.
 * submitContract runs the submit use case with advice and extra, and its callback turns a true
 * result, a false result or an error into a loading state and a result message. release
 * unsubscribes both use cases, and attachView must run before any callback fires.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.data.model.ApprovalPage;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.mapper.ActorMapper;
import com.talletia.cloudservice.yige.view.contract.ArticleView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import javax.inject.Inject;
import javax.inject.Named;

public class ContractPresenter implements Presenter {

    // 协议审批
    private UseCase contractUseCase;

    // 协议审批信息
    private UseCase contractInfoUseCase;

    private ArticleView view;

    private Activity activity;

    private ActorMapper contractMapper;

    @Inject
    public ContractPresenter(@Named("contractUseCase") UseCase contractUseCase,
                             @Named("contractApplyInfoUseCase") UseCase contractInfoUseCase,
                             ActorMapper contractMapper,
                             Activity activity) {
        this.contractUseCase = contractUseCase;
        this.contractInfoUseCase = contractInfoUseCase;
        this.activity = activity;
        this.contractMapper = contractMapper;
    }

    public void loadContractInfo() {
        // No parameters are needed, so an empty Object array is passed.
        contractInfoUseCase.execute(new ContractInfoCallback(activity), new Object[0]);
    }

    public void attachView(ArticleView view) {
        this.view = view;
    }

    public void submitContract(String advice, String extra) {
        // Null or empty advice becomes "", while extra goes through unchecked.
        if (TextUtils.isEmpty(advice)) {
            advice = "";
        }
        contractUseCase.execute(new ContractSubmitCallback(activity), new String[]{advice, extra});
    }

    public void release() {
        contractUseCase.unsubscribe();
        contractInfoUseCase.unsubscribe();
    }

    /**
     * 加载协议审批详情回调
     */
    private class ContractInfoCallback extends BaseObserver<ApprovalPage> {
        public ContractInfoCallback(Context context) {
            super(context);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);

            // Any load error ends in onLoadFailed, whatever its type.
            view.onLoadFailed();
        }

        @Override
        public void onSuccess(ApprovalPage approvalPage) {
            super.onSuccess(approvalPage);

            // Actors are grouped by the mapper, and persons are passed on unchanged. The page's
            // nextToken is then handed to the view as the contract type.
            view.showGroups(contractMapper.toActorGroups(approvalPage.actors, activity));

            view.setYearList(approvalPage.persons);

            view.setContractType(approvalPage.nextToken);
        }
    }

    /**
     * 协议申请请求回调
     */
    private class ContractSubmitCallback extends BaseObserver<Boolean> {
        public ContractSubmitCallback(Context context) {
            super(context);
        }

        @Override
        public void onStart() {
            super.onStart();
            // DialogManager is reached through getInstance, so this dismisses whatever loading
            // dialog that shared instance holds when the submit starts.
            DialogManager.getInstance().dismissLoading();
        }

        @Override
        public void onSuccess(Boolean aBoolean) {
            super.onSuccess(aBoolean);

            // On success the loading state and the result are updated, then onApplySubmitted is
            // called. A false result shows the message of ServiceException code 4.
            if (aBoolean) {
                view.handleLoading(LoadingDialog.LoadingState.STATE_SUCCEED, activity.getResources().getString(R.string.submit_apply_success));
                // The success text is the literal "200" rather than a resource string.
                view.showResult(true, "200");
                view.onApplySubmitted();
            } else {
                view.handleLoading(LoadingDialog.LoadingState.STATE_FAIL, activity.getResources().getString(R.string.submit_apply_fail));
                view.showResult(false, new ServiceException(4).getMessageText(activity));
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);

            // A ServiceException always reports its message through showResult, and with code 5 it
            // also marks the loading state as failed. An error of any other type gets only the
            // failed loading state and no showResult call.
            if (e instanceof ServiceException) {
                if (((ServiceException) e).getErrorCode() == 5) {
                    view.handleLoading(LoadingDialog.LoadingState.STATE_FAIL, activity.getResources().getString(R.string.submit_apply_fail));
                }
                view.showResult(false, ((ServiceException) e).getMessageText(activity));
            } else {
                view.handleLoading(LoadingDialog.LoadingState.STATE_FAIL, activity.getResources().getString(R.string.submit_apply_fail));
            }
        }
    }
}
