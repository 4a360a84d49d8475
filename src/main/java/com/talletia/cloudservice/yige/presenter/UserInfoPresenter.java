/*
 * Loads an organisation tree for display and saves an edited department list, using the use case
 * named GetUserInfo for the load and the one named EditUserInfo for the save. OrgConverter
 * converts the loaded nodes, and the view shows them. saveDepartments takes the current list from
 * the view, turns it into a JSON array string and sends that string as the edit use case's only
 * parameter. Both subscribers report through the shared ReportView field, so setView must be
 * called first. cancelRequests stops both use cases.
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
import com.talletia.cloudservice.yige.modle.LeaveApplyRecord;
import com.talletia.cloudservice.yige.view.contract.ReportView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoPresenter implements Presenter {
    private UseCase getUserInfoUseCase;
    private UseCase editUserInfoUseCase;
    private Activity activity;
    private ReportView view;
    private OrgConverter mapper;

    @Inject
    public UserInfoPresenter(@Named("GetUserInfo") UseCase getUserInfoUseCase,
                             @Named("EditUserInfo") UseCase editUserInfoUseCase,
                             Activity activity,
                             OrgConverter mapper) {
        this.getUserInfoUseCase = getUserInfoUseCase;
        this.editUserInfoUseCase = editUserInfoUseCase;
        this.activity = activity;
        this.mapper = mapper;
    }

    public void loadUserInfo() {
        // The load sends no parameter array.
        getUserInfoUseCase.execute(new DepartmentListSubscriber(activity));
    }

    public void setView(ReportView view) {
        this.view = view;
    }

    public void saveDepartments() {
        List<LeaveApplyRecord> departments = view.getDepartments();
        // A null or empty list never reaches the use case. The loading dialog is dismissed, the
        // edit_department_fail text is shown at once, and the method returns.
        if (departments == null || departments.isEmpty()) {
            DialogManager.getInstance().dismissLoading();
            view.showState(LoadingDialog.LoadingState.STATE_FAIL, activity.getResources().getString(R.string.edit_department_fail));
            return;
        }
        // Each record becomes one object with the keys parentId, id and name, taken from
        // getPosition, getEmployeeName and the trimmed getDepartment. For example, two records
        // give a two-element array.
        JSONArray array = new JSONArray();
        for (int i=0; i < departments.size(); i++) {
            LeaveApplyRecord item = departments.get(i);
            JSONObject json = new JSONObject();
            try {
                json.put("parentId", item.getPosition());
                json.put("id", item.getEmployeeName());
                json.put("name", item.getDepartment().trim());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            array.put(json);
        }
        // The whole array is serialised and sent as a single string in slot 0.
        editUserInfoUseCase.execute(new EditDepartmentSubscriber(activity), new String[]{array.toString()});
    }

    public void cancelRequests() {
        getUserInfoUseCase.cancel();
        editUserInfoUseCase.cancel();
    }

    /**
     * Handles the loaded TreeNode list. The flow matches the department load elsewhere: convert,
     * then show.
     */
    private class DepartmentListSubscriber extends BaseObserver<List<TreeNode>> {
        public DepartmentListSubscriber(Context context) {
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
            // dismissLoading runs for every error. Only a ServiceException with code 5 adds the
            // get_department_fail text.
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
            view.showDepartments(mapper.convertOrgNodes(info));
        }
    }

    /**
     * Handles the Boolean result of a save request.
     */
    private class EditDepartmentSubscriber extends BaseObserver<Boolean> {
        public EditDepartmentSubscriber(Context context) {
            super(context);
        }

        @Override
        public void onComplete() {
            // Nothing beyond the base call happens here. On an error, view.hideLoading ends the
            // loading state instead.
            super.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // hideLoading runs for every error. The failure text is shown only for a
            // ServiceException with code 5.
            view.hideLoading();
            if (e instanceof ServiceException) {
                int errorCode = ((ServiceException)e).getErrorCode();
                if (errorCode == 5) {
                    view.showState(LoadingDialog.LoadingState.STATE_FAIL, activity.getResources().getString(R.string.edit_department_fail));
                }
            }
        }

        @Override
        public void onNext(Boolean info) {
            super.onNext(info);
            // onSaveSuccess is called for any delivered value; the Boolean itself is not checked.
            view.onSaveSuccess();
        }
    }
}
