/*
 * Shows a paged list of bonus records under a balance header, with pull-to-refresh and load-more,
 * and opens the extract screen. onCreate binds the views, injects the presenter through initView,
 * sets the toolbar, then builds the list and shows a loading dialog. onResume requests page 0 each
 * time the screen comes back. The presenter answers through showBalance, setExtractType, setFirst,
 * showBonusList and onNoMoreData. These fill leftExtract, extractType and isFirst, which
 * startExtractPage sends to ExtractBonusActivity and onActivityResult reads back.
 * refreshEmptyState switches between the empty text and the list, and pops a notice under the
 * toolbar when the device is offline.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.data.util.NetworkUtils;
import com.talletia.cloudservice.yige.di.component.DaggerBonusListComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.TransactionModule;
import com.talletia.cloudservice.yige.modle.EventInfo;
import com.talletia.cloudservice.yige.presenter.BonusListPresenter;
import com.talletia.cloudservice.yige.transform.MoneyFormatter;
import com.talletia.cloudservice.yige.view.adapter.BonusListAdapter;
import com.talletia.cloudservice.yige.view.adapter.refresh.RefreshHeaderView;
import com.talletia.cloudservice.yige.view.contract.UploadView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.FilterPopup;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;
import com.zw.yzk.refresh.library.PullToRefreshLayout;

import java.util.List;

import javax.inject.Inject;

public class BonusListActivity extends BaseActivity implements UploadView {

    /**
     * Matches the extract screen's result in onActivityResult. Change it in one place only and
     * results are ignored.
     */
    private static final int REQUEST_BONUS_EXTRACT = 10;

    @Inject
    BonusListPresenter presenter;

    @Bind(R.id.refresh_view)
    PullToRefreshLayout refreshLayout;

    @Bind(R.id.bonus_list)
    RecyclerView recyclerView;

    @Bind(R.id.no_bonus)
    TextView noBonus;

    @Bind(R.id.extract)
    Button extractBonus;

    /**
     * Lives inside the recycler header inflated in initRecyclerView, so it stays null until
     * setupViews has run. showBalance depends on that.
     */
    private TextView balanceText;

    /**
     * Last balance shown. It is sent to the extract screen and replaced by the value that screen
     * returns.
     */
    private float leftExtract = 0f;

    private String extractType = null;

    /**
     * Sent to the extract screen and read back from its result, where it defaults to true if the
     * extra is missing.
     */
    private boolean isFirst = false;

    BonusListAdapter bonusAdapter;

    @Bind(R.id.toolbar)
    View toolBar;

    /**
     * Created lazily on the first offline empty state and then reused, so its listener is attached
     * only once.
     */
    private PopupWindow extractPopup;

    /**
     * Passes the page index straight to the presenter. onResume uses 0 to reload from the start.
     */
    void loadBonuses(int page) {
        presenter.loadBonusList(page);
    }

    private void refreshEmptyState() {
        // The list counts as empty when the adapter is not yet built or holds no items. For
        // example, with no items while offline, noBonus is shown, the list is hidden and the popup
        // appears. With items, the popup is always dismissed.
        if ((bonusAdapter == null) || (bonusAdapter.getItemCount() == 0)) {
            noBonus.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            if (!NetworkUtils.isNetworkAvailable(this)) {
                showNetworkErrorPopup();
            } else {
                dismissPopup();
            }
        } else {
            dismissPopup();
            noBonus.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void showNetworkErrorPopup() {
        if (extractPopup == null) {
            extractPopup = new FilterPopup.FilterPopupBuilder(this)
                    .setListener(new BonusListFilterClickListener(this)).build();
        }
        // The isShowing check stops repeated empty states from showing the same popup again.
        if (!extractPopup.isShowing()) {
            extractPopup.showAsDropDown(toolBar);
        }
    }

    private void dismissPopup() {
        if (extractPopup != null) {
            extractPopup.dismiss();
        }
    }

    private void setupViews() {
        initRecyclerView();
        // Runs after initRecyclerView, so the list and header exist before any presenter callback
        // can arrive.
        DialogManager.getInstance().showLoading(this, null);
    }

    private void initRecyclerView() {
        // The header is inflated with no parent, so its layout params are set explicitly: full
        // width, and a height taken from a dimension resource.
        View headerView = LayoutInflater.from(this).inflate(R.layout.recycler_header_bonus_list, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.total_salary_layout_height));
        headerView.setLayoutParams(params);
        balanceText = (TextView) headerView.findViewById(R.id.bonus_left);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter starts with no data. showBonusList later fills it with setData or
        // appendData.
        bonusAdapter = new BonusListAdapter(null);
        recyclerView.setAdapter(bonusAdapter);
        // Turns on load-more, uses the custom refresh header, adds the balance header above the
        // list, and routes pull gestures to the refresh listener built for this activity.
        new com.zw.yzk.refresh.library.RefreshHelper.Builder(refreshLayout).setLoadMoreEnabled(true).setHeaderView(new RefreshHeaderView())
                .addHeaderView(headerView).setOnRefreshListener(new BonusListRefreshListener(this)).build();
    }

    @Override
    public void showBalance(float money) {
        // The float goes through String.valueOf before formatting. The raw value is kept so it can
        // be forwarded to the extract screen.
        balanceText.setText(MoneyFormatter.format(String.valueOf(money)));
        leftExtract = money;
    }

    @Override
    public void setExtractType(String type) {
        extractType = type;
    }

    @Override
    public void showBonusList(List<EventInfo> bonusList) {
        // Whether a load-more is in progress decides between appending and replacing. On
        // load-more, a null or empty page means LOAD_ALL, which ends paging. Any rows mean a
        // successful load. Otherwise the page replaces the data and the pull-refresh is finished.
        if (refreshLayout.isLoadingMore()) {
            bonusAdapter.appendData(bonusList);
            if ((bonusList == null) || (bonusList.isEmpty())) {
                refreshLayout.loadMoreFinish(com.zw.yzk.refresh.library.RefreshState.LOAD_ALL);
            } else {
                refreshLayout.loadMoreFinish(com.zw.yzk.refresh.library.RefreshState.LOADING_SUCCEED);
            }
        } else {
            bonusAdapter.setData(bonusList);
            refreshLayout.refreshFinish(com.zw.yzk.refresh.library.RefreshState.REFRESH_SUCCEED);
        }
        // Re-checks the empty state after every data change. The extract button is shown whenever
        // a page arrives.
        refreshEmptyState();
        extractBonus.setVisibility(View.VISIBLE);
    }

    @Override
    public void setFirst(boolean first) {
        isFirst = first;
    }

    @Override
    public void showMessage(LoadingDialog.LoadingState state, String message) {
        showLoading(state, message);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bonus_list;
    }

    @Override
    protected void initView() {
        DaggerBonusListComponent.builder().applicationComponent(getComponent())
                .activityModule(new ActivityModule(this))
                .bonusListModule(new TransactionModule()).build().inject(this);
        presenter.setBonusListView(this);
    }

    /**
     * Stops the refresh indicator and re-checks the empty state. Unlike showBonusList, it hides
     * the extract button.
     */
    @Override
    public void onNoMoreData() {
        refreshLayout.setRefreshing(false);
        refreshEmptyState();
        extractBonus.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_BONUS_EXTRACT:
                // Applies the result only when it is OK and carries data. Missing extras fall back
                // to -1 for the balance and true for isFirst, and that balance is then displayed.
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        leftExtract = data.getFloatExtra("leftExtract", -1);
                        extractType = data.getStringExtra("extractType");
                        isFirst = data.getBooleanExtra("isFirst", true);
                        showBalance(leftExtract);
                    }
                }
                break;
        }
        // Called for every request code, including ones this screen does not handle.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before setupViews touches recyclerView and refreshLayout.
        ButterKnife.bind(this);
        initView();
        ToolbarBuilder.of(this).setBackVisible(true).setTitle(getResources().getString(R.string.bonus)).apply();
        setupViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops presenter work and dismisses the popup so its window is not left attached, then
        // releases the bound views.
        if (presenter != null) {
            presenter.unsubscribe();
        }
        if (extractPopup != null) {
            extractPopup.dismiss();
        }
        ButterKnife.unbind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the extract screen reloads the first page as
        // well as updating the balance.
        loadBonuses(0);
    }

    @OnClick(R.id.extract)
    public void startExtractPage() {
        Intent toExtractIntent = new Intent();
        toExtractIntent.setClass(this, ExtractBonusActivity.class);
        toExtractIntent.putExtra("leftExtract", leftExtract);
        toExtractIntent.putExtra("extractType", extractType);
        toExtractIntent.putExtra("isFirst", isFirst);
        startActivityForResult(toExtractIntent, REQUEST_BONUS_EXTRACT);
    }
}
