/*
 * Adapts RequestReviewViewModel_Factory to the RequestReviewViewModel.Factory interface, so code
 * holding only the interface can create view models from an account id and a saved-state handle.
 * The static create wraps one adapter in an InstanceFactory, a provider that returns that same
 * adapter on every get.
 */
package me.greenlight.movemoney.v3.requestreview;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RequestReviewViewModel_Factory_Impl implements RequestReviewViewModel.Factory {
  private final RequestReviewViewModel_Factory delegateFactory;

  RequestReviewViewModel_Factory_Impl(RequestReviewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RequestReviewViewModel create(String accountId, SavedStateHandle handle) {
    // The handle becomes the delegate's savedStateHandle argument.
    return delegateFactory.get(accountId, handle);
  }

  public static Provider<RequestReviewViewModel.Factory> create(
      RequestReviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RequestReviewViewModel_Factory_Impl(delegateFactory));
  }
}
