/*
 * Lists places and deletes them for a CountListView, with a separate named UseCase for each job.
 * loadPlaces cancels and restarts the list request, whose subscriber maps Location values for the
 * view. deletePlace records the row position and runs the delete. The delete subscriber reports
 * success or failure and, on success, passes that position to view.setCount.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.Location;
import com.talletia.cloudservice.yige.mapper.LocationMapper;
import com.talletia.cloudservice.yige.view.contract.CountListView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/** 
 * 管理地点
 */
public class PlaceManagePresenter implements Presenter {

    private UseCase getPlaceListUseCase;
    private UseCase deletePlaceUseCase;
    private CountListView view;
    private Activity activity;
    private LocationMapper locationMapper;
    /**
     * Holds the position from the latest deletePlace call. DeletePlaceSubscriber.onNext reads it
     * when a delete succeeds.
     */
    private int selectedPosition;

    @Inject
    public PlaceManagePresenter(@Named("getPlaceListUseCase") UseCase getPlaceListUseCase,
            @Named("deletePlaceUseCase") UseCase deletePlaceUseCase,
            LocationMapper locationMapper,
            Activity activity) {
        this.activity = activity;
        this.getPlaceListUseCase = getPlaceListUseCase;
        this.locationMapper = locationMapper;
        this.deletePlaceUseCase = deletePlaceUseCase;
    }

    public void loadPlaces() {
        // Cancelling first drops a list request still in flight before the new one starts.
        getPlaceListUseCase.cancel();
        getPlaceListUseCase.execute(new PlaceListSubscriber(activity));
    }

    public void deletePlace(String code, int position) {
        // The place code is the only parameter. Unlike loadPlaces, no earlier delete is cancelled
        // here.
        deletePlaceUseCase.execute(new DeletePlaceSubscriber(activity), new String[]{code});
        selectedPosition = position;
    }

    public void setView(CountListView view) {
        this.view = view;
    }

    public void unsubscribe() {
        getPlaceListUseCase.cancel();
        deletePlaceUseCase.cancel();
    }

    private class PlaceListSubscriber extends BaseObserver<List<Location>> {

        public PlaceListSubscriber(Context context) {
            super(context);
        }

        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onError(Throwable e) {
            // A failed list load gets nothing beyond BaseObserver's handling, so this class leaves
            // the shown list untouched.
            super.onError(e);
        }

        @Override
        public void onNext(List<Location> locations) {
            super.onNext(locations);
            view.showList(locationMapper.toLocationList(locations));
        }
    }

    private class DeletePlaceSubscriber extends BaseObserver<Boolean> {

        public DeletePlaceSubscriber(Context context) {
            super(context);
        }

        @Override
        public void onStart() {
            super.onStart();
            // The shared loading dialog is dismissed right after the base start handling.
            DialogManager.getInstance().dismissLoading();
        }

        @Override
        public void onNext(Boolean result) {
            super.onNext(result);
            // Example: deletePlace("A1", 2) followed by a true result shows the success message
            // and calls setCount(2). A false result shows the delete failure message and leaves
            // the count alone.
            if (result) {
                view.handleLoading(LoadingDialog.LoadingState.STATE_SUCCEED,
                        activity.getResources().getString(R.string.delete_success));
                view.setCount(selectedPosition);
            } else {
                view.handleLoading(LoadingDialog.LoadingState.STATE_FAIL,
                        activity.getResources().getString(R.string.delete_fail));
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Only a ServiceException with code 5 gets a failure message here. Other errors are
            // left to BaseObserver.
            if (e instanceof ServiceException) {
                if (((ServiceException) e).getErrorCode() == 5) {
                    view.handleLoading(LoadingDialog.LoadingState.STATE_FAIL,
                            activity.getResources().getString(R.string.delete_fail));
                }
            }
        }
    }
}
