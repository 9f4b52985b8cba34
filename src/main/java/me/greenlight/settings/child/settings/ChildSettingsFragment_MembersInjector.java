/*
 * Fills the injectable fields of a ChildSettingsFragment from seven Providers that are fixed at
 * construction. Each injectMembers call draws one value from every Provider. It hands the refresh
 * interface to RefreshFragment_MembersInjector, then sets the six fields that
 * ChildSettingsFragment declares through the static inject methods. Those static methods share no
 * state with the instance and can be called on their own. Each one is a plain assignment, so
 * injecting the same fragment twice overwrites the earlier values.
 */
package me.greenlight.settings.child.settings;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class ChildSettingsFragment_MembersInjector implements MembersInjector<ChildSettingsFragment> {
  /**
   * Providers are kept unresolved, so no dependency is obtained until injectMembers runs. Whether
   * get returns a fresh or a shared object depends on the binding's scope, not on this class.
   */
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public ChildSettingsFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Settings> settingsProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.settingsProvider = settingsProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  /**
   * Builds the same injector as the constructor but returns it as the MembersInjector interface
   * type.
   */
  public static MembersInjector<ChildSettingsFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Settings> settingsProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new ChildSettingsFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, analyticsProvider, featureToggleProvider, familyManagerProvider, settingsProvider, rxPermissionsProvider);
  }

  @Override
  public void injectMembers(ChildSettingsFragment instance) {
    // The refresh interface is a superclass member, so it is set through RefreshFragment's own
    // injector and goes in before the fragment's own fields.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    // Each get call happens here, at injection time, so a Provider that fails will throw in the
    // middle of the sequence and leave the later fields unset.
    injectSchedulers(instance, schedulersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this method writes.
   */
  @InjectedFieldSignature("me.greenlight.settings.child.settings.ChildSettingsFragment.schedulers")
  public static void injectSchedulers(ChildSettingsFragment instance,
      SchedulersProvider schedulers) {
    // This is a direct field write, so the field must be visible from this package. A null
    // argument is stored as it is, with no check.
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.settings.child.settings.ChildSettingsFragment.analytics")
  public static void injectAnalytics(ChildSettingsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.settings.child.settings.ChildSettingsFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(ChildSettingsFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }

  @InjectedFieldSignature("me.greenlight.settings.child.settings.ChildSettingsFragment.familyManager")
  public static void injectFamilyManager(ChildSettingsFragment instance,
      FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }

  @InjectedFieldSignature("me.greenlight.settings.child.settings.ChildSettingsFragment.settings")
  public static void injectSettings(ChildSettingsFragment instance, Settings settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("me.greenlight.settings.child.settings.ChildSettingsFragment.rxPermissions")
  public static void injectRxPermissions(ChildSettingsFragment instance,
      RxPermissions rxPermissions) {
    // Last of the six setters, and the only one that touches the fragment's RxPermissions field.
    instance.rxPermissions = rxPermissions;
  }
}
