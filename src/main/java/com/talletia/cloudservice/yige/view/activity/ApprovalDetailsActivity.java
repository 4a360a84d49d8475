/*
 * Shows one approval or application and the actions allowed on it. start packs the task id, apply
 * id, type, name and a fromApproval flag into the intent, and each onResume hands them to the
 * injected presenter, which answers through the SettingsView callbacks here. A header view holding
 * the applicant, the detail lines, the attachment and the status is inflated once and passed to
 * the process list adapter, so it scrolls with the approval steps. The fromApproval flag picks the
 * title, decides whether the approver's or the applicant's buttons stay visible, and gates the
 * resumption button. Agree, revoke and remind go to the presenter with the shared loading dialog
 * shown, while reject first opens a dialog for a reason.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.data.apply.BusinessType;
import com.talletia.cloudservice.yige.data.util.CountdownTextHelper;
import com.talletia.cloudservice.yige.di.activity.AppComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.ApprovalModule2;
import com.talletia.cloudservice.yige.di.RemindApplyModule;
import com.talletia.cloudservice.yige.di.RevokeModule;
import com.talletia.cloudservice.yige.modle.ApprovalProcessItem;
import com.talletia.cloudservice.yige.modle.ResumptionApplyPreModel;
import com.talletia.cloudservice.yige.presenter.ApprovalDetailsPresenter;
import com.talletia.cloudservice.yige.transform.CircleCropTransformation;
import com.talletia.cloudservice.yige.view.adapter.ApprovalDetailsAdapter;
import com.talletia.cloudservice.yige.view.adapter.ProcessAdapter;
import com.talletia.cloudservice.yige.view.contract.SettingsView;
import com.talletia.cloudservice.yige.view.widget.ApprovalRejectDialog;
import com.talletia.cloudservice.yige.view.widget.CustomDialog;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.text.DecimalFormat;
import java.util.List;

import javax.inject.Inject;

public class ApprovalDetailsActivity extends BaseActivity implements SettingsView {
  /**
   * Set by the presenter through setUserId and sent by openEmployeeInfo.
   */
  private String userId;

  /**
   * These three hold the values from the last showFileInfo call so openFileDownload can pass them
   * on; before that call they are null and 0.
   */
  private String filePath;
  private String fileKey;
  private long fileLength;
  @Bind(R.id.resumption) Button resumption;
  @Bind(R.id.approvaler_approval_btn_layout) View approvalerLayout;
  @Bind(R.id.applyer_btn_layout) View applyerLayout;
  @Inject ApprovalDetailsPresenter presenter;
  /**
   * This and the other unannotated view fields live in the header layout, not the activity layout,
   * so ButterKnife does not bind them; initHeader looks them up.
   */
  ImageView statusIcon;
  TextView processState;
  View fileLayout;
  ImageView fileIcon;
  TextView fileName;
  TextView fileSize;
  View headerView;
  @Bind(R.id.approval_process) RecyclerView approvalProcess;
  private ProcessAdapter processAdapter;
  TextView userName;

  TextView department;

  ImageView userIcon;
  RecyclerView detailsList;

  private ApprovalDetailsAdapter detailsAdapter;

  /**
   * Created only in updateResumption, in the same branch that makes the resumption button visible;
   * its type picks the screen resumption() opens.
   */
  private ResumptionApplyPreModel resumptionModel;

  /**
   * Created on the first reject and reused after that.
   */
  ApprovalRejectDialog rejectDialog;

  /**
   * The extra keys differ from the parameter names: taskId goes under bizId, applyId under id,
   * itemType under type and applyType under name. requestDetails and the button handlers read them
   * back by these keys.
   */
  public static void start(Context context, boolean fromApproval, String taskId, String applyId,
      int itemType, String applyType) {
    Intent intent = new Intent(context, ApprovalDetailsActivity.class);
    intent.putExtra("bizId", taskId);
    intent.putExtra("id", applyId);
    intent.putExtra("type", itemType);
    intent.putExtra("name", applyType);
    intent.putExtra("fromApproval", fromApproval);
    context.startActivity(intent);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A missing flag counts as opened from the approval list, the same default updateResumption
    // and updateButtons use.
    boolean fromApproval = getIntent().getBooleanExtra("fromApproval", true);//默认true
    String title = getResources().getString(
        fromApproval ? R.string.approval_details : R.string.apply_details);
    // 标题栏返回
    BaseActivity.ToolbarBuilder.of(this).setBackVisible(true).setTitle(title).apply();
    // Binding must come before initViews, which sets a layout manager on the bound approvalProcess
    // list.
    ButterKnife.bind(this);//binding
    initViews();//初始化
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_approval_details;
  }

  @Override
  protected void initView() {
    AppComponent.builder()
        .appComponent(getComponent())
        .activityModule(new ActivityModule(this))
        .approvalModule2(new ApprovalModule2())
        .remindApplyModule(new RemindApplyModule())
        .revokeModule(new RevokeModule())
        .build()
        .inject(this);//注入presenter
    // The presenter only exists after the injection above, so this line must stay after it.
    presenter.setView(this);
  }

  private void initViews() {
    initHeader();
    approvalProcess.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    // Injection happens here, after the header exists and before onResume, which sends the first
    // request while the loading dialog is up.
    initView();
    DialogManager.getInstance().showLoading(this, null);
  }

  private void initHeader() {
    // Inflated without a parent because ProcessAdapter receives it as its header rather than the
    // activity adding it to a layout.
    headerView =
        LayoutInflater.from(this).inflate(R.layout.recycler_header_approval_process, null);
    //bind views
    userName = (TextView) headerView.findViewById(R.id.name);
    department = (TextView) headerView.findViewById(R.id.department);
    userIcon = (ImageView) headerView.findViewById(R.id.approval_user_icon);
    detailsList = (RecyclerView) headerView.findViewById(R.id.approval_details);
    fileLayout = headerView.findViewById(R.id.file_layout);
    fileIcon = (ImageView) headerView.findViewById(R.id.file);
    fileName = (TextView) headerView.findViewById(R.id.file_name);
    fileSize = (TextView) headerView.findViewById(R.id.file_size);
    statusIcon = (ImageView) headerView.findViewById(R.id.approval_status);
    processState = (TextView) headerView.findViewById(R.id.apply_process_state);

    detailsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

    fileLayout.setOnClickListener(new ApprovalDetailsClickListener(this));
    userIcon.setOnClickListener(new ApprovalDetailsRefreshClickListener(this));
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on every resume, so the details are requested again each time the user comes back to
    // this screen.
    requestDetails();
  }

  private void requestDetails() {
    Intent intent = getIntent();
    // A missing type extra is sent as the string -1.
    presenter.loadApprovalDetails(intent.getStringExtra("bizId"), intent.getStringExtra("id"),
        String.valueOf(intent.getIntExtra("type", -1)));
  }

  @Override
  public void showStatus(int imgRes, int statusRes) {
    CountdownTextHelper.setStatusImage(statusIcon, imgRes, statusRes);
  }

  @Override
  public void runDelayed(long millis) {
    // new Handler() attaches to the calling thread's Looper, so this must be called on a thread
    // that has one.
    new Handler().postDelayed(new FinishActivityRunnable(this), millis);
  }

  final void submitApproval(final String result, String advice, String applyId,
      String applyType) {
    DialogManager.getInstance().showLoading(this, null);
    presenter.approve(result, advice, applyId, applyType);
  }

  @Override
  public void showApprovalProcess(List<ApprovalProcessItem> items) {
    // A null list is ignored and the current rows stay. The adapter is built once and then
    // refilled, getting the header view again each time.
    if (items != null) {
      if (processAdapter == null) {
        processAdapter = new ProcessAdapter(items, this, headerView);
        approvalProcess.setAdapter(processAdapter);
      } else {
        processAdapter.replaceItems(items, headerView);
      }
    }
  }

  @Override
  public void showDetails(List<String> items) {
    // Same pattern as the process list: null is ignored, and the adapter is created once and then
    // refilled.
    if (items != null) {
      if (detailsAdapter == null) {
        detailsAdapter = new ApprovalDetailsAdapter(items);
        detailsList.setAdapter(detailsAdapter);
      } else {
        detailsAdapter.setItems(items);
      }
    }
  }

  @Override
  public void setProcessState(String processState) {
    this.processState.setText(processState);
  }

  @Override
  public void setUserId(String userId) {
    this.userId = userId;
  }

  private void showFileSize(long len) {
    DecimalFormat df_file_size = new DecimalFormat("0.00");//显示文件大小，保留两位小数
    String file_size;
    // Up to 1024 * 1024 bytes the size is shown in K, above that in M, with two decimals. The
    // float division keeps fractions: 1536 gives 1.50K, 1048576 gives 1024.00K and 3145728 gives
    // 3.00M.
    if (len <= 1024 * 1024)//转化为KB
    {
      file_size = df_file_size.format((float) len / 1024) + "K";
    } else//转化为M
    {
      file_size = df_file_size.format((float) len / 1024 / 1024) + "M";
    }
    fileSize.setText(file_size);
  }

  @Override
  public void showFileInfo(String filePath, long fileLength, String fileKey) {
    this.fileKey = fileKey;
    this.filePath = filePath;
    this.fileLength = fileLength;
    // A null or empty path hides the attachment row; the size text below is still set from
    // fileLength.
    if (TextUtils.isEmpty(filePath)) {
      fileLayout.setVisibility(View.GONE);//没有附件时隐藏文件
    } else {
      fileLayout.setVisibility(View.VISIBLE);
      // The query string is cut off before the last path segment is taken, so a/b/report.pdf?v=2
      // shows report.pdf, while Glide still loads the full path.
      int queryIndex = filePath.lastIndexOf("?");
      String filepath = queryIndex < 0 ? filePath : filePath.substring(0, queryIndex);
      String filename = filepath.substring(filepath.lastIndexOf("/") + 1);//文件名
      fileName.setText(filename);
      Glide.with(this)
          .load(filePath)
          .placeholder(R.drawable.im_doc_default)
          .error(R.drawable.im_doc_default)
          .into(fileIcon);
    }
    showFileSize(fileLength);
  }

  public void showRejectDialog(final String applyId, final String applyType) {
    // The listeners are set again on each call, so the confirm listener carries this call's
    // applyId and applyType.
    if (rejectDialog == null) {
      rejectDialog = new ApprovalRejectDialog();//审批不通过原因输入框
    }
    rejectDialog.setRejectListener(
        new ApprovalConfirmClickListener(this, applyId, applyType));//不通过
    rejectDialog.setCancelListener(new ApprovalDismissClickListener(this));
    // commitAllowingStateLoss lets the dialog be added even after the activity state was saved,
    // where commit would throw.
    getSupportFragmentManager().beginTransaction()
        .add(rejectDialog, rejectDialog.getClass().getSimpleName())
        .commitAllowingStateLoss();
  }

  @Override
  public void showUserInfo(String userName, String department, String imgUrl) {
    this.userName.setText(userName);
    this.department.setText(department);
    // The default head is used both as the placeholder and on a failed load, and the image is
    // cropped to a circle.
    Glide.with(this)
        .load(imgUrl)
        .placeholder(R.drawable.ic_default_head)
        .error(R.drawable.ic_default_head)
        .dontAnimate()
        .transform(new CircleCropTransformation(ApprovalDetailsActivity.this))
        .into(userIcon);
  }

  public void openFileDownload() {
    Intent intent = new Intent();
    intent.putExtra("filePath", filePath);
    intent.putExtra("fileKey", fileKey);
    intent.putExtra("fileLength", fileLength);
    intent.setClass(this, FileDownloadDetailsActivity.class);
    startActivity(intent);
  }

  public void openEmployeeInfo() {
    Intent intent = new Intent();
    // The title is taken from the name shown in the header, so it reflects whatever showUserInfo
    // last set.
    intent.putExtra("title", userName.getText().toString());
    intent.putExtra("userId", userId);
    intent.setClass(this, EmployeeInfoActivity.class);
    startActivity(intent);
  }

  /**
   * Result 1 with empty advice submits an approval, with the id and name extras as applyId and
   * applyType.
   */
  @OnClick(R.id.agree) void agree() {
    //同意
    submitApproval("1", "", getIntent().getStringExtra("id"),
        getIntent().getStringExtra("name"));
  }

  /**
   * No request is made here; the dialog's confirm listener receives applyId and applyType.
   */
  @OnClick(R.id.reject) void reject() {
    //不同意
    showRejectDialog(getIntent().getStringExtra("id"), getIntent().getStringExtra("name"));
  }

  /**
   * Only the apply id is sent, and remind below does the same.
   */
  @OnClick(R.id.revoke) void revoke() {
    presenter.revoke(getIntent().getStringExtra("id"));
    DialogManager.getInstance().showLoading(this, null);
  }

  @OnClick(R.id.remind) void remind() {
    presenter.remind(getIntent().getStringExtra("id"));
    DialogManager.getInstance().showLoading(this, null);
  }

  @OnClick(R.id.resumption) void resumption() {
    // The leave and travel types open their own follow-up screens; any other type only shows a
    // warning.
    if (resumptionModel.getType() == BusinessType.BUSINESS_LEAVE.getId()) {
      //复工
      ResumptionApplyActivity.start(this, resumptionModel);
    } else if (resumptionModel.getType()
        == BusinessType.BUSINESS_TRAVEL.getId()) {
      //取消出差
      CancelTripActivity.startCancelTrip(this, resumptionModel);
    } else {
      showLoadingState(LoadingDialog.LoadingState.STATE_WARNING,
          getResources().getString(R.string.apply_type_error));
    }
  }

  @Override
  public void updateResumption(boolean unlocked, String bizId, String id, String applyType,
                               String state) {
    String state_id;
    // Null becomes empty because a switch on a null String throws NullPointerException; empty
    // falls through to the default case instead.
    if (TextUtils.isEmpty(state)) {
      state = "";
    }
    boolean fromApproval = getIntent().getBooleanExtra("fromApproval", true);
    int type = getIntent().getIntExtra("type", -1);
    // The button is offered only when unlocked is true, the intent's type is leave or travel, and
    // the screen was not opened from the approval list.
    boolean showResumption = unlocked && (type
        == BusinessType.BUSINESS_LEAVE.getId()
        || type == BusinessType.BUSINESS_TRAVEL.getId());
    if (showResumption && !fromApproval) {
      resumption.setVisibility(View.VISIBLE);
      resumptionModel = new ResumptionApplyPreModel();
      // Only these two apply types set the model's type; any other applyType leaves setType
      // uncalled while the button stays visible.
      if ("Z001209".equals(applyType)) {//请假
        resumptionModel.setType(BusinessType.BUSINESS_LEAVE.getId());
        // Each known state code becomes 0, 1 or 2, and anything else becomes -1. 0 sets the
        // resumption text, 1 and 2 set their own text, disable the button and give it the
        // cl_btn_enable background, and -1 changes neither the text nor the state.
        switch (state) {
          case "Z007801":
            state_id = "0";
            break;
          case "Z007802":
            state_id = "1";
            break;
          case "Z007803"://已复工
            state_id = "2";
            break;
          default:
            state_id = "-1";
        }
        switch (state_id) {
          case "0":
            resumption.setText(R.string.resumption);
            break;
          case "1":
            resumption.setText(R.string.resumptioning);
            resumption.setEnabled(false);
            resumption.setBackgroundColor(ContextCompat.getColor(this, R.color.cl_btn_enable));
            break;
          case "2":
            resumption.setText(R.string.resumption_complete);
            resumption.setEnabled(false);
            resumption.setBackgroundColor(ContextCompat.getColor(this, R.color.cl_btn_enable));
            break;
          default:
            break;
        }
        resumption.setVisibility(View.VISIBLE);
      } else if ("Z001210".equals(applyType)) {//出差
        resumptionModel.setType(BusinessType.BUSINESS_TRAVEL.getId());
        // Same mapping as for leave, with the travel state codes and the cancel-trip texts.
        switch (state) {
          case "Z007901":
            state_id = "0";
            break;
          case "Z007902":
            state_id = "1";
            break;
          case "Z007903":
            state_id = "2";
            break;
          default:
            state_id = "-1";
        }
        switch (state_id) {
          case "0":
            resumption.setText(R.string.cancel_trip);
            break;
          case "1":
            resumption.setText(R.string.canceling_trip);
            resumption.setEnabled(false);
            resumption.setBackgroundColor(ContextCompat.getColor(this, R.color.cl_btn_enable));
            break;
          case "2":
            resumption.setText(R.string.cancel_trip_complete);
            resumption.setEnabled(false);
            resumption.setBackgroundColor(ContextCompat.getColor(this, R.color.cl_btn_enable));
            break;
          default:
            break;
        }
        resumption.setVisibility(View.VISIBLE);
      }
      // Both ids are stored for either type so the follow-up screen gets this apply's bizId and
      // id.
      resumptionModel.setBizId(bizId);
      resumptionModel.setId(id);
    } else {
      resumption.setVisibility(View.GONE);
    }
  }

  /**
   * Shows the approver's and the applicant's buttons. Opened from the approval list only the
   * approver's buttons can stay visible, otherwise only the applicant's.
   *
   * @param isApprover whether the approver's buttons apply to this item
   * @param isApplicant whether the applicant's buttons apply to this item
   */
  @Override
  public void updateButtons(boolean isApprover, boolean isApplicant) {
    this.approvalerLayout.setVisibility(isApprover ? View.VISIBLE : View.GONE);
    this.applyerLayout.setVisibility(isApplicant ? View.VISIBLE : View.GONE);
    // The flag overrides the presenter's choice: isApprover and isApplicant both true with
    // fromApproval true leaves only the approver's layout visible.
    boolean fromApproval = getIntent().getBooleanExtra("fromApproval", true);//默认true
    if (fromApproval) {
      applyerLayout.setVisibility(View.GONE);
    }
    else {
      approvalerLayout.setVisibility(View.GONE);
    }
  }

  @Override
  public void showLoadingState(LoadingDialog.LoadingState loadingDialog, String message) {
    showLoading(loadingDialog, message);
  }

  @Override
  public void showMessage(String message) {
    // setCancelable(false) keeps back presses and outside touches from closing the message dialog.
    AlertDialog customDialog = new CustomDialog.CustomDialogBuilder(this, R.layout.dialog_show_message)
        .setMessage(R.id.content, message)
        .setPositiveButton(R.id.button, getResources().getString(R.string.i_already_know))
        .setCancelable(false)
        .create();
    customDialog.show();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // presenter is null if injection never ran.
    if (presenter != null) {
      presenter.unsubscribe();
    }
    // Runs the binder's unbind, which clears the four bound fields.
    ButterKnife.unbind(this);
  }
}
