/*
 * Builds RecurringInvestmentScheduleViewModel objects for Dagger from five providers: schedulers,
 * family manager, settings, analytics and a SavedStateHandle. The constructor only stores the
 * providers. get pulls one value from each, in that order, and hands them to newInstance, which
 * calls the view model constructor. create is a static way to build the factory, with the same
 * argument order as the constructor.
 */
package me.greenlight.invest.recurringinvestmentschedule;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;

public final class RecurringInvestmentScheduleViewModel_Factory implements Factory<RecurringInvestmentScheduleViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FamilyManagerInterface> familyManagerProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Supplies the SavedStateHandle; it is read when get is called, so each view model receives
   * whatever handle the provider yields for that call.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public RecurringInvestmentScheduleViewModel_Factory(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<Settings> settingsProvider, Provider<Analytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.schedulersProvider = schedulersProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RecurringInvestmentScheduleViewModel get() {
    // Java evaluates the arguments left to right, so if one provider throws, construction stops
    // before the later providers are asked.
    return newInstance(schedulersProvider.get(), familyManagerProvider.get(), settingsProvider.get(), analyticsProvider.get(), savedStateHandleProvider.get());
  }

  public static RecurringInvestmentScheduleViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<Settings> settingsProvider, Provider<Analytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RecurringInvestmentScheduleViewModel_Factory(schedulersProvider, familyManagerProvider, settingsProvider, analyticsProvider, savedStateHandleProvider);
  }

  /**
   * Takes ready values rather than providers, despite the parameter names, so callers that already
   * hold instances can build a view model without wrapping them.
   */
  public static RecurringInvestmentScheduleViewModel newInstance(
      SchedulersProvider schedulersProvider, FamilyManagerInterface familyManagerProvider,
      Settings settingsProvider, Analytics analyticsProvider, SavedStateHandle savedStateHandleProvider) {
    return new RecurringInvestmentScheduleViewModel(schedulersProvider, familyManagerProvider, settingsProvider, analyticsProvider, savedStateHandleProvider);
  }
}
