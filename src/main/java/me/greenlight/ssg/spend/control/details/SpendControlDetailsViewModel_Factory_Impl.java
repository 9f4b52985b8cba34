/*
 * Adapts SpendControlDetailsViewModel_Factory to the view model's own Factory interface, so
 * callers supply only the two ids. Each create call forwards to the delegate's get and returns a
 * new view model.
 */
package me.greenlight.ssg.spend.control.details;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpendControlDetailsViewModel_Factory_Impl implements SpendControlDetailsViewModel.Factory {
  private final SpendControlDetailsViewModel_Factory delegateFactory;

  SpendControlDetailsViewModel_Factory_Impl(SpendControlDetailsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SpendControlDetailsViewModel create(String spendControlId, String sectionId) {
    return delegateFactory.get(spendControlId, sectionId);
  }

  // Wraps a single adapter in an InstanceFactory, so every get on the returned Provider returns
  // that same adapter.
  public static Provider<SpendControlDetailsViewModel.Factory> create(
      SpendControlDetailsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SpendControlDetailsViewModel_Factory_Impl(delegateFactory));
  }
}
