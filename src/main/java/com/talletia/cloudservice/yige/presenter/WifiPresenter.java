/*
 * Manages saved Wi-Fi entries on a ListView. loadWifiList fetches and shows the list. addWifi
 * saves a name and MAC address and reloads the list on success. deleteWifi deletes one entry and
 * then drops its row by position. Each request runs a UseCase with its own observer that reports
 * through the view from setView, which must be set before results arrive. The one piece of state
 * shared between calls is the row position kept from deleteWifi until the delete result.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.WifiInfo2;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.WifiMapper;
import com.talletia.cloudservice.yige.view.contract.ListView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Office Wi-Fi for clocking: lists, adds and deletes the entries.
 */
public class WifiPresenter implements Presenter {

    private UseCase getWifiListUseCase;
    private UseCase addWifiUseCase;
    private UseCase deleteWifiUseCase;
    private WifiMapper wifiMapper;
    private Activity activity;
    private ListView view;
    /**
     * Read by DeleteWifiSubscriber only when a delete succeeds, and it starts at 0. The row
     * removed is whatever this holds when the result arrives, not necessarily the position passed
     * with that request.
     */
    private int selectedPosition;

    @Inject
    public WifiPresenter(@Named("getWifiListUseCase") UseCase getWifiListUseCase,
                         @Named("addWifiUseCase") UseCase addWifiUseCase,
                         @Named("deleteWifiUseCase") UseCase deleteWifiUseCase,
                         WifiMapper wifiMapper,
                         Activity activity) {
        this.getWifiListUseCase = getWifiListUseCase;
        this.addWifiUseCase = addWifiUseCase;
        this.deleteWifiUseCase = deleteWifiUseCase;
        this.wifiMapper = wifiMapper;
        this.activity = activity;
    }

    public void setView(ListView view) {
        this.view = view;
    }

    public void loadWifiList() {
        // A running list request is cancelled before a new one starts, so the reload triggered by
        // a successful add does not run alongside an older list request.
        getWifiListUseCase.cancel();
        getWifiListUseCase.execute(new WifiListSubscriber(activity));
    }

    /**
     * The name comes first, then the MAC address, as the save request sends them.
     */
    public void addWifi(String name, String macAddress) {
        // The values go to execute as separate arguments in name-then-MAC order. Swapping them
        // would store the MAC address as the name.
        addWifiUseCase.execute(new AddWifiSubscriber(activity), name, macAddress);
    }

    /**
     * Only the latest position is kept; the delete result removes that row.
     */
    public void deleteWifi(String id, int position) {
        selectedPosition = position;
        deleteWifiUseCase.execute(new DeleteWifiSubscriber(activity), id);
    }

    public void release() {
        getWifiListUseCase.cancel();
        addWifiUseCase.cancel();
        deleteWifiUseCase.cancel();
    }

    private class WifiListSubscriber extends BaseObserver<List<WifiInfo2>> {

        public WifiListSubscriber(Context context) {
            super(context);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // This observer never calls DialogManager's dismissLoading. On every error it only
            // asks the view to hide its loading indicator.
            view.hideLoading();
        }

        @Override
        public void onNext(List<WifiInfo2> wifiInfos) {
            super.onNext(wifiInfos);
            view.showWifiList(wifiMapper.toWifis(wifiInfos));
        }
    }

    private class AddWifiSubscriber extends BaseObserver<Boolean> {

        public AddWifiSubscriber(Context context) {
            super(context);
        }

        @Override
        public void onNext(Boolean result) {
            super.onNext(result);
            DialogManager.getInstance().dismissLoading();
            if (result) {
                view.showLoading(LoadingDialog.LoadingState.STATE_SUCCEED,
                        activity.getResources().getString(R.string.add_success));
                // After a successful add, the whole list is fetched again rather than the entry
                // being inserted locally. The new entry therefore appears with whatever id and
                // order the list request returns.
                loadWifiList();
            } else {
                view.showLoading(LoadingDialog.LoadingState.STATE_FAIL,
                        activity.getResources().getString(R.string.add_fail));
            }
        }

        @Override
        public void onError(Throwable e) {
            DialogManager.getInstance().dismissLoading();
            super.onError(e);
            // Only a ServiceException with error code 5 shows the add failure text. Other errors
            // show nothing beyond BaseObserver's handling.
            if (e instanceof ServiceException && ((ServiceException) e).getErrorCode() == 5) {
                view.showLoading(LoadingDialog.LoadingState.STATE_FAIL,
                        activity.getResources().getString(R.string.add_fail));
            }
        }
    }

    private class DeleteWifiSubscriber extends BaseObserver<Boolean> {

        public DeleteWifiSubscriber(Context context) {
            super(context);
        }

        @Override
        public void onNext(Boolean result) {
            super.onNext(result);
            DialogManager.getInstance().dismissLoading();
            if (result) {
                view.showLoading(LoadingDialog.LoadingState.STATE_SUCCEED,
                        activity.getResources().getString(R.string.delete_success));
                // Unlike an add, a delete removes the row locally at the remembered position,
                // without reloading the list.
                view.removeWifiItem(selectedPosition);
            } else {
                view.showLoading(LoadingDialog.LoadingState.STATE_FAIL,
                        activity.getResources().getString(R.string.delete_fail));
            }
        }

        @Override
        public void onError(Throwable e) {
            DialogManager.getInstance().dismissLoading();
            super.onError(e);
            if (e instanceof ServiceException && ((ServiceException) e).getErrorCode() == 5) {
                view.showLoading(LoadingDialog.LoadingState.STATE_FAIL,
                        activity.getResources().getString(R.string.delete_fail));
            }
        }
    }
}
