package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.LeaveApplyRecord;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

/**
 * File screen listing LeaveApplyRecord entries, with a loading state.
 */
public interface FileView {
}
