/*
 * Reloads the bonus list from the start when the filter is clicked. The shared DialogManager
 * loading dialog is shown before loadBonuses(0) starts.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import com.talletia.cloudservice.yige.view.widget.DialogManager;

/**
 * 奖金列表界面的点击监听事件类
 */
class BonusListFilterClickListener implements View.OnClickListener{

    final BonusListActivity activity;

    BonusListFilterClickListener (BonusListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DialogManager.getInstance().showLoading(activity, null);
        // 从第一页重新请求数据
        activity.loadBonuses(0);
    }
}
