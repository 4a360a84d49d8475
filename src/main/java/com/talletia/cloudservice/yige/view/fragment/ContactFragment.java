/*
 * Shows the contact list. On view creation it injects and attaches a ContactPresenter, sets up the
 * RecyclerView with a search header and a pull-to-refresh header, and starts a loading animation.
 * Contacts are requested through searchContacts. The presenter answers through showContacts, which
 * appends or replaces items depending on whether the refresh layout is loading more, then updates
 * the empty label. On every resume, the add-employee and edit-department buttons are shown
 * according to the current user's stored permission flags. Results from those two screens trigger
 * a reload.
 */
package com.talletia.cloudservice.yige.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseFragment;
import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.data.cache.db.Permission;
import com.talletia.cloudservice.yige.data.cache.db.PermissionDao;
import com.talletia.cloudservice.yige.di.activity.ContactComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.ApplyInfoBindingModule;
import com.talletia.cloudservice.yige.im.RongHelper;
import com.talletia.cloudservice.yige.modle.StatusFlags;
import com.talletia.cloudservice.yige.presenter.ContactPresenter;
import com.talletia.cloudservice.yige.transform.StatusBarUtils;
import com.talletia.cloudservice.yige.view.activity.AddEmployeeActivity;
import com.talletia.cloudservice.yige.view.activity.DepartmentEditActivity;
import com.talletia.cloudservice.yige.view.activity.MainActivity;
import com.talletia.cloudservice.yige.view.adapter.ContactListAdapter;
import com.talletia.cloudservice.yige.view.adapter.refresh.RefreshHeaderView;
import com.talletia.cloudservice.yige.view.contract.CommentView;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;
import com.zw.yzk.refresh.library.PullToRefreshLayout;
import com.zw.yzk.refresh.library.RefreshState;
import com.zw.yzk.refresh.library.RefreshHelper;

import java.util.List;

import javax.inject.Inject;

public class ContactFragment extends BaseFragment implements CommentView {

    /**
     * Set in onCreate, and again in onResume if still null. The cast requires the host to be a
     * MainActivity.
     */
    MainActivity activity;
    @Inject
    ContactPresenter presenter;
    @Bind(R.id.refresh_view)
    PullToRefreshLayout refreshLayout;
    @Bind(R.id.contact)
    RecyclerView contact;
    private ContactListAdapter adapter;
    @Bind(R.id.loading_layout)
    LinearLayout loadingLayout;
    @Bind(R.id.loading)
    ImageView loading;
    @Bind(R.id.empty)
    TextView empty;
    @Bind(R.id.add_employee)
    ImageView addEmployee;
    @Bind(R.id.edit_department)
    TextView editDepartment;


    /**
     * Needs activity to be set, because the component is built from the activity's application
     * component.
     */
    private void initInjection() {
        ContactComponent
                .builder()
                .applicationComponent(activity.getComponent())
                .activityModule(new ActivityModule(activity))
                .applyInfoBindingModule(new ApplyInfoBindingModule())
                .build().inject(this);
        // Attaching lets the presenter call back into showContacts and the loading methods.
        presenter.attachView(this);
    }

    private void initRecyclerView() {
        // Inflated without a parent, so layout params are set explicitly to fill the width and
        // wrap the height.
        LinearLayout refreshHeader = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.recycler_header_contact, null);
        refreshHeader.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Touches on the search field are handled by a separate listener that is given this
        // fragment.
        refreshHeader.findViewById(R.id.search_edit).setOnTouchListener(new ContactEmployeeTouchListener(this));
        contact.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // The adapter starts with a null item list, and items arrive through showContacts.
        adapter = new ContactListAdapter(null,activity);
        contact.setAdapter(adapter);
        RefreshHelper.Builder refreshBuilder = new RefreshHelper.Builder(refreshLayout);
        // The search layout becomes an extra header inside the refresh layout, above the
        // RefreshHeaderView used as the pull indicator.
        refreshBuilder
                .setLoadMoreEnabled(false)
                .addHeaderView(refreshHeader)
                .setHeaderView(new RefreshHeaderView())
                .setOnRefreshListener(new ContactRefreshListener(this)).build();
    }

    @Override
    public void showLoading() {
        // The cast requires the loading image's drawable to be an AnimationDrawable.
        loadingLayout.setVisibility(View.VISIBLE);
        ((AnimationDrawable) loading.getDrawable()).start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contact;
    }

    /**
     * direction and filter go to the presenter unchanged. initData and the add-employee result
     * both pass 1 and an empty filter.
     */
    public void searchContacts(int direction,String filter) {
        presenter.loadContacts(direction,filter);
    }

    @Override
    public void onViewCreated(View view) {
        // From Lollipop on, top padding equal to the status bar height keeps content below the
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.setPadding(0, StatusBarUtils.getStatusBarHeight(activity), 0, 0);
        }
        initInjection();
        initRecyclerView();
        showLoading();
    }

    @Override
    public void showContacts(List<StatusFlags> users) {
        // While loading more, the batch is appended. A null or empty batch ends loading as
        // LOAD_ALL, otherwise as LOADING_SUCCEED; for example, 0 users gives LOAD_ALL.
        if (refreshLayout.isLoadingMore()) {
            adapter.appendItems(users);
            refreshLayout.loadMoreFinish((users != null && !users.isEmpty()) ? RefreshState.LOADING_SUCCEED : RefreshState.LOAD_ALL);
        } else {
            // Any delivery outside load-more replaces the whole list and ends the refresh as
            // succeeded.
            adapter.replaceItems(users);
            refreshLayout.refreshFinish(RefreshState.REFRESH_SUCCEED);
        }
        updateEmptyView();
        RongHelper.loadUserInfo("");
    }

    @OnClick(R.id.add_employee)
    public void addEmployee() {
        // Request code 11 is matched in onActivityResult to reload the contacts.
        startActivityForResult(new Intent(activity, AddEmployeeActivity.class), 11);
    }

    @Override
    public void initData() {
        searchContacts(1,"");
    }

    @Override
    public void handleLoading(LoadingDialog.LoadingState state, String msg) {
        activity.showLoading(state, msg);
    }

    public boolean isEmpty() {
        // A missing adapter counts as empty, so this returns true before initRecyclerView has run.
        return adapter == null || adapter.getItemCount() == 0;
    }

    public void updateEmptyView() {
        empty.setVisibility(isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void refreshPermission() {
        try {
            // Queries the permission rows whose user property equals the current user's id.
            List<Permission> permissions = DaoManager.getInstance().getPermissionDao().queryBuilder()
                    .where(PermissionDao.Properties.userProperty.eq(DaoManager.getInstance().getCurrentUser().getId()))
                    .build().list();
            // Visibility changes only when exactly one row exists. With zero or several rows, both
            // buttons keep their current visibility.
            if (permissions.size() == 1) {
                // flag14 controls the edit-department button and flag13 the add-employee button.
                editDepartment.setVisibility(permissions.get(0).getFlag14() ? View.VISIBLE : View.GONE);
                addEmployee.setVisibility(permissions.get(0).getFlag13() ? View.VISIBLE : View.GONE);
            }
        } catch (Exception e) {
            // Any exception is printed, and the buttons keep their current visibility.
            e.printStackTrace();
        }
    }

    @OnClick(R.id.edit_department)
    public void editDepartment() {
        // Request code 10 comes back through onActivityResult, which shows a success message and
        // starts an automatic refresh.
        startActivityForResult(new Intent(activity, DepartmentEditActivity.class), 10);
    }

    @Override
    public void hideLoading() {
        // The visibility check makes repeated calls do nothing once the layout is hidden.
        if (loadingLayout.getVisibility() == View.VISIBLE) {
            ((AnimationDrawable) loading.getDrawable()).stop();
            loadingLayout.setVisibility(View.GONE);
        }
    }

    public void finishRefresh() {
        refreshLayout.setRefreshing(false);
        updateEmptyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 10:
                    activity.showLoading(LoadingDialog.LoadingState.STATE_SUCCEED, activity.getResources().getString(R.string.edit_department_success_to_refresh));
                    // After a department edit, the list reloads through the refresh layout's own
                    // refresh instead of a direct searchContacts call.
                    refreshLayout.autoRefresh();
                    break;
                case 11:
                    searchContacts(1,"");
                    break;
            }
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // presenter is still null if onViewCreated never ran the injection.
        if (presenter != null) {
            presenter.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // getActivity is read again if onCreate left activity null.
        if (activity == null) {
            activity = (MainActivity) getActivity();
        }
        // Permissions are read again on every resume, so changes made elsewhere show when the user
        // returns.
        refreshPermission();
    }
}
