/*
 * Approval detail callbacks: applicant info, detail lines, an ApprovalProcessItem timeline, an
 * attached file's path, size and key, status image and text resources, and which buttons apply to
 * an approver or an applicant.
 */
package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.ApprovalProcessItem;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

public interface SettingsView {








    void showMessage(String message);

    void updateResumption(boolean unlocked, String bizId, String id, String applyType,
                               String state);

    void showDetails(List<String> items);

    void showStatus(int imgRes, int statusRes);

    void updateButtons(boolean isApprover, boolean isApplicant);

    /**
     * Takes a delay in milliseconds; the work done after it is left to the implementer.
     */
    void runDelayed(long millis);

    void showFileInfo(String filePath, long fileLength, String fileKey);

    void setProcessState(String processState);

    void showLoadingState(LoadingDialog.LoadingState loadingDialog, String message);

    void setUserId(String userId);

    void showApprovalProcess(List<ApprovalProcessItem> items);

    void showUserInfo(String userName, String department, String imgUrl);
}
