package com.talletia.cloudservice.yige.view.contract;

import io.rong.imlib.model.UserInfo;

import java.util.List;

/**
 * Lists chat users as io.rong.imlib UserInfo objects.
 */
public interface ChatUserView {
}
