/*
 * Builds ContactlessCardUpgradeAddressConfirmationViewModel from four dependencies: schedulers, a
 * SavedStateHandle, the card-upgrade repository and analytics. The constructor stores one provider
 * per dependency; get() resolves all four and passes them to newInstance, which calls the view
 * model constructor. create() and the constructor take the same four providers in the same order.
 */
package me.greenlight.contactlesscardupgrade.confirm;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.contactlesscardupgrade.ContactlessCardUpgradeRepository;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;

public final class ContactlessCardUpgradeAddressConfirmationViewModel_Factory implements Factory<ContactlessCardUpgradeAddressConfirmationViewModel> {
  /**
   * One provider per constructor argument, kept so each get() resolves fresh values.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ContactlessCardUpgradeRepository> contactlessCardUpgradeRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public ContactlessCardUpgradeAddressConfirmationViewModel_Factory(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ContactlessCardUpgradeRepository> contactlessCardUpgradeRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contactlessCardUpgradeRepositoryProvider = contactlessCardUpgradeRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ContactlessCardUpgradeAddressConfirmationViewModel get() {
    // Resolves the providers in the order of the view model's constructor parameters: schedulers,
    // saved state, repository, analytics. If that constructor's parameter list changes, this call
    // and newInstance must change with it.
    return newInstance(schedulersProvider.get(), savedStateHandleProvider.get(), contactlessCardUpgradeRepositoryProvider.get(), analyticsProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, with the same argument order.
   */
  public static ContactlessCardUpgradeAddressConfirmationViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ContactlessCardUpgradeRepository> contactlessCardUpgradeRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new ContactlessCardUpgradeAddressConfirmationViewModel_Factory(schedulersProvider, savedStateHandleProvider, contactlessCardUpgradeRepositoryProvider, analyticsProvider);
  }

  /**
   * Builds the view model from already-resolved values, bypassing providers.
   */
  public static ContactlessCardUpgradeAddressConfirmationViewModel newInstance(
      SchedulersProvider schedulersProvider, SavedStateHandle savedStateHandle,
      ContactlessCardUpgradeRepository contactlessCardUpgradeRepository, Analytics analytics) {
    return new ContactlessCardUpgradeAddressConfirmationViewModel(schedulersProvider, savedStateHandle, contactlessCardUpgradeRepository, analytics);
  }
}
