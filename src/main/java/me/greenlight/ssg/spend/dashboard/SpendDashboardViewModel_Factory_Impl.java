/*
 * Adapts SpendDashboardViewModel_Factory to SpendDashboardViewModel.Factory, passing the account
 * id and the saved-state handle unchanged to the delegate.
 */
package me.greenlight.ssg.spend.dashboard;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpendDashboardViewModel_Factory_Impl implements SpendDashboardViewModel.Factory {
  private final SpendDashboardViewModel_Factory delegateFactory;

  SpendDashboardViewModel_Factory_Impl(SpendDashboardViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SpendDashboardViewModel create(String accountId, SavedStateHandle savedState) {
    return delegateFactory.get(accountId, savedState);
  }

  // Returns a Provider that always hands back the single adapter built here, not a new one per
  // lookup.
  public static Provider<SpendDashboardViewModel.Factory> create(
      SpendDashboardViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SpendDashboardViewModel_Factory_Impl(delegateFactory));
  }
}
