/*
 * Loads message records for a TaskListView and marks single messages as read.
 * MessageListSubscriber converts the records with ApprovalMapper and passes them to view.showList.
 * When the stream completes, view.showEmpty is also called, whatever the list held. release
 * unsubscribes both use cases.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.data.model.ApprovalRecord;
import com.talletia.cloudservice.yige.mapper.ApprovalMapper;
import com.talletia.cloudservice.yige.view.contract.TaskListView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * 消息中心Presenter
 */
public class MessageCenterPresenter implements Presenter {
    private UseCase messageCenterUseCase;
    private Activity activity;
    private UseCase setMessageStateUseCase;
    private ApprovalMapper messageMapper;
    private TaskListView view;

    @Inject
    public MessageCenterPresenter(@Named("messageCenterUseCase") UseCase messageCenterUseCase
                                , @Named("setMessageStateUseCase") UseCase setMessageStateUseCase
                                , Activity activity
                                , ApprovalMapper messageMapper) {
        this.messageCenterUseCase = messageCenterUseCase;
        this.setMessageStateUseCase = setMessageStateUseCase;
        this.activity = activity;
        this.messageMapper = messageMapper;
    }

    /**
     * 加载消息
     */
    public void loadMessages() {
        // No parameters are sent; results arrive through MessageListSubscriber.
        messageCenterUseCase.execute(new MessageListSubscriber(activity));
    }

    public void setMessageRead(String id) {
        // A plain BaseObserver is used, so the outcome is handled only by the base class's default
        // behavior.
        setMessageStateUseCase.execute(new BaseObserver(activity), new String[]{id});
    }

    public void setView(TaskListView view) {
        this.view = view;
    }

    /**
     * 资源回收
     */
    public void release() {
        // Both requests are cancelled, including a read-mark request still in flight.
        messageCenterUseCase.unsubscribe();
        setMessageStateUseCase.unsubscribe();
    }

    private class MessageListSubscriber extends BaseObserver<List<ApprovalRecord>> {
        public MessageListSubscriber(Context context) {
            super(context);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            // Runs after any onNext, so showEmpty is called even when a list was delivered; here
            // view is used without the null check made in onNext.
            view.showEmpty();
        }

        @Override
        public void onNext(List<ApprovalRecord> list) {
            super.onNext(list);
            // Records that arrive before setView has been called are dropped.
            if(view != null) {
                view.showList(messageMapper.toApprovalList(list));
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    }
}
