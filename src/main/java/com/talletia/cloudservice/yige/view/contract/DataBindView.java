/*
 * View callbacks that bind one sign record and report when binding is done.
 */
package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.data.model.SignRecord;

public interface DataBindView {

    void bindData(SignRecord record);
    void onBound();
}
