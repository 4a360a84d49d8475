/*
 * Lists clock-in places and lets the user delete a place or open SetClockPlaceActivity to add one.
 * onCreate binds the views, injects the presenter, registers this activity as its view and shows
 * an animated loading overlay. Each onResume asks the presenter for the places again. showList
 * hides the overlay, then builds the adapter on its first call or replaces its places afterwards.
 * A delete starts at the adapter's onDelete callback, which opens a confirm dialog carrying the
 * place id and listener id. deletePlace shows a loading dialog and sends the request to the
 * presenter.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.di.activity.PlaceSettingsComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.PlaceListModule;
import com.talletia.cloudservice.yige.modle.LocationModel;
import com.talletia.cloudservice.yige.presenter.PlaceManagePresenter;
import com.talletia.cloudservice.yige.view.adapter.PlaceListAdapter;
import com.talletia.cloudservice.yige.view.contract.CountListView;
import com.talletia.cloudservice.yige.view.widget.CustomDialog;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

import javax.inject.Inject;

/**
 * 打卡地点设置
 */
public class PlaceSettingsActivity extends BaseActivity implements CountListView, PlaceListAdapter.OnPlaceDeleteListener {

    @Bind(R.id.place_list)
    RecyclerView placeList;

    @Bind(R.id.loading_layout)
    View loadingLayout;

    @Bind(R.id.loading)
    ImageView loading;

    @Inject
    PlaceManagePresenter presenter;

    /**
     * Created in the first showList with this activity registered as its delete listener; null
     * before that.
     */
    private PlaceListAdapter placeAdapter;

    /**
     * 删除打卡地点
     *
     * @param placeName 打卡地点的id
     */
    void deletePlace(String placeName, int listenerId) {
        // The loading dialog is shown before the delete request is sent.
        DialogManager.getInstance().showLoading(this, null);
        presenter.deletePlace(placeName, listenerId);
    }

    /**
     * 显示删除确认对话框
     *
     * @param title     删除提示
     * @param placeName 打卡地点的id
     */
    private void showDeleteDialog(String title, String placeName, int listenerId) {
        // The positive button's listener receives the place id and listenerId given to this
        // method; the negative button has no listener set here.
        new CustomDialog.CustomDialogBuilder(this, R.layout.alert_dialog)
                .setTitle(R.id.content, title)
                .setNegativeButton(R.id.negative, getResources().getString(R.string.dialog_cancel))
                .setPositiveButton(R.id.positive, getResources().getString(R.string.dialog_ok))
                .setPositiveListener(new PlaceSettingsItemClickListener(this, placeName, listenerId))
                .setCancelable(false)
                .create()
                .show();

    }

    private void initViews() {
        placeList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The overlay stays visible until the first showList calls hideLoading.
        showLoading();
    }

    private void showLoading() {
        // The ImageView's drawable must be an AnimationDrawable, or this cast throws
        // ClassCastException.
        loadingLayout.setVisibility(View.VISIBLE);
        ((AnimationDrawable) loading.getDrawable()).start();
    }

    /**
     * 加载打卡地点列表
     */
    private void loadPlaces() {
        presenter.loadPlaces();
    }

    @Override
    public void setCount(int count) {
        // Before the first showList there is no adapter, so the number is dropped.
        if (placeAdapter != null) {
            placeAdapter.removeItem(count);
        }
    }

    @Override
    public void onDelete(LocationModel location, int listenerId) {
        // The prompt shows the location's name; its id goes on for deletion.
        showDeleteDialog(getResources().getString(R.string.confirm_delete_current_place, location.getName()), location.getId(), listenerId);
    }

    @Override
    public void showList(List<LocationModel> list) {
        hideLoading();
        // The adapter is created once and wired to this activity; later lists only replace its
        // places.
        if (placeAdapter == null) {
            placeAdapter = new PlaceListAdapter(list);
            placeAdapter.setListener(this);
            placeList.setAdapter(placeAdapter);
            // setHasFixedSize(true) tells the RecyclerView that adapter changes do not alter its
            // own size.
            placeList.setHasFixedSize(true);
        } else {
            placeAdapter.setPlaces(list);
        }
    }

    @OnClick(R.id.add_place)
    public void addPlace() {
        startActivity(new Intent(this, SetClockPlaceActivity.class));
    }

    @Override
    public void handleLoading(LoadingDialog.LoadingState state, String msg) {
        // 按传入的状态显示提示
        showLoading(state, msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_place_settings;
    }

    @Override
    protected void initView() {
        PlaceSettingsComponent
                .builder()
                .appComponent(getComponent())
                .activityModule(new ActivityModule(this))
                .placeListModule(new PlaceListModule())
                .build()
                .inject(this);
        presenter.setView(this);
    }

    public void hideLoading() {
        // Stopping only while the overlay is visible makes later showList calls, such as those
        // after each onResume reload, leave it untouched.
        if (loadingLayout.getVisibility() == View.VISIBLE) {
            ((AnimationDrawable) loading.getDrawable()).stop();
            loadingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // initView runs before onResume, where loadPlaces dereferences the injected presenter.
        initView();
        ToolbarBuilder
                .of(this)
                .setBackVisible(true)
                .setTitle(getResources().getString(R.string.add_clock_location))
                .apply();
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        presenter.unsubscribe();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Places are loaded in onResume, so the list is fetched again each time the screen returns
        // to the foreground, including after the add screen closes.
        loadPlaces();
    }
}
