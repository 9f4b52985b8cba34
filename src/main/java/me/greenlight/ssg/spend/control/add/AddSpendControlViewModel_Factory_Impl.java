/*
 * Adapts AddSpendControlViewModel_Factory to the AddSpendControlViewModel.Factory interface by
 * forwarding create(paramTo) to the delegate's get(paramTo). The static create wraps one adapter
 * in an InstanceFactory, so that provider hands back the same adapter on every get().
 */
package me.greenlight.ssg.spend.control.add;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AddSpendControlViewModel_Factory_Impl implements AddSpendControlViewModel.Factory {
  private final AddSpendControlViewModel_Factory delegateFactory;

  AddSpendControlViewModel_Factory_Impl(AddSpendControlViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AddSpendControlViewModel create(String paramTo) {
    return delegateFactory.get(paramTo);
  }

  public static Provider<AddSpendControlViewModel.Factory> create(
      AddSpendControlViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AddSpendControlViewModel_Factory_Impl(delegateFactory));
  }
}
