/*
 * Adapts CreateSpendControlViewModel_Factory to the CreateSpendControlViewModel.Factory interface
 * by passing the four strings of create() straight to the delegate's get(), in the same order. The
 * static create wraps a single adapter in an InstanceFactory, so every request for the Factory
 * through that provider returns that one adapter.
 */
package me.greenlight.ssg.spend.control.create;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CreateSpendControlViewModel_Factory_Impl implements CreateSpendControlViewModel.Factory {
  private final CreateSpendControlViewModel_Factory delegateFactory;

  CreateSpendControlViewModel_Factory_Impl(CreateSpendControlViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CreateSpendControlViewModel create(String name, String description, String startDate,
      String endDate) {
    return delegateFactory.get(name, description, startDate, endDate);
  }

  public static Provider<CreateSpendControlViewModel.Factory> create(
      CreateSpendControlViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreateSpendControlViewModel_Factory_Impl(delegateFactory));
  }
}
