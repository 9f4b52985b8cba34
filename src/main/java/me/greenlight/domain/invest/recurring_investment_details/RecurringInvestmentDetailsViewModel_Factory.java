/*
 * Creates RecurringInvestmentDetailsViewModel instances from seven dependency providers, one of
 * which supplies the screen's SavedStateHandle. The constructor or create stores the providers
 * unresolved. Each get resolves all seven and forwards them to newInstance, which invokes the view
 * model constructor. get never caches, so every call yields a new view model, and keeping one per
 * screen is up to whoever calls get.
 */
package me.greenlight.domain.invest.recurring_investment_details;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.data.repository.InvestRepository;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class RecurringInvestmentDetailsViewModel_Factory implements Factory<RecurringInvestmentDetailsViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<InvestRepository> investRepositoryProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Resolved afresh in every get, like the other providers, so each view model receives whatever
   * handle the provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public RecurringInvestmentDetailsViewModel_Factory(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepository> investRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Settings> settingsProvider,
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
    // The order must match newInstance and the view model constructor: schedulers, repository,
    // family manager, settings, resources, analytics, saved state. All seven types differ, so a
    // swapped argument fails to compile instead of passing the wrong dependency.
    return newInstance(schedulersProvider.get(), investRepositoryProvider.get(), familyManagerProvider.get(), settingsProvider.get(), resourceProvider.get(), analyticsProvider.get(), savedStateHandleProvider.get());
  }

  public static RecurringInvestmentDetailsViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepository> investRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Settings> settingsProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Analytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RecurringInvestmentDetailsViewModel_Factory(schedulersProvider, investRepositoryProvider, familyManagerProvider, settingsProvider, resourceProvider, analyticsProvider, savedStateHandleProvider);
  }

  public static RecurringInvestmentDetailsViewModel newInstance(
      SchedulersProvider schedulersProvider, InvestRepository investRepository,
      FamilyManager familyManager, Settings settings, ResourceProvider resourceProvider,
      Analytics analytics, SavedStateHandle savedStateHandle) {
    // Static entry point that builds the view model from already resolved values, bypassing the
    // providers; get uses it so the constructor call exists only here.
    return new RecurringInvestmentDetailsViewModel(schedulersProvider, investRepository, familyManager, settings, resourceProvider, analytics, savedStateHandle);
  }
}
