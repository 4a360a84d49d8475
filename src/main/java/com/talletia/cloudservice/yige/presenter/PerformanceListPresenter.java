/*
 * Loads one page of ExportRecord entries into an EmptyPagedView. loadList cancels the shared
 * UseCase and then runs it again with a ListSubscriber for the requested page. The subscriber maps
 * records to schedules on success and shows the empty state on failure. The view is used with no
 * null check, so setView must come first.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.ExportRecord;
import com.talletia.cloudservice.yige.mapper.ScheduleMapper;
import com.talletia.cloudservice.yige.view.contract.EmptyPagedView;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

import javax.inject.Inject;

public class PerformanceListPresenter implements Presenter{
    
    private UseCase useCase;
    private Activity activity;
    private EmptyPagedView view;
    private ScheduleMapper mapper;
    
    @Inject
    public PerformanceListPresenter(UseCase useCase,
        Activity activity,
        ScheduleMapper mapper){
        this.useCase = useCase;
        this.activity = activity;
        this.mapper = mapper;
    }
    
    /**
     * Cancels the only use case, which both loadList and this method share.
     */
    public void unsubscribe(){
        useCase.cancel();
    }
    
    public void setView(EmptyPagedView view){
        this.view = view;
    }
    
    public void loadList(int pageNum){
        // Cancelling first stops an earlier page request before the new one starts on the same use
        // case.
        useCase.cancel();
        // The page number is sent as a decimal string; for example, pageNum 3 becomes {"3"}.
        useCase.execute(new ListSubscriber(activity),new String[]{String.valueOf(pageNum)});
    }
    
    private class ListSubscriber extends BaseObserver<List<ExportRecord>>{

        public ListSubscriber(Context context){
            super(context);
        }

        @Override
        public void onStart(){
            super.onStart();
        }

        @Override
        public void onError(Throwable e){
            super.onError(e);
            // Every error shows the empty state. A ServiceException with code 5 also shows the
            // failure message.
            view.showEmpty();
            if(e instanceof ServiceException){
                if(((ServiceException)e).getErrorCode() == 5){
                    view.handleLoading(LoadingDialog.LoadingState.STATE_FAIL, activity.getResources()
                      .getString(R.string.get_performance_list_fail));
                }
            }
        }

        @Override
        public void onNext(List<ExportRecord> recordList){
            super.onNext(recordList);
            // The mapper receives the activity as well as the records, and the mapped schedules
            // replace the shown list.
            view.showList(mapper.toSchedules(recordList, activity));
        }
    }
}
