/*
 * Connects the pull-to-refresh layout to bonus loading. A pull reloads from 0, and load-more
 * continues after the items the adapter already holds.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.zw.yzk.refresh.library.PullToRefreshLayout;

/**
 * 奖金列表下拉刷新与上拉加载的监听事件类
 */
class BonusListRefreshListener implements PullToRefreshLayout.OnRefreshListener{

    final BonusListActivity activity;

    BonusListRefreshListener(BonusListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        activity.loadBonuses(0);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // The adapter's item count is the start value; for example, with 20 bonuses shown,
        // loadBonuses receives 20.
        activity.loadBonuses(activity.bonusAdapter.getItemCount());
    }
}
