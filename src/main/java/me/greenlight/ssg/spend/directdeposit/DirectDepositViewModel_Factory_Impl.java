/*
 * Adapts DirectDepositViewModel_Factory to the DirectDepositViewModel.Factory interface, so code
 * holding the interface can pass a ledgerSummaryId at creation time and have it forwarded to the
 * delegate's get.
 */
package me.greenlight.ssg.spend.directdeposit;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DirectDepositViewModel_Factory_Impl implements DirectDepositViewModel.Factory {
  private final DirectDepositViewModel_Factory delegateFactory;

  DirectDepositViewModel_Factory_Impl(DirectDepositViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DirectDepositViewModel create(String ledgerSummaryId) {
    return delegateFactory.get(ledgerSummaryId);
  }

  public static Provider<DirectDepositViewModel.Factory> create(
      DirectDepositViewModel_Factory delegateFactory) {
    // Wraps the single adapter in an InstanceFactory, so the returned Provider hands back that
    // same object on every get.
    return InstanceFactory.create(new DirectDepositViewModel_Factory_Impl(delegateFactory));
  }
}
