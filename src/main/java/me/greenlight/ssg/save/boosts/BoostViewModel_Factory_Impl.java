/*
 * Adapts BoostViewModel_Factory to the BoostViewModel.Factory interface by forwarding create to
 * the delegate's get.
 */
package me.greenlight.ssg.save.boosts;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BoostViewModel_Factory_Impl implements BoostViewModel.Factory {
  private final BoostViewModel_Factory delegateFactory;

  BoostViewModel_Factory_Impl(BoostViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BoostViewModel create(String goalId, BoostViewModel.BoostType boostType) {
    return delegateFactory.get(goalId, boostType);
  }

  // Wraps one adapter instance in a provider, so every get() on the result returns that same
  // adapter.
  public static Provider<BoostViewModel.Factory> create(BoostViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BoostViewModel_Factory_Impl(delegateFactory));
  }
}
