/*
 * Fills a CashbackDetailsFragment's injectable fields from four providers: refresh interface,
 * schedulers, feature toggles and family manager. Providers are captured at construction and read
 * only when injectMembers runs, which calls each provider's get() once and hands the value to a
 * field setter. The refresh interface is assigned through RefreshFragment_MembersInjector's static
 * helper. The other three fields have their own static setters here, each a plain assignment on
 * the instance.
 */
package me.greenlight.rewards.cashback.details;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;
import me.greenlight.platform.refresh.family.FamilyManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CashbackDetailsFragment_MembersInjector implements MembersInjector<CashbackDetailsFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  public CashbackDetailsFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<FamilyManager> familyManagerProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.familyManagerProvider = familyManagerProvider;
  }

  // Same effect as the constructor, but the injector is returned typed as the MembersInjector
  // interface.
  public static MembersInjector<CashbackDetailsFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<FamilyManager> familyManagerProvider) {
    return new CashbackDetailsFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, featureToggleProvider, familyManagerProvider);
  }

  @Override
  public void injectMembers(CashbackDetailsFragment instance) {
    // The four assignments run in this order. An exception from any provider stops injection there
    // and leaves the later fields untouched.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
  }

  // Direct field write, so CashbackDetailsFragment.schedulers cannot be private and must be
  // reachable from this package.
  @InjectedFieldSignature("me.greenlight.rewards.cashback.details.CashbackDetailsFragment.schedulers")
  public static void injectSchedulers(CashbackDetailsFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.rewards.cashback.details.CashbackDetailsFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(CashbackDetailsFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }

  // Overwrites any value already present. Calling injectMembers twice on one fragment replaces all
  // four fields with fresh provider results.
  @InjectedFieldSignature("me.greenlight.rewards.cashback.details.CashbackDetailsFragment.familyManager")
  public static void injectFamilyManager(CashbackDetailsFragment instance,
      FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }
}
