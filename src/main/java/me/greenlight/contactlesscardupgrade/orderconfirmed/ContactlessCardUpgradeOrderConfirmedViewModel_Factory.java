/*
 * Builds the order-confirmed view model from a SchedulersProvider and a SavedStateHandle. The two
 * providers are held until get is called. get resolves each one and passes both to newInstance, so
 * every get returns a new view model built from fresh lookups. newInstance can also be called
 * directly with ready values, skipping the providers.
 */
package me.greenlight.contactlesscardupgrade.orderconfirmed;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ContactlessCardUpgradeOrderConfirmedViewModel_Factory implements Factory<ContactlessCardUpgradeOrderConfirmedViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ContactlessCardUpgradeOrderConfirmedViewModel_Factory(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.schedulersProvider = schedulersProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ContactlessCardUpgradeOrderConfirmedViewModel get() {
    // The providers are resolved in argument order, schedulers first, each time get runs.
    return newInstance(schedulersProvider.get(), savedStateHandleProvider.get());
  }

  public static ContactlessCardUpgradeOrderConfirmedViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ContactlessCardUpgradeOrderConfirmedViewModel_Factory(schedulersProvider, savedStateHandleProvider);
  }

  public static ContactlessCardUpgradeOrderConfirmedViewModel newInstance(
      SchedulersProvider schedulersProvider, SavedStateHandle savedStateHandle) {
    return new ContactlessCardUpgradeOrderConfirmedViewModel(schedulersProvider, savedStateHandle);
  }
}
