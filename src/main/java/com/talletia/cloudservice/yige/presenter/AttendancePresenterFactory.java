/*
 * A Dagger Factory for AttendancePresenter that keeps one provider for each of its six
 * dependencies and builds a new presenter on every get. The record, clock and clock-place use
 * cases share the UseCase type. Their order in this constructor and in get must match the
 * presenter's parameters, or the wrong use case is bound with no compile error.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.ClockItemConverter;
import com.talletia.cloudservice.yige.mapper.SummaryConverter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AttendancePresenterFactory implements Factory<AttendancePresenter> {
    private final Provider<UseCase> attendanceRecordUseCaseProvider;

    private final Provider<UseCase> clockUseCaseProvider;

    private final Provider<UseCase> clockPlaceUseCaseProvider;

    private final Provider<Activity> activityProvider;

    private final Provider<ClockItemConverter> attendanceMapperProvider;

    private final Provider<SummaryConverter> clockPlaceMapperProvider;

    public AttendancePresenterFactory(
            Provider<UseCase> attendanceRecordUseCaseProvider,
            Provider<UseCase> clockUseCaseProvider,
            Provider<UseCase> clockPlaceUseCaseProvider,
            Provider<Activity> activityProvider,
            Provider<ClockItemConverter> attendanceMapperProvider,
            Provider<SummaryConverter> clockPlaceMapperProvider) {
        // These asserts run only when enabled at runtime. Without them, a null provider shows up
        // as an exception inside get.
        assert attendanceRecordUseCaseProvider != null;
        this.attendanceRecordUseCaseProvider = attendanceRecordUseCaseProvider;
        assert clockUseCaseProvider != null;
        this.clockUseCaseProvider = clockUseCaseProvider;
        assert clockPlaceUseCaseProvider != null;
        this.clockPlaceUseCaseProvider = clockPlaceUseCaseProvider;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert attendanceMapperProvider != null;
        this.attendanceMapperProvider = attendanceMapperProvider;
        assert clockPlaceMapperProvider != null;
        this.clockPlaceMapperProvider = clockPlaceMapperProvider;
    }

    @Override
    public AttendancePresenter get() {
        // Every provider is queried anew on each call, so two presenters built here may receive
        // different instances.
        return new AttendancePresenter(
                attendanceRecordUseCaseProvider.get(),
                clockUseCaseProvider.get(),
                clockPlaceUseCaseProvider.get(),
                activityProvider.get(),
                attendanceMapperProvider.get(),
                clockPlaceMapperProvider.get());
    }

    /**
     * A static wrapper around the constructor, with the same argument order.
     */
    public static Factory<AttendancePresenter> create(
            Provider<UseCase> attendanceRecordUseCaseProvider,
            Provider<UseCase> clockUseCaseProvider,
            Provider<UseCase> clockPlaceUseCaseProvider,
            Provider<Activity> activityProvider,
            Provider<ClockItemConverter> attendanceMapperProvider,
            Provider<SummaryConverter> clockPlaceMapperProvider) {
        return new AttendancePresenterFactory(attendanceRecordUseCaseProvider, clockUseCaseProvider, clockPlaceUseCaseProvider, activityProvider, attendanceMapperProvider, clockPlaceMapperProvider);
    }
}
