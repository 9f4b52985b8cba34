/*
 * Creates RecurringInvestmentEditAmountViewModel instances from five providers: schedulers,
 * resources, settings, analytics and the screen's SavedStateHandle. The constructor or create
 * keeps the providers unresolved. get resolves each one per call and passes the values to
 * newInstance, which calls the view model constructor, so every get returns a new view model.
 * Unlike the details view model factory, this one injects no repository or family manager.
 */
package me.greenlight.domain.invest.recurring_investment_edit_amount;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;

public final class RecurringInvestmentEditAmountViewModel_Factory implements Factory<RecurringInvestmentEditAmountViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public RecurringInvestmentEditAmountViewModel_Factory(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Settings> settingsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.schedulersProvider = schedulersProvider;
    this.resourceProvider = resourceProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RecurringInvestmentEditAmountViewModel get() {
    // Values are resolved in constructor-argument order. Each provider is queried on every call,
    // so this factory reuses nothing from an earlier view model.
    return newInstance(schedulersProvider.get(), resourceProvider.get(), settingsProvider.get(), analyticsProvider.get(), savedStateHandleProvider.get());
  }

  public static RecurringInvestmentEditAmountViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Settings> settingsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RecurringInvestmentEditAmountViewModel_Factory(schedulersProvider, resourceProvider, settingsProvider, analyticsProvider, savedStateHandleProvider);
  }

  public static RecurringInvestmentEditAmountViewModel newInstance(
      SchedulersProvider schedulersProvider, ResourceProvider resourceProvider, Settings settings,
      Analytics analytics, SavedStateHandle savedStateHandle) {
    // Static, so a caller holding resolved dependencies can build the view model without creating
    // the factory.
    return new RecurringInvestmentEditAmountViewModel(schedulersProvider, resourceProvider, settings, analytics, savedStateHandle);
  }
}
