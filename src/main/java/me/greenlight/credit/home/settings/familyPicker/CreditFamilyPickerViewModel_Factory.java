/*
 * Builds CreditFamilyPickerViewModel instances for Dagger and holds one Provider per constructor
 * dependency. get() resolves all six providers and hands the results to newInstance, which calls
 * the view model constructor. create is a static equivalent of the constructor. Nothing is cached,
 * so every get() call returns a new view model.
 */
package me.greenlight.credit.home.settings.familyPicker;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.utils.networking.CreditDataCache;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.platform.refresh.repository.CreditAccountRepository;

public final class CreditFamilyPickerViewModel_Factory implements Factory<CreditFamilyPickerViewModel> {
  /**
   * Providers stay unresolved until get(), so no dependency is fetched before a view model is
   * requested.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CreditAccountRepository> creditAccountRepositoryProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CreditDataCache> creditDataCacheProvider;

  public CreditFamilyPickerViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CreditAccountRepository> creditAccountRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<CreditDataCache> creditDataCacheProvider) {
    this.schedulersProvider = schedulersProvider;
    this.resourceProvider = resourceProvider;
    this.creditAccountRepositoryProvider = creditAccountRepositoryProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.creditDataCacheProvider = creditDataCacheProvider;
  }

  @Override
  public CreditFamilyPickerViewModel get() {
    // Resolves the arguments left to right in constructor order. If any provider throws, no view
    // model is built and the exception propagates to the caller.
    return newInstance(schedulersProvider.get(), resourceProvider.get(), creditAccountRepositoryProvider.get(), familyManagerProvider.get(), analyticsProvider.get(), creditDataCacheProvider.get());
  }

  public static CreditFamilyPickerViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CreditAccountRepository> creditAccountRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<CreditDataCache> creditDataCacheProvider) {
    // Does the same as the constructor and checks nothing, so a null provider only fails later,
    // when get() dereferences it.
    return new CreditFamilyPickerViewModel_Factory(schedulersProvider, resourceProvider, creditAccountRepositoryProvider, familyManagerProvider, analyticsProvider, creditDataCacheProvider);
  }

  /**
   * Can build the view model from dependencies that are already at hand, for example in tests. The
   * argument order must match the view model constructor: schedulers, resources, account
   * repository, family manager, analytics, cache.
   */
  public static CreditFamilyPickerViewModel newInstance(SchedulersProvider schedulersProvider,
      ResourceProvider resourceProvider, CreditAccountRepository creditAccountRepository,
      FamilyManager familyManager, Analytics analytics, CreditDataCache creditDataCache) {
    return new CreditFamilyPickerViewModel(schedulersProvider, resourceProvider, creditAccountRepository, familyManager, analytics, creditDataCache);
  }
}
