/*
 * Builds the child selection view model from a SchedulersProvider, a
 * ContactlessCardUpgradeRepository and an Analytics instance. The three providers are stored at
 * construction and resolved only when get is called. get then passes the results to newInstance,
 * so each call yields a new view model. newInstance also serves callers that already hold the
 * three values. The constructor and create take the providers in the same order as the view
 * model's constructor takes its arguments.
 */
package me.greenlight.contactlesscardupgrade.select;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.contactlesscardupgrade.ContactlessCardUpgradeRepository;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ContactlessCardUpgradeChildSelectionViewModel_Factory implements Factory<ContactlessCardUpgradeChildSelectionViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  // Resolved on every get, so the repository's lifetime is decided by how this provider is scoped,
  // not by this factory.
  private final Provider<ContactlessCardUpgradeRepository> contactlessCardUpgradeRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public ContactlessCardUpgradeChildSelectionViewModel_Factory(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ContactlessCardUpgradeRepository> contactlessCardUpgradeRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.contactlessCardUpgradeRepositoryProvider = contactlessCardUpgradeRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ContactlessCardUpgradeChildSelectionViewModel get() {
    // The providers are resolved left to right: schedulers, then repository, then analytics.
    return newInstance(schedulersProvider.get(), contactlessCardUpgradeRepositoryProvider.get(), analyticsProvider.get());
  }

  public static ContactlessCardUpgradeChildSelectionViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ContactlessCardUpgradeRepository> contactlessCardUpgradeRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new ContactlessCardUpgradeChildSelectionViewModel_Factory(schedulersProvider, contactlessCardUpgradeRepositoryProvider, analyticsProvider);
  }

  public static ContactlessCardUpgradeChildSelectionViewModel newInstance(
      SchedulersProvider schedulersProvider,
      ContactlessCardUpgradeRepository contactlessCardUpgradeRepository, Analytics analytics) {
    return new ContactlessCardUpgradeChildSelectionViewModel(schedulersProvider, contactlessCardUpgradeRepository, analytics);
  }
}
