/*
 * Shows a paged salary list in a pull-to-refresh RecyclerView, fed by an injected SalaryPresenter
 * that calls back through the ListToggleView methods. onCreate binds views, injects the presenter,
 * builds the list and refresh helper, shows a loading dialog and requests with start -1. The first
 * callback (showList or showEmpty) finds loadedPage at -1, sets it to 0 and requests again with
 * start 0. Later callbacks record the loaded month and update the empty view. While the list is
 * empty, the list is hidden, invite status is requested, and a hint popup appears when the network
 * is unavailable. Each request's duration is reported to analytics in showResult.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.data.util.NetworkUtils;
import com.talletia.cloudservice.yige.di.activity.SalaryComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.SalaryModule;
import com.talletia.cloudservice.yige.modle.MonthRecordModel;
import com.talletia.cloudservice.yige.presenter.SalaryPresenter;
import com.talletia.cloudservice.yige.transform.AnalyticsEvents;
import com.talletia.cloudservice.yige.view.adapter.refresh.RefreshHeaderView;
import com.talletia.cloudservice.yige.view.adapter.SalaryListAdapter;
import com.talletia.cloudservice.yige.view.contract.ListToggleView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.FilterPopup;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;
import com.zw.yzk.refresh.library.PullToRefreshLayout;
import com.zw.yzk.refresh.library.RefreshHelper;
import com.zw.yzk.refresh.library.RefreshState;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * 工资列表
 */
public class SalaryListActivity extends BaseActivity implements ListToggleView {
    /**
     * Injected in initView, which must run before any loadSalaries call.
     */
    @Inject
    SalaryPresenter presenter;
    @Bind(R.id.refresh_view)
    PullToRefreshLayout refreshLayout;
    @Bind(R.id.salary_list)
    RecyclerView salaryRecyclerView;
    @Bind(R.id.invite_layout)
    LinearLayout inviteLayout;
    @Bind(R.id.invite_hint)
    TextView inviteHint;
    @Bind(R.id.invite)
    Button invite;
    @Bind(R.id.toolbar)
    View toolBar;
    private SalaryListAdapter adapter;
    private PopupWindow popupWindow;
    /**
     * Set by loadSalaries and read by showResult to compute the request duration.
     */
    private long requestStartTime;
    /**
     * -1 means the first response has not been handled yet. Afterwards it holds the last listed
     * item's month minus one, so a last month of 5 gives 4.
     */
    int loadedPage = -1;

    /**
     * The start time is taken just before the presenter call, so the reported duration covers the
     * whole presenter round trip.
     */
    void loadSalaries(int start) {
        requestStartTime = SystemClock.elapsedRealtime();
        presenter.getSalaryList(start);
    }

    private void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        salaryRecyclerView.setLayoutManager(layoutManager);
        // The adapter starts with no data; showList fills it.
        adapter = new SalaryListAdapter(SalaryListActivity.this, null, layoutManager);
        salaryRecyclerView.setAdapter(adapter);

        // Load-more is enabled here, and showEmpty may later turn it off.
        RefreshHelper.Builder builder = new RefreshHelper.Builder(refreshLayout);
        builder.setLoadMoreEnabled(true).setHeaderView(new RefreshHeaderView())
                .setOnRefreshListener(new SalaryListRefreshListener(SalaryListActivity.this)).build();
    }

    private void fetchSalaryData() {
        presenter.loadInviteStatus();
    }

    private void sendInvite() {
        presenter.inviteSalary();
    }

    private void showHintPopup() {
        // The popup is built once and reused; the isShowing check keeps it from being shown twice
        // over the toolbar.
        if (popupWindow == null) {
            popupWindow = new FilterPopup.FilterPopupBuilder(this)
                    .setListener(new SalaryListClickListener(this))
                    .build();
        }
        if (!popupWindow.isShowing()) {
            popupWindow.showAsDropDown(toolBar);
        }
    }

    private void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void showList(List<MonthRecordModel> list) {
        // getItemCount is read before setData, so it is the old count. Example: the adapter holds
        // 12 rows and 12 come back, so load-more ends with LOAD_ALL; if 20 come back, it ends with
        // LOADING_SUCCEED.
        if (refreshLayout.isLoadingMore()) {
            refreshLayout.loadMoreFinish((list != null && list.size() == adapter.getItemCount())
                    ? RefreshState.LOAD_ALL : RefreshState.LOADING_SUCCEED);
        } else if (refreshLayout.isRefreshing()) {
            refreshLayout.refreshFinish(RefreshState.REFRESH_SUCCEED);
        }
        adapter.setData(list);
        // On the first response, a follow-up request with start 0 is sent. The loading dialog is
        // not dismissed and the empty view is not updated until that follow-up answers.
        if (loadedPage == -1) {
            loadedPage = 0;
            loadSalaries(0);
        } else {
            if (list != null && list.size() != 0) {
                // The month comes from the list's last item; a last month of 3 sets loadedPage to
                // 2. The loading dialog is dismissed only for a non-empty list.
                loadedPage = list.get(list.size() - 1).getMonth() - 1;
                DialogManager.getInstance().dismissLoading();
            }
            updateEmptyView();
        }
    }

    @Override
    public void showInviteLayout(boolean flag) {
        // The layout is shown whatever flag is. flag only sets the button: true gives the unable
        // shape and disables it, false gives the blue selector and enables it.
        inviteLayout.setVisibility(View.VISIBLE);

        String companyName;
        // Any exception from the user lookup or HTML formatting falls back to plain text with the
        // your_company string and no colored span.
        try {
            companyName = "<font color=\"#03a9f4\">" + DaoManager.getInstance().loadCurrentUser().getSalaryQuery() + "</font>";
            inviteHint.setText(Html.fromHtml(getResources().getString(R.string.invite_hint, companyName)));
        } catch (Exception e) {
            inviteHint.setText(getResources().getString(R.string.invite_hint, getResources().getString(R.string.your_company)));
        }

        invite.setBackgroundResource(flag ? R.drawable.shape_btn_unable : R.drawable.selector_common_btn_blue);
        invite.setEnabled(!flag);
    }

    @Override
    public void showResult(boolean result, String httpCode) {
        // The elapsed milliseconds are floored at 100 and then integer-divided by 100, giving
        // tenths of a second. For example, 40 ms gives "1" and 1250 ms gives "12".
        long dif = SystemClock.elapsedRealtime() - requestStartTime;
        dif = dif < 100 ? 100 : dif;
        String duration = String.valueOf(dif / 100);
        HashMap<String, String> map = new HashMap<>();
        map.put("result", result ? "success" : "fail");
        map.put("http_code", httpCode);
        map.put("duration", duration);
        AnalyticsEvents.trackGetSalaryList(this, map);
    }

    /**
     * 处理加载的状态
     * @param state   {@link LoadingDialog.LoadingState}
     * @param message Show the message.
     */
    @Override
    public void handleLoading(LoadingDialog.LoadingState state, String message) {
        showLoading(state, message);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_salary_list;
    }

    @Override
    protected void initView() {
        // The component must inject the presenter before setView is called on it.
        SalaryComponent.builder().appComponent(getComponent()).activityModule(new ActivityModule(this))
                .salaryModule(new SalaryModule()).build().inject(this);
        presenter.setView(this);
    }

    @OnClick(R.id.invite)
    public void invite() {
        // The dialog goes up before the invite request is sent.
        DialogManager.getInstance().showLoading(this, null);
        sendInvite();
    }

    @Override
    public void showEmpty() {
        // This mirrors showList: the first empty response triggers the start-0 request, and later
        // ones dismiss the loading dialog. In both cases load-more is then disabled.
        if (loadedPage == -1) {
            loadedPage = 0;
            loadSalaries(0);
        } else {
            DialogManager.getInstance().dismissLoading();
        }
        updateEmptyView();
        refreshLayout.setLoadMoreEnabled(false);
    }

    @Override
    public void disableInvite() {
        // The invite button stays disabled until showInviteLayout(false) enables it again.
        invite.setBackgroundResource(R.drawable.shape_btn_unable);
        invite.setEnabled(false);
    }

    public void updateEmptyView() {
        // The null check covers calls made before initViews creates the adapter. The empty branch
        // hides the list, asks for invite status, and toggles the hint popup by network
        // availability. The non-empty branch hides both the popup and the invite layout.
        if (adapter == null || adapter.getItemCount() == 0) {
            refreshLayout.setVisibility(View.GONE);
            fetchSalaryData();
            if (!NetworkUtils.isNetworkAvailable(this)) {
                showHintPopup();
            } else {
                dismissPopup();
            }
        } else {
            dismissPopup();
            inviteLayout.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first, because initViews uses the bound views.
        ButterKnife.bind(this);
        BaseActivity.ToolbarBuilder.of(this).setBackVisible(true).setTitle(getResources().getString(R.string.salary)).apply();

        // initView injects the presenter, which loadSalaries needs below.
        initView();
        initViews();

        // The dialog stays up until a later non-empty showList or a non-first showEmpty dismisses
        // it.
        DialogManager.getInstance().showLoading(this, null);
        //首次加载
        loadSalaries(-1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against the presenter never having been injected.
        if (presenter != null) {
            presenter.unsubscribe();
        }
        ButterKnife.unbind(this);
    }
}
