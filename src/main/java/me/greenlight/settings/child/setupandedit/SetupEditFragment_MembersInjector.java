/*
 * Fills the injectable fields of a SetupEditFragment from six Dagger providers: refresh interface,
 * schedulers, analytics, feature toggles, family manager and runtime permissions. The constructor
 * and create only store the providers. injectMembers then asks each provider for one value and
 * writes it into the fragment. The refresh interface goes through the superclass injector, while
 * the other five use the static setters below, which assign the fields directly and so need them
 * visible from this package.
 */
package me.greenlight.settings.child.setupandedit;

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

public final class SetupEditFragment_MembersInjector implements MembersInjector<SetupEditFragment> {
  /**
   * Providers rather than values are kept, so each injection receives whatever the providers
   * return at that moment.
   */
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public SetupEditFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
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
   * Does the same as the constructor but exposes only the MembersInjector interface to callers.
   */
  public static MembersInjector<SetupEditFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new SetupEditFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, analyticsProvider, featureToggleProvider, familyManagerProvider, rxPermissionsProvider);
  }

  @Override
  public void injectMembers(SetupEditFragment instance) {
    // The base-class field is set first, then the five own fields in declaration order. Each
    // provider is asked exactly once per call, and an exception from any provider leaves every
    // later field unset.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  /**
   * Public and static so a component can set one field without holding an injector. The annotation
   * names the field written.
   */
  @InjectedFieldSignature("me.greenlight.settings.child.setupandedit.SetupEditFragment.schedulers")
  public static void injectSchedulers(SetupEditFragment instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.settings.child.setupandedit.SetupEditFragment.analytics")
  public static void injectAnalytics(SetupEditFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * The parameter and the field share the name featureToggleProvider, unlike the other setters,
   * which drop the Provider suffix.
   */
  @InjectedFieldSignature("me.greenlight.settings.child.setupandedit.SetupEditFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(SetupEditFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }

  @InjectedFieldSignature("me.greenlight.settings.child.setupandedit.SetupEditFragment.familyManager")
  public static void injectFamilyManager(SetupEditFragment instance, FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }

  /**
   * The permissions helper is the last field set, so it is filled only when all earlier providers
   * succeeded.
   */
  @InjectedFieldSignature("me.greenlight.settings.child.setupandedit.SetupEditFragment.rxPermissions")
  public static void injectRxPermissions(SetupEditFragment instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
