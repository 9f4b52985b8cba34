/*
 * Adapts RequestMoneyViewModel_Factory to the RequestMoneyViewModel.Factory interface by
 * forwarding both ids and the handle to its get.
 */
package me.greenlight.movemoney.v3.requestmoney;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RequestMoneyViewModel_Factory_Impl implements RequestMoneyViewModel.Factory {
  private final RequestMoneyViewModel_Factory delegateFactory;

  RequestMoneyViewModel_Factory_Impl(RequestMoneyViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RequestMoneyViewModel create(String sourceAccountId, String contactId,
      SavedStateHandle handle) {
    return delegateFactory.get(sourceAccountId, contactId, handle);
  }

  /**
   * The returned Provider is an InstanceFactory holding one adapter, so each get returns the same
   * object.
   */
  public static Provider<RequestMoneyViewModel.Factory> create(RequestMoneyViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RequestMoneyViewModel_Factory_Impl(delegateFactory));
  }
}
