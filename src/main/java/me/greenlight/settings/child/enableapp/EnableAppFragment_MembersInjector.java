/*
 * Fills the injectable fields of an EnableAppFragment from six providers. injectMembers first sets
 * the refresh interface through RefreshFragment_MembersInjector. It then assigns schedulers,
 * analytics, feature toggles, the family manager and RxPermissions, in that order. Each provider
 * is queried once per injectMembers call, so any sharing of values comes from the providers' own
 * scoping. The static inject methods write the fields by direct assignment from this class, so
 * those fields must be visible within this package.
 */
package me.greenlight.settings.child.enableapp;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class EnableAppFragment_MembersInjector implements MembersInjector<EnableAppFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  /**
   * Only stores the providers. Nothing is resolved until injectMembers runs, so building the
   * injector has no side effects on the dependencies.
   */
  public EnableAppFragment_MembersInjector(Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  /**
   * Same as calling the constructor, but returns the MembersInjector interface type so callers do
   * not depend on the concrete class.
   */
  public static MembersInjector<EnableAppFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new EnableAppFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, analyticsProvider, featureToggleProvider, familyManagerProvider, rxPermissionsProvider);
  }

  @Override
  public void injectMembers(EnableAppFragment instance) {
    // The refreshInterface field is written through the other injector's static method rather than
    // here, which keeps that field's assignment in one place. It runs before this class's own five
    // fields.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  /**
   * The InjectedFieldSignature annotation records the fully qualified field this method writes.
   * The assignment has no null check, so a null from the provider is stored in the field as it is.
   */
  @InjectedFieldSignature("me.greenlight.settings.child.enableapp.EnableAppFragment.schedulers")
  public static void injectSchedulers(EnableAppFragment instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.settings.child.enableapp.EnableAppFragment.analytics")
  public static void injectAnalytics(EnableAppFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.settings.child.enableapp.EnableAppFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(EnableAppFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }

  @InjectedFieldSignature("me.greenlight.settings.child.enableapp.EnableAppFragment.familyManager")
  public static void injectFamilyManager(EnableAppFragment instance, FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }

  /**
   * Being static, this sets one field without needing an injector instance or any of the other
   * five providers.
   */
  @InjectedFieldSignature("me.greenlight.settings.child.enableapp.EnableAppFragment.rxPermissions")
  public static void injectRxPermissions(EnableAppFragment instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
