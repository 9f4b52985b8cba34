/*
 * Builds RecurringInvestmentScheduleViewModel objects from five dependencies: schedulers, a family
 * manager, settings, analytics and a SavedStateHandle. The constructor only stores one Provider
 * per dependency. get() resolves all five at call time and passes them in constructor order to
 * newInstance, which calls the view model constructor. create() is the static way to build the
 * factory, and callers that already hold the five values can call newInstance directly to skip the
 * Providers.
 */
package me.greenlight.domain.invest.recurring_investments_schedule;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.family.FamilyManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecurringInvestmentScheduleViewModel_Factory implements Factory<RecurringInvestmentScheduleViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // The Providers are stored unresolved, so this constructor cannot fail on a dependency. Any
  // failure from a Provider shows up later, inside get().
  public RecurringInvestmentScheduleViewModel_Factory(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Settings> settingsProvider,
      Provider<Analytics> analyticsProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.schedulersProvider = schedulersProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RecurringInvestmentScheduleViewModel get() {
    // Java evaluates the arguments left to right, so schedulers are fetched first and the
    // SavedStateHandle last. If any Provider throws, no view model is built, and every successful
    // call returns a new one.
    return newInstance(schedulersProvider.get(), familyManagerProvider.get(), settingsProvider.get(), analyticsProvider.get(), savedStateHandleProvider.get());
  }

  public static RecurringInvestmentScheduleViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Settings> settingsProvider,
      Provider<Analytics> analyticsProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RecurringInvestmentScheduleViewModel_Factory(schedulersProvider, familyManagerProvider, settingsProvider, analyticsProvider, savedStateHandleProvider);
  }

  // The parameter order matches the view model constructor. No null check is made here.
  public static RecurringInvestmentScheduleViewModel newInstance(
      SchedulersProvider schedulersProvider, FamilyManager familyManager, Settings settings,
      Analytics analytics, SavedStateHandle savedStateHandle) {
    return new RecurringInvestmentScheduleViewModel(schedulersProvider, familyManager, settings, analytics, savedStateHandle);
  }
}
