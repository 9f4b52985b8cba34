/*
 * Builds RecurringInvestmentDetailsViewModel instances from seven providers: schedulers, the
 * invest repository, family manager, settings, resource lookup, analytics and a SavedStateHandle.
 * The providers are stored at construction and read only inside get. get resolves all seven in
 * constructor order and forwards them to newInstance, the single place that calls the view model
 * constructor. Because get resolves every provider afresh and caches nothing, each call yields a
 * new view model; keeping one instance per screen is up to whoever calls get.
 */
package me.greenlight.invest.recurringinvestment.details;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface;
import me.greenlight.invest.dependencies.repository.InvestRepositoryInterface;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;

public final class RecurringInvestmentDetailsViewModel_Factory implements Factory<RecurringInvestmentDetailsViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<InvestRepositoryInterface> investRepositoryProvider;

  private final Provider<FamilyManagerInterface> familyManagerProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Read on each get like the others. SavedStateHandle is the AndroidX key-value holder for view
   * model state that survives process recreation.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public RecurringInvestmentDetailsViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepositoryInterface> investRepositoryProvider,
      Provider<FamilyManagerInterface> familyManagerProvider, Provider<Settings> settingsProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Analytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.schedulersProvider = schedulersProvider;
    this.investRepositoryProvider = investRepositoryProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.settingsProvider = settingsProvider;
    this.resourceProvider = resourceProvider;
    this.analyticsProvider = analyticsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RecurringInvestmentDetailsViewModel get() {
    // Providers are read left to right in constructor order. If any of them throws, the exception
    // surfaces here before the view model is built.
    return newInstance(schedulersProvider.get(), investRepositoryProvider.get(), familyManagerProvider.get(), settingsProvider.get(), resourceProvider.get(), analyticsProvider.get(), savedStateHandleProvider.get());
  }

  public static RecurringInvestmentDetailsViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepositoryInterface> investRepositoryProvider,
      Provider<FamilyManagerInterface> familyManagerProvider, Provider<Settings> settingsProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Analytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Stores the providers without reading them, so creating the factory has no effect on the
    // dependencies themselves.
    return new RecurringInvestmentDetailsViewModel_Factory(schedulersProvider, investRepositoryProvider, familyManagerProvider, settingsProvider, resourceProvider, analyticsProvider, savedStateHandleProvider);
  }

  public static RecurringInvestmentDetailsViewModel newInstance(
      SchedulersProvider schedulersProvider, InvestRepositoryInterface investRepository,
      FamilyManagerInterface familyManager, Settings settings, ResourceProvider resourceProvider,
      Analytics analytics, SavedStateHandle savedStateHandle) {
    // This is the only direct construction path. A change to the view model's constructor needs
    // the same change here, in get and in create.
    return new RecurringInvestmentDetailsViewModel(schedulersProvider, investRepository, familyManager, settings, resourceProvider, analytics, savedStateHandle);
  }
}
