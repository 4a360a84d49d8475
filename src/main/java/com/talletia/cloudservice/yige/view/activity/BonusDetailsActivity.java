/*
 * Lists bonus detail entries for an id passed in the intent, with a header showing the total from
 * the intent. onCreate binds views, injects the presenter, sets the toolbar, builds the list and
 * header and then asks the presenter to load. The presenter answers through showDetails, which
 * creates or refills the adapter and toggles the empty text.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.di.component.DaggerBonusDetailsComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.ItemListModule;
import com.talletia.cloudservice.yige.modle.ApprovalInfo;
import com.talletia.cloudservice.yige.presenter.BonusDetailPresenter;
import com.talletia.cloudservice.yige.view.adapter.BonusDetailsAdapter;
import com.talletia.cloudservice.yige.view.contract.FriendView;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

import javax.inject.Inject;

/**
 * 红包明细页面
 */

public class BonusDetailsActivity extends BaseActivity implements FriendView {
    @Bind(R.id.bonus_details)
    RecyclerView recyclerView;
    @Bind(R.id.no_details)
    TextView noDetails;
    private LinearLayoutManager layoutManager;
    private BonusDetailsAdapter bonusAdapter;
    /**
     * Built in setupHeader before any load, so it exists when the adapter is first created.
     */
    private View headerView;
    private TextView totalView;

    @Inject
    BonusDetailPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bonus_details;
    }

    @Override
    protected void initView() {
        DaggerBonusDetailsComponent.builder().applicationComponent(getComponent())
                .activityModule(new ActivityModule(this))
                .dwUseCaseModule(new ItemListModule())
                .build()
                .inject(this);
        presenter.setBonusDetailView(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        // An empty or missing title extra falls back to the default bonus details title.
        String title = getIntent().getStringExtra("title");
        ToolbarBuilder.of(this)
                .setBackVisible(true)
                .setTitle(TextUtils.isEmpty(title) ? getResources().getString(R.string.bonus_details) : title)
                .apply();
        setupList();
        // The id extra is passed through unchecked, even when it is null.
        loadDetails(getIntent().getStringExtra("id"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded so that a presenter never injected does not throw during teardown.
        if (presenter != null) {
            presenter.unsubscribe();
        }
        ButterKnife.unbind(this);
    }

    private void loadDetails(String id) {
        presenter.loadBonusDetails(id);
    }

    private void updateEmptyView() {
        // The empty text shows until an adapter exists and stays shown while it reports zero
        // items.
        if (bonusAdapter == null || bonusAdapter.getItemCount() == 0) {
            noDetails.setVisibility(View.VISIBLE);
        } else {
            noDetails.setVisibility(View.GONE);
        }
    }

    private void setupList() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        setupHeader();
    }

    private void setupHeader() {
        // With no parent given to inflate, the header's root layout params are not applied, so
        // full width and wrapped height are set by hand below.
        headerView = LayoutInflater.from(this).inflate(R.layout.recycler_header_bonus_details, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        headerView.setLayoutParams(layoutParams);
        totalView = (TextView) headerView.findViewById(R.id.total);
        // The total comes straight from the bonusCount extra and does not change with the loaded
        // list.
        totalView.setText(getIntent().getStringExtra("bonusCount"));
    }

    @Override
    public void showDetails(List<ApprovalInfo> list) {
        // The header is handed to the adapter only once; later loads just replace the items.
        if (bonusAdapter == null) {
            bonusAdapter = new BonusDetailsAdapter(this, list, headerView);
            recyclerView.setAdapter(bonusAdapter);
        } else {
            bonusAdapter.setItems(list);
        }
        updateEmptyView();
    }

    @Override
    public void handleLoading(LoadingDialog.LoadingState loadingState, String s) {
        // Loading states from the presenter go straight to the base activity's showLoading.
        showLoading(loadingState, s);
    }
}
