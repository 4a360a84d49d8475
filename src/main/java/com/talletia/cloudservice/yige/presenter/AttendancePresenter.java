/*
 * Runs the clock screen: loading the clock places, sending a clock event for a location, and
 * loading attendance records for a given time. Each action executes its own UseCase with a fresh
 * inner callback. Each callback converts results with the injected converters before calling the
 * LoginView set through setAttendanceView. The clock-place and record loads unsubscribe before
 * executing, while clock executes directly. Record-load errors are sorted by ServiceException code
 * into onRecordsEmpty(true) or onRecordsEmpty(false), plus an optional failure state. unsubscribe
 * stops all three use cases.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.ClockMessage;
import com.talletia.cloudservice.yige.data.model.LocationInfo;
import com.talletia.cloudservice.yige.data.remote.TimeListRequest;
import com.talletia.cloudservice.yige.mapper.ClockItemConverter;
import com.talletia.cloudservice.yige.mapper.SummaryConverter;
import com.talletia.cloudservice.yige.data.util.DeviceUtils;
import com.talletia.cloudservice.yige.view.activity.AttendanceActivity;
import com.talletia.cloudservice.yige.view.contract.LoginView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class AttendancePresenter implements Presenter {
    private UseCase attendanceRecordUseCase;
    private UseCase clockUseCase;
    private ClockItemConverter attendanceMapper;
    private Activity activity;
    private UseCase clockPlaceUseCase;
    private SummaryConverter clockPlaceMapper;

    /**
     * Null until setAttendanceView is called. Every callback calls it without a null check.
     */
    private LoginView attendanceView;

    @Inject
    public AttendancePresenter(@Named("attendanceRecordUseCase") UseCase attendanceRecordUseCase, @Named("clockUseCase") UseCase clockUseCase,
                               @Named("getClockPlaceUseCase") UseCase clockPlaceUseCase,Activity activity, ClockItemConverter attendanceMapper,SummaryConverter clockPlaceMapper) {
        this.attendanceRecordUseCase = attendanceRecordUseCase;
        this.clockUseCase = clockUseCase;
        this.activity = activity;
        this.clockPlaceUseCase = clockPlaceUseCase;
        this.attendanceMapper = attendanceMapper;
        this.clockPlaceMapper = clockPlaceMapper;
    }

    public void loadClockPlaces() {
        clockPlaceUseCase.unsubscribe();
        clockPlaceUseCase.execute(new ClockPlaceCallback(activity));
    }

    public void setAttendanceView(LoginView attendanceView) {
        this.attendanceView = attendanceView;
    }

    public void clock(AttendanceActivity.ClockLocation location, String clockAddress) {
        // The five strings are, in order: longitude, latitude, place name, device id and clock
        // address. The coordinates go through String.valueOf, so a longitude of 120.5 becomes
        // "120.5".
        clockUseCase.execute(new ClockCallback(activity), new String[]{String.valueOf(location.getLongitude()),
                String.valueOf(location.getLatitude()), location.getName(), DeviceUtils.getDeviceId(activity), clockAddress});
    }

    public void loadAttendanceRecords(String clockTime) {
        attendanceRecordUseCase.unsubscribe();
        // clockTime is passed through unchanged as the only argument.
        attendanceRecordUseCase.execute(new AttendanceRecordCallback(activity), new String[]{clockTime});
    }

    public void unsubscribe() {
        attendanceRecordUseCase.unsubscribe();
        clockUseCase.unsubscribe();
        clockPlaceUseCase.unsubscribe();
    }

    private class ClockPlaceCallback extends BaseObserver<List<LocationInfo>> {

        public ClockPlaceCallback(Context context) {
            super(context);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // A failed place load only calls onEmptyAction; no message is built here.
            attendanceView.onEmptyAction();
        }

        @Override
        public void onNext(List<LocationInfo> locationInfos) {
            super.onNext(locationInfos);
            attendanceView.onClockPlacesLoaded(clockPlaceMapper.convertSummaries(locationInfos));
        }
    }

    private class ClockCallback extends BaseObserver<ClockMessage> {

        public ClockCallback(Context context) {
            super(context);
        }

        @Override
        public void onStart() {
            super.onStart();
            DialogManager.getInstance().dismissLoading();
        }

        /**
         * There is no super.onError call, so BaseObserver's error handling does not run for clock
         * failures. A ServiceException supplies its own text through getMessageText with the
         * Activity, and that text goes to both onClockFail and onClockResult(false, ...). Any
         * other error reaches only onClockFail, with the clock_failed string.
         */
        @Override
        public void onError(Throwable e) {
            if (e instanceof ServiceException) {
                String errorText = ((ServiceException) e).getMessageText(activity);
                attendanceView.onClockFail(errorText);
                attendanceView.onClockResult(false, errorText);
            } else {
                attendanceView.onClockFail(activity.getResources().getString(R.string.clock_failed));
            }
        }

        @Override
        public void onNext(ClockMessage clockMessage) {
            super.onNext(clockMessage);
            attendanceView.onClockSuccess(clockMessage);
            // On success the ClockMessage is reported first, then onClockResult is called with the
            // literal "200" as its text.
            attendanceView.onClockResult(true, "200");

        }
    }


    private class AttendanceRecordCallback extends BaseObserver<TimeListRequest.TimeListResult> {


        public AttendanceRecordCallback(Context context) {
            super(context);
        }

        @Override
        public void onStart() {
            super.onStart();
            DialogManager.getInstance().dismissLoading();
        }


        @Override
        public void onError(Throwable e) {
            // Calling onStart here reruns super.onStart and dismisses the loading dialog before
            // the error is reported.
            onStart();

            if (e instanceof ServiceException) {
                // BaseObserver's onError runs only for a ServiceException; other throwables skip
                // it.
                super.onError(e);
                // error code 10003 is a rest day, every other code an empty work day
                switch (((ServiceException) e).getErrorCode()) {
                    // Code 5 is the only ServiceException branch that shows a failure state, after
                    // which it marks the records empty with true.
                    case 5:
                        attendanceView.showClockState(LoadingDialog.LoadingState.STATE_FAIL, activity.getResources().getString(R.string.get_attendance_record_failed));
                        attendanceView.onRecordsEmpty(true);
                        break;
                    case 10003: {
                        attendanceView.onRecordsEmpty(false);
                    }
                    break;
                    // 10002 falls through to default, so it is handled exactly like any unlisted
                    // code.
                    case 10002:
                    default:
                        attendanceView.onRecordsEmpty(true);
                        break;
                }
            } else {
                // Non-service errors produce the same two view calls as code 5, but in the reverse
                // order.
                attendanceView.onRecordsEmpty(true);
                attendanceView.showClockState(LoadingDialog.LoadingState.STATE_FAIL, activity.getResources().getString(R.string.get_attendance_record_failed));
            }
        }

        @Override
        public void onNext(TimeListRequest.TimeListResult result) {
            super.onNext(result);
            // result.times goes through ClockItemConverter with the Activity as context;
            // result.timestamp is passed on unchanged.
            attendanceView.onRecordsLoaded(attendanceMapper.convertClocks(result.times, activity), result.timestamp);
        }
    }
}
