/*
 * Fills the injectable fields of a FundingAccountsFragment from five providers held in final
 * fields. injectMembers sets the refresh interface through RefreshFragment_MembersInjector first,
 * then the fragment's own schedulers, feature toggle provider, family manager and toaster through
 * the static inject methods below. Every injectMembers call asks each provider again, so injecting
 * the same fragment twice overwrites all five fields with whatever the providers return at that
 * moment.
 */
package me.greenlight.settings.parent.funding.sources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class FundingAccountsFragment_MembersInjector implements MembersInjector<FundingAccountsFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<Toaster> toasterProvider;

  public FundingAccountsFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Toaster> toasterProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<FundingAccountsFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Toaster> toasterProvider) {
    return new FundingAccountsFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, featureToggleProvider, familyManagerProvider, toasterProvider);
  }

  /**
   * Providers are resolved one at a time in this order; if one throws, the fields after it stay
   * unset while the earlier ones are already written.
   */
  @Override
  public void injectMembers(FundingAccountsFragment instance) {
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  /**
   * Static so a field can be set without an injector instance; it writes the package-visible field
   * directly with no null check, and the annotation records which field it targets.
   */
  @InjectedFieldSignature("me.greenlight.settings.parent.funding.sources.FundingAccountsFragment.schedulers")
  public static void injectSchedulers(FundingAccountsFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  /**
   * Same direct write as injectSchedulers, for the feature toggle field.
   */
  @InjectedFieldSignature("me.greenlight.settings.parent.funding.sources.FundingAccountsFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(FundingAccountsFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }

  @InjectedFieldSignature("me.greenlight.settings.parent.funding.sources.FundingAccountsFragment.familyManager")
  public static void injectFamilyManager(FundingAccountsFragment instance,
      FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }

  /**
   * Same direct write, for the toaster field; it is the last one injectMembers sets.
   */
  @InjectedFieldSignature("me.greenlight.settings.parent.funding.sources.FundingAccountsFragment.toaster")
  public static void injectToaster(FundingAccountsFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
