/*
 * Builds a MessageCenterPresenter from four injected providers. The constructor only stores them,
 * create is the static entry point, and each get or newInstance call builds a new presenter from
 * fresh provider values, with nothing cached.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.ApprovalMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * 消息中心Presenter创建工厂
 */
public final class MessageCenterPresenterFactory implements Factory {
  private final Provider<UseCase> messageCenterUseCaseProvider;

  private final Provider<UseCase> setMessageStateUseCaseProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<ApprovalMapper> messageMapperProvider;

  public MessageCenterPresenterFactory(
      Provider<UseCase> messageCenterUseCaseProvider,
      Provider<UseCase> setMessageStateUseCaseProvider,
      Provider<Activity> activityProvider,
      Provider<ApprovalMapper> messageMapperProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider fails later,
    // when newInstance calls it.
    assert messageCenterUseCaseProvider != null;
    this.messageCenterUseCaseProvider = messageCenterUseCaseProvider;
    assert setMessageStateUseCaseProvider != null;
    this.setMessageStateUseCaseProvider = setMessageStateUseCaseProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert messageMapperProvider != null;
    this.messageMapperProvider = messageMapperProvider;
  }

  public static Factory<MessageCenterPresenter> create(
      Provider<UseCase> messageCenterUseCaseProvider,
      Provider<UseCase> setMessageStateUseCaseProvider,
      Provider<Activity> activityProvider,
      Provider<ApprovalMapper> messageMapperProvider) {
      return new MessageCenterPresenterFactory(messageCenterUseCaseProvider, setMessageStateUseCaseProvider, activityProvider, messageMapperProvider);
  }

  public MessageCenterPresenter newInstance() {
    // The provider order must match the constructor: message center use case, message state use
    // case, activity, then mapper. Swapping the two UseCase providers would still compile.
    return new MessageCenterPresenter(this.messageCenterUseCaseProvider.get(), this.setMessageStateUseCaseProvider.get(), this.activityProvider.get(), this.messageMapperProvider.get());
  }

  @Override
  public Object get() {
    // Factory is used as a raw type, so get returns Object; the value is always a new
    // MessageCenterPresenter.
    return newInstance();
  }
}
