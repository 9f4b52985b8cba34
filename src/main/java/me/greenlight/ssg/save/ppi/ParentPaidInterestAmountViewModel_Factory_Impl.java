/*
 * Lets code that depends on ParentPaidInterestAmountViewModel.Factory build view models from just
 * a saveId by forwarding to the wrapped ParentPaidInterestAmountViewModel_Factory.
 */
package me.greenlight.ssg.save.ppi;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ParentPaidInterestAmountViewModel_Factory_Impl implements ParentPaidInterestAmountViewModel.Factory {
  private final ParentPaidInterestAmountViewModel_Factory delegateFactory;

  ParentPaidInterestAmountViewModel_Factory_Impl(
      ParentPaidInterestAmountViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ParentPaidInterestAmountViewModel create(String saveId) {
    // The saveId is forwarded unchanged, and the wrapped factory supplies the repository and
    // logger.
    return delegateFactory.get(saveId);
  }

  public static Provider<ParentPaidInterestAmountViewModel.Factory> create(
      ParentPaidInterestAmountViewModel_Factory delegateFactory) {
    // Wraps one adapter instance in a Provider that returns it on every request.
    return InstanceFactory.create(new ParentPaidInterestAmountViewModel_Factory_Impl(delegateFactory));
  }
}
