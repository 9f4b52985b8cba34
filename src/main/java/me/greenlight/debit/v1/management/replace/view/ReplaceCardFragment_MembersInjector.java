/*
 * Fills ReplaceCardFragment's injected fields from seven providers. injectMembers sets the refresh
 * interface first, through RefreshFragment_MembersInjector's static setter. It then sets
 * schedulers, analytics, family manager, toolbar, feature toggle provider and bottom navigation
 * config through this class's own static setters, each of which writes one field directly. Fields
 * are written one at a time, so if a provider throws partway through, only the earlier fields are
 * set. create and the constructor take the same seven providers in the same order.
 */
package me.greenlight.debit.v1.management.replace.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.debit.v1.common.DebitToolbar;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;
import me.greenlight.platform.refresh.bottomnav.BottomNavConfig;
import me.greenlight.platform.refresh.family.FamilyManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ReplaceCardFragment_MembersInjector implements MembersInjector<ReplaceCardFragment> {
  // Routed through RefreshFragment_MembersInjector's setter; the ConfirmAddressFragment and
  // ReportCardLostOrStolenFragment injectors do the same for this field.
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<DebitToolbar> toolbarProvider;

  // Holds a Provider of FeatureToggleProvider; its get() yields the FeatureToggleProvider object
  // that ends up in the fragment field of the same name.
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<BottomNavConfig> bottomNavConfigProvider;

  public ReplaceCardFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<DebitToolbar> toolbarProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<BottomNavConfig> bottomNavConfigProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.toolbarProvider = toolbarProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.bottomNavConfigProvider = bottomNavConfigProvider;
  }

  // Static alternative to the constructor, taking the same seven providers in the same order.
  public static MembersInjector<ReplaceCardFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<DebitToolbar> toolbarProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<BottomNavConfig> bottomNavConfigProvider) {
    return new ReplaceCardFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, analyticsProvider, familyManagerProvider, toolbarProvider, featureToggleProvider, bottomNavConfigProvider);
  }

  @Override
  public void injectMembers(ReplaceCardFragment instance) {
    // Each call pulls a value from all seven providers, so injecting the same fragment twice
    // replaces every field with whatever the providers return at that time.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
    injectToolbar(instance, toolbarProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
    injectBottomNavConfig(instance, bottomNavConfigProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.debit.v1.management.replace.view.ReplaceCardFragment.schedulers")
  public static void injectSchedulers(ReplaceCardFragment instance, SchedulersProvider schedulers) {
    // Writing the field from this class needs schedulers and the other five fields set here to be
    // non-private; each setter can also be used alone to set one field.
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.debit.v1.management.replace.view.ReplaceCardFragment.analytics")
  public static void injectAnalytics(ReplaceCardFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.debit.v1.management.replace.view.ReplaceCardFragment.familyManager")
  public static void injectFamilyManager(ReplaceCardFragment instance, FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }

  @InjectedFieldSignature("me.greenlight.debit.v1.management.replace.view.ReplaceCardFragment.toolbar")
  public static void injectToolbar(ReplaceCardFragment instance, DebitToolbar toolbar) {
    instance.toolbar = toolbar;
  }

  @InjectedFieldSignature("me.greenlight.debit.v1.management.replace.view.ReplaceCardFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(ReplaceCardFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    // The argument is the resolved FeatureToggleProvider, stored as given with no null check.
    instance.featureToggleProvider = featureToggleProvider;
  }

  @InjectedFieldSignature("me.greenlight.debit.v1.management.replace.view.ReplaceCardFragment.bottomNavConfig")
  public static void injectBottomNavConfig(ReplaceCardFragment instance,
      BottomNavConfig bottomNavConfig) {
    // Last in the injection order, so it stays unset if any earlier provider fails.
    instance.bottomNavConfig = bottomNavConfig;
  }
}
