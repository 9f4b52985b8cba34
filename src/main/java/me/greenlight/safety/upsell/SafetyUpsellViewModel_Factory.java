/*
 * Builds SafetyUpsellViewModel instances from six providers: the feature toggle, the account
 * management repository, the upsell analytics, the family manager, a SavedStateHandle and the
 * schedulers. get() resolves every provider and passes the results to newInstance, which calls the
 * view model constructor in that same order. The upsell analytics dependency is itself a
 * SafetyUpsellAnalytics, so resolving it builds that object and its six dependencies first.
 * Nothing is cached here, so each get() yields a new view model.
 */
package me.greenlight.safety.upsell;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.platform.refresh.repository.AccountManagementRepository;
import me.greenlight.safety.core.toggle.SafetyFeatureToggle;

public final class SafetyUpsellViewModel_Factory implements Factory<SafetyUpsellViewModel> {
  private final Provider<SafetyFeatureToggle> safetyFeatureToggleProvider;

  private final Provider<AccountManagementRepository> accountManagementRepositoryProvider;

  private final Provider<SafetyUpsellAnalytics> upsellAnalyticsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Holds a Provider of SchedulersProvider despite its name; get() unwraps it once, so the view
   * model receives the SchedulersProvider value, not this Provider.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  public SafetyUpsellViewModel_Factory(
      Provider<SafetyFeatureToggle> safetyFeatureToggleProvider,
      Provider<AccountManagementRepository> accountManagementRepositoryProvider,
      Provider<SafetyUpsellAnalytics> upsellAnalyticsProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.safetyFeatureToggleProvider = safetyFeatureToggleProvider;
    this.accountManagementRepositoryProvider = accountManagementRepositoryProvider;
    this.upsellAnalyticsProvider = upsellAnalyticsProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SafetyUpsellViewModel get() {
    // All six providers are resolved afresh on each call, left to right; if one throws, the later
    // ones are never asked and no view model is created.
    return newInstance(safetyFeatureToggleProvider.get(), accountManagementRepositoryProvider.get(), upsellAnalyticsProvider.get(), familyManagerProvider.get(), savedStateHandleProvider.get(), schedulersProvider.get());
  }

  /**
   * Does the same as the constructor: it stores the six providers and resolves none of them.
   */
  public static SafetyUpsellViewModel_Factory create(
      Provider<SafetyFeatureToggle> safetyFeatureToggleProvider,
      Provider<AccountManagementRepository> accountManagementRepositoryProvider,
      Provider<SafetyUpsellAnalytics> upsellAnalyticsProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new SafetyUpsellViewModel_Factory(safetyFeatureToggleProvider, accountManagementRepositoryProvider, upsellAnalyticsProvider, familyManagerProvider, savedStateHandleProvider, schedulersProvider);
  }

  /**
   * Lets code that already holds the six dependencies create the view model without providers, for
   * example a test passing a stub SafetyFeatureToggle. Argument order must match the
   * SafetyUpsellViewModel constructor.
   */
  public static SafetyUpsellViewModel newInstance(SafetyFeatureToggle safetyFeatureToggle,
      AccountManagementRepository accountManagementRepository,
      SafetyUpsellAnalytics upsellAnalytics, FamilyManager familyManager,
      SavedStateHandle savedStateHandle, SchedulersProvider schedulersProvider) {
    return new SafetyUpsellViewModel(safetyFeatureToggle, accountManagementRepository, upsellAnalytics, familyManager, savedStateHandle, schedulersProvider);
  }
}
