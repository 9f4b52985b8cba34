/*
 * Builds RecurringInvestmentEditAmountViewModel instances from five providers: schedulers,
 * resource lookup, settings, analytics and a SavedStateHandle. The providers stay unread until
 * get, which resolves each one in constructor order and hands the values to newInstance, the one
 * place that calls the view model constructor. Nothing is cached, so every get yields a new view
 * model.
 */
package me.greenlight.invest.recurringinvestmenteditamount;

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
      Provider<SchedulersProvider> schedulersProvider, Provider<ResourceProvider> resourceProvider,
      Provider<Settings> settingsProvider, Provider<Analytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.schedulersProvider = schedulersProvider;
    this.resourceProvider = resourceProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RecurringInvestmentEditAmountViewModel get() {
    // If any provider throws, construction stops here before a view model exists.
    return newInstance(schedulersProvider.get(), resourceProvider.get(), settingsProvider.get(), analyticsProvider.get(), savedStateHandleProvider.get());
  }

  public static RecurringInvestmentEditAmountViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Settings> settingsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Equivalent to the constructor: it stores the providers without reading them.
    return new RecurringInvestmentEditAmountViewModel_Factory(schedulersProvider, resourceProvider, settingsProvider, analyticsProvider, savedStateHandleProvider);
  }

  public static RecurringInvestmentEditAmountViewModel newInstance(
      SchedulersProvider schedulersProvider, ResourceProvider resourceProvider, Settings settings,
      Analytics analytics, SavedStateHandle savedStateHandle) {
    // Keep in step with the view model's constructor. Unlike the details view model, this one
    // takes no repository or family manager.
    return new RecurringInvestmentEditAmountViewModel(schedulersProvider, resourceProvider, settings, analytics, savedStateHandle);
  }
}
