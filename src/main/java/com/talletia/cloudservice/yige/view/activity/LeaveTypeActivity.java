/*
 * Lists the leave types that the presenter loads and opens the leave application for the one
 * tapped. onCreate binds the views, injects and attaches the presenter, sets the toolbar, prepares
 * the list, requests the items and shows a loading dialog. The presenter answers through showList
 * or showEmpty. A tap arrives at onTypeSelected, which packs the chosen item and the date given to
 * start into a pre-model for LeaveApplyActivity.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.LeaveTypeModule;
import com.talletia.cloudservice.yige.di.activity.LeaveTypeComponent;
import com.talletia.cloudservice.yige.modle.LeaveApplyPreModel;
import com.talletia.cloudservice.yige.modle.UserAccount;
import com.talletia.cloudservice.yige.presenter.ItemListPresenter;
import com.talletia.cloudservice.yige.view.adapter.LeaveTypeAdapter;
import com.talletia.cloudservice.yige.view.contract.SimpleListView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;

import java.util.List;

import javax.inject.Inject;

public class LeaveTypeActivity extends BaseActivity implements LeaveTypeAdapter.LeaveTypeSelectListener, SimpleListView {
        @Inject ItemListPresenter presenter;
        @Bind(R.id.types) RecyclerView typeList;
        @Bind(R.id.empty) TextView empty;

        /**
         * Created on the first showList and reused for every later one.
         */
        private LeaveTypeAdapter adapter;

        /**
         * The date travels on as the form's begin date, and 0 means no date.
         */
        public static void start(Context context, long date) {
                // new Intent(Intent) copies the inner intent, so the result still targets
                // LeaveTypeActivity.
                Intent intent = new Intent(new Intent(context, LeaveTypeActivity.class));
                intent.putExtra("leave_apply_date", date);
                context.startActivity(intent);
        }

        @Override
        protected int getLayoutId() {
                return R.layout.activity_leave_type;
        }

        @Override
        protected void initView() {
                LeaveTypeComponent.builder()
                        .appComponent(getComponent())
                        .activityModule(new ActivityModule(this))
                        .leaveTypeModule(new LeaveTypeModule())
                        .build().inject(this);
                presenter.attachView(this);
        }

        @Override
        public void showEmpty() {
                setEmptyVisible(true);
        }

        private void setEmptyVisible(boolean visible) {
                empty.setVisibility(visible? View.VISIBLE: View.GONE);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                ButterKnife.bind(this);
                // initView injects and attaches the presenter, so it must run before loadTypes.
                initView();
                BaseActivity.ToolbarBuilder.of(this)
                        .setBackVisible(true)
                        .setTitle(getResources().getString(R.string.leave_apply))
                        .apply();
                initTypeList();
                loadTypes();
                DialogManager.getInstance().showLoading(this, null);
        }

        @Override
        protected void onDestroy() {
                super.onDestroy();
                ButterKnife.unbind(this);
                if(presenter != null){
                        presenter.destroy();
                }
        }

        private void initTypeList() {
                typeList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                // Fixed size lets the RecyclerView skip re-measuring itself when its items change.
                typeList.setHasFixedSize(true);
        }

        private void loadTypes() {
                presenter.loadItems();
        }

        /**
         * Copies the type's id, name and left time (QuotaMapper's fields) into a new pre-model and opens the apply form.
         */
        @Override
        public void onTypeSelected(UserAccount type) {
                LeaveApplyPreModel model = new LeaveApplyPreModel();
                model.setTypeId(type.getUserName());
                model.setTitle(type.getUserCode());
                model.setLeftTime(type.getUserAlias());
                // A missing extra gives 0, which LeaveApplyActivity.start passes on unchanged, and
                // the form then leaves the begin time empty.
                long date = getIntent().getLongExtra("leave_apply_date", 0);
                model.setBeginDate(date);
                LeaveApplyActivity.start(this, model);
        }

        @Override
        public void showList(List<UserAccount> items) {
                // The first delivery creates the adapter and registers this activity as its
                // listener. Later deliveries replace the items in the same adapter.
                if (null == adapter) {
                        adapter = new LeaveTypeAdapter(items);
                        adapter.setOnTypeSelectListener(this);
                        typeList.setAdapter(adapter);
                } else {
                        adapter.replaceItems(items);
                }
                // The empty text follows the adapter's count, so a later non-empty list hides text
                // that showEmpty made visible.
                setEmptyVisible(adapter.getItemCount() == 0);
        }


}
