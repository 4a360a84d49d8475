/*
 * Drives an approval detail screen: it loads one approval instance, lets the user approve, revoke
 * or send a reminder, and reports each outcome to a SettingsView. Each public action hands a fresh
 * inner callback to its own UseCase, and those callbacks read the presenter's view, activity and
 * mapper. setView must be called before any result arrives, because most callbacks use view
 * without a null check. A successful revoke reloads the details with the ids saved by the last
 * loadApprovalDetails call, and unsubscribe cancels all four use cases.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.PickerData;
import com.talletia.cloudservice.yige.mapper.CommentMapper;
import com.talletia.cloudservice.yige.modle.ApprovalProcessItem;
import com.talletia.cloudservice.yige.view.contract.SettingsView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class ApprovalDetailsPresenter implements Presenter {

  private CommentMapper approvalMapper;
  private Activity activity;
  private SettingsView view;
  private UseCase detailUseCase;
  private UseCase approveUseCase;
  private UseCase revokeUseCase;
  private UseCase remindUseCase;

  /**
   * Saved by loadApprovalDetails so RevokeCallback can reload the same instance; all three stay
   * null until that method has run.
   */
  private String appId;
  private String processId;
  private String instanceId;

  @Inject
  public ApprovalDetailsPresenter(CommentMapper approvalMapper,
                                  Activity activity,
                                  @Named("provideGetApprovalDetailUseCase") UseCase detailUseCase,
                                  @Named("revokeUseCase") UseCase revokeUseCase,
                                  @Named("remindApplyUseCase") UseCase remindUseCase,
                                  @Named("setApprovalResultUseCase2") UseCase approveUseCase) {
    this.approvalMapper = approvalMapper;
    this.activity = activity;
    this.detailUseCase = detailUseCase;
    this.approveUseCase = approveUseCase;
    this.remindUseCase = remindUseCase;
    this.revokeUseCase = revokeUseCase;
  }

  /**
   * Cancels all four use cases; call it when the screen no longer needs this presenter.
   */
  public void unsubscribe() {
    detailUseCase.cancel();
    approveUseCase.cancel();
    revokeUseCase.cancel();
    remindUseCase.cancel();
  }

  public void setView(SettingsView view) {
    this.view = view;
  }

  /**
   * The instance id comes from the argument and the saved fields are left alone; the reload after
   * a successful revoke uses the saved ids instead.
   */
  public void revoke(String instanceId) {
    revokeUseCase.execute(new RevokeCallback(activity), instanceId);
  }

  public void remind(String instanceId){
    remindUseCase.execute(new RemindCallback(activity),instanceId);
  }

  /**
   * The ids are stored before executing, so a later successful revoke can repeat this same query.
   */
  public void loadApprovalDetails(String appId, String processId, String instanceId) {
    this.appId = appId;
    this.processId = processId;
    this.instanceId = instanceId;
    detailUseCase.execute(new ApprovalDetailsCallback(activity), appId, processId, instanceId);
  }

  public void approve(String appId, String processId, String instanceId, String approvalResult) {
    approveUseCase.execute(new ApproveCallback(activity), appId, processId, instanceId, approvalResult);
  }

  private class RemindCallback extends BaseObserver<Boolean> {

    public RemindCallback(Context context) {
      super(context);
    }

    @Override
    public void onStart() {
      super.onStart();
      DialogManager.getInstance().dismissLoading();
    }

    @Override
    public void onNext(Boolean isSuccess) {
      super.onNext(isSuccess);
      view.showLoadingState(LoadingDialog.LoadingState.STATE_SUCCEED,
              activity.getResources().getString(R.string.remind_success));
    }

    @Override
    public void onError(Throwable e) {
      super.onError(e);
      DialogManager.getInstance().dismissLoading();
      // A ServiceException is handled by code: 5 shows the remind-failed state, 10004 shows the
      // exception's own message text, and any other code goes to BaseObserver.onError. An error of
      // any other type also shows the remind-failed state.
      if (e instanceof ServiceException) {
        int errorCode = ((ServiceException) e).getErrorCode();
        switch (errorCode) {
          case 5:
            view.showLoadingState(LoadingDialog.LoadingState.STATE_FAIL,
                    activity.getResources().getString(R.string.remind_failed));
            break;
          case 10004:
            view.showMessage(
                    ((ServiceException) e).getMessageText(activity));
            break;
          default:
            super.onError(e);
            break;
        }

      } else {
        view.showLoadingState(LoadingDialog.LoadingState.STATE_FAIL,
                activity.getResources().getString(R.string.remind_failed));
      }
    }
  }

  private class RevokeCallback extends BaseObserver<Boolean> {

    public RevokeCallback(Context context) {
      super(context);
    }

    @Override
    public void onStart() {
      super.onStart();
      DialogManager.getInstance().dismissLoading();
    }

    @Override
    public void onNext(Boolean isSuccess) {
      super.onNext(isSuccess);
      view.showLoadingState(LoadingDialog.LoadingState.STATE_SUCCEED,
              activity.getResources().getString(R.string.revoke_success));
      // After success the buttons are set to false, false and the details are fetched again with
      // the saved ids, so the status and process list are read afresh.
      view.updateButtons(false, false);
      loadApprovalDetails(appId,processId,instanceId);

    }

    @Override
    public void onError(Throwable e) {
      // For a ServiceException with code 5, onStart runs first to clear the loading dialog and
      // then the revoke-failed state shows; every ServiceException then reaches
      // BaseObserver.onError. Other errors show revoke-failed without calling super.
      if(e instanceof ServiceException){
        int errorCode = ((ServiceException) e).getErrorCode();
        switch (errorCode) {
          case 5:
            onStart();
            view.showLoadingState(LoadingDialog.LoadingState.STATE_FAIL,
                    activity.getResources().getString(R.string.revoke_failed));
            break;
        }
        super.onError(e);
      }else{
        onStart();
        view.showLoadingState(LoadingDialog.LoadingState.STATE_FAIL,
                activity.getResources().getString(R.string.revoke_failed));
      }

    }
  }

  /**
   * onNext acts only on a true result; a false result shows nothing and leaves the screen as it
   * is.
   */
  public class ApproveCallback extends BaseObserver<Boolean> {

    public ApproveCallback(Context context) {
      super(context);
    }

    @Override public void onStart() {
      super.onStart();
      if (view != null) {
        DialogManager.getInstance().dismissLoading();
      }
    }

    @Override public void onNext(Boolean isSuccess) {
      super.onNext(isSuccess);
      if (isSuccess) {
        view.showLoadingState(LoadingDialog.LoadingState.STATE_SUCCEED,
            activity.getResources().getString(R.string.approval_success));
        // runDelayed gets 1000 ms, so this happens one second after the success state.
        view.runDelayed(1000L);
      }
    }

    /**
     * Only ServiceException code 5 adds the approval-failed state; other errors get just
     * BaseObserver's handling.
     */
    @Override public void onError(Throwable e) {
      super.onError(e);
      if(e instanceof ServiceException) {
        int errorCode = ((ServiceException) e).getErrorCode();
        if (errorCode == 5) {
          view.showLoadingState(LoadingDialog.LoadingState.STATE_FAIL,
                  activity.getResources().getString(R.string.approval_fail));
        }
      }
    }
  }

  private class ApprovalDetailsCallback extends BaseObserver<PickerData> {

    public ApprovalDetailsCallback(Context context) {
      super(context);
    }

    @Override
    public void onStart() {
      super.onStart();
      DialogManager.getInstance().dismissLoading();
    }

    @Override
    public void onNext(PickerData picker) {
      super.onNext(picker);
      // Both lists come from the same PickerData through CommentMapper; the process list is reused
      // below to find the current step.
      List<ApprovalProcessItem> approvalItems = approvalMapper.toComments(picker);
      List<String> approvalNames = approvalMapper.getNames(picker);

      view.showDetails(approvalNames);
      view.showApprovalProcess(approvalItems);
      view.showUserInfo(picker.code, picker.name, picker.subtitle);
      view.showFileInfo(picker.content, picker.timestamp, picker.hint);
      view.setUserId(picker.url);

      // If loading the current user throws, id stays null and isCreator is false, so a failed load
      // never counts as the creator.
      String id = null;
      try {
        id = DaoManager.getInstance().loadCurrentUser().getUserId();
      } catch (Exception e) {
      }
      boolean isCreator = id != null && id.equals(picker.getRemark());

      int status;
      // The title code maps Z001801 to 0, Z001802 to 1, Z001803 to 2 and anything else to -1; 0, 1
      // and 2 show a status image, while -1 reaches the default branch, which sets buttons and a
      // step label instead. getTitle must not be null, because switching on a null String throws
      // NullPointerException.
      switch (picker.getTitle()){
        case "Z001801":
          status = 0;
          break;
        case "Z001802":
          status = 1;
          break;
        case "Z001803":
          status = 2;
          break;
        default:
          status = -1;
      }
      switch(status){
        case 0:
          view.showStatus(R.drawable.im_approval_status_agree_en,
                  R.drawable.im_approval_status_agree);
          // Only status 0 passes isCreator to updateResumption; the other branches always pass false.
          view.updateResumption(isCreator, picker.iconUrl, picker.label, picker.key, picker.note);
          break;
        case 1:
          view.showStatus(R.drawable.im_approval_status_reject_en,
                  R.drawable.im_approval_status_reject);
          view.updateResumption(false, picker.iconUrl, picker.label, picker.key, picker.note);
            break;
        case 2:
          view.showStatus(R.drawable.im_approval_status_revoke_en,
                  R.drawable.im_approval_status_revoke);
          view.updateResumption(false,picker.iconUrl, picker.label, picker.key, picker.note);
            break;
        default:
          // updateButtons gets the picker flag and whether the current user created the instance.
          view.updateButtons(picker.isFlag(), isCreator);
          // The current step is the first process item with an empty approver; if none is empty,
          // index stays 0. Example: approvers A, B, empty, empty give index 2.
          int index = 0;
          for (int i = 0; i < approvalItems.size(); i++) {
            if (TextUtils.isEmpty(approvalItems.get(i).getApprover())) {
              index = i;
              break;
            }
          }
          String[] steps = activity.getResources()
                  .getStringArray(R.array.apply_step);
          // If index is the last item, the final-step string is used; otherwise apply_step is
          // indexed modulo its length, so index 5 with three entries picks steps[2]. An empty list
          // gives size minus one equal to -1, so index 0 picks steps[0]. apply_step must be
          // non-empty or the modulo divides by zero.
          String applyStep =
                  index == approvalItems.size() - 1 ? activity.getResources()
                          .getString(R.string.final_apply_step)
                          : steps[index % steps.length];
          view.setProcessState(applyStep);
          view.updateResumption(false,picker.iconUrl, picker.label, picker.key, picker.note);
          break;
      }


    }

    @Override
    public void onError(Throwable e) {
      super.onError(e);
      if(e instanceof ServiceException) {
        int errorCode = ((ServiceException) e).getErrorCode();
        if (errorCode == 5) {
          view.showLoadingState(LoadingDialog.LoadingState.STATE_FAIL,
                  activity.getResources().getString(R.string.get_approval_details_failed));
        }
      }
    }
  }
}
