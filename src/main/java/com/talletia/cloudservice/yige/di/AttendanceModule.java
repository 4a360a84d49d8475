/*
 * Binds three data sources as named ObservableFactory repositories: ClockRequest for clocking,
 * TimeListRequest for attendance records and WifiListLoader for clock places. Each source is
 * paired through its @Named qualifier with a use-case method that wraps it in a new UseCaseImpl,
 * along with the thread executor and the post-execution thread. The qualifier strings on the two
 * sides of each pair must match, or the use case cannot be wired.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.request.ClockRequest;
import com.talletia.cloudservice.yige.data.remote.TimeListRequest;
import com.talletia.cloudservice.yige.data.remote.WifiListLoader;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class AttendanceModule {
	
	/**
	 * Exposes the clock request unchanged under the "clockRepository" key.
	 */
	@Named("clockRepository") @Provides ObservableFactory provideClockRepository(ClockRequest clockRequest) {
		return clockRequest;
	}
	
	/**
	 * Creates a new UseCaseImpl each time it is invoked.
	 */
	@Named("clockUseCase") @Provides UseCase provideClockUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, @Named("clockRepository") ObservableFactory clockRepository) {
		return new UseCaseImpl(threadExecutor, postExecutionThread, clockRepository);
	}
	
	/**
	 * Attendance records are read through TimeListRequest.
	 */
	@Named("attendanceRecordRepository") @Provides ObservableFactory provideAttendanceRecordRepository(TimeListRequest timeListRequest) {
		return timeListRequest;
	}
	
	@Named("attendanceRecordUseCase") @Provides UseCase provideAttendanceRecordUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, @Named("attendanceRecordRepository") ObservableFactory attendanceRecordRepository) {
		return new UseCaseImpl(threadExecutor, postExecutionThread, attendanceRecordRepository);
	}
	
	/**
	 * The clock-place repository is backed by WifiListLoader; the parameter name is used exactly
	 * as it is spelled.
	 */
	@Named("getClockPlaceRepository") @Provides ObservableFactory provideGetClockPlaceRepository(WifiListLoader wifiListLoder) {
		return wifiListLoder;
	}
	
	/**
	 * Pairs with "getClockPlaceRepository" through its qualifier.
	 */
	@Named("getClockPlaceUseCase") @Provides UseCase provideGetClockPlaceUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, @Named("getClockPlaceRepository") ObservableFactory getClockPlaceRepository) {
		return new UseCaseImpl(threadExecutor, postExecutionThread, getClockPlaceRepository);
	}
}
