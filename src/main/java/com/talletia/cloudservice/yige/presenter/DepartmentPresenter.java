/*
 * Fetches a list of TreeNode records through the use case injected under the name GetUserInfo and
 * passes the view the result of OrgConverter.convertOrgNodes. loadDepartments starts the run with
 * no parameters. The inner subscriber handles results and errors by reading the shared view field,
 * so setView must be called first. cancelRequests stops the run.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.data.model.TreeNode;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.OrgConverter;
import com.talletia.cloudservice.yige.view.contract.FileView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class DepartmentPresenter implements Presenter {
    private UseCase getUserInfoUseCase;
    private Activity activity;
    private FileView view;
    private OrgConverter mapper;

    @Inject
    public DepartmentPresenter(@Named("GetUserInfo") UseCase getUserInfoUseCase,
                               Activity activity,
                               OrgConverter mapper) {
        this.getUserInfoUseCase = getUserInfoUseCase;
        this.activity = activity;
        this.mapper = mapper;
    }

    public void loadDepartments() {
        // No parameter array is passed, unlike the presenters that send ids or names.
        getUserInfoUseCase.execute(new DepartmentTreeSubscriber(activity));
    }

    public void setView(FileView view) {
        this.view = view;
    }

    public void cancelRequests() {
        getUserInfoUseCase.cancel();
    }

    /**
     * The callbacks use the outer presenter's view, mapper and activity; the activity is also the
     * observer's context.
     */
    private class DepartmentTreeSubscriber extends BaseObserver<List<TreeNode>> {
        public DepartmentTreeSubscriber(Context context) {
            super(context);
        }

        @Override
        public void onComplete() {
            super.onComplete();
            DialogManager.getInstance().dismissLoading();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // dismissLoading runs before the code check, so it is called for every error type.
            // Only a ServiceException with code 5 also shows the get_department_fail text in the
            // fail state.
            DialogManager.getInstance().dismissLoading();
            if (e instanceof ServiceException) {
                int errorCode = ((ServiceException)e).getErrorCode();
                if (errorCode == 5) {
                    view.showState(LoadingDialog.LoadingState.STATE_FAIL, activity.getResources().getString(R.string.get_department_fail));
                }
            }
        }

        @Override
        public void onNext(List<TreeNode> info) {
            super.onNext(info);
            // The whole node list is converted in one call, and the converted result goes to
            // showDepartments.
            view.showDepartments(mapper.convertOrgNodes(info));
        }
    }
}
