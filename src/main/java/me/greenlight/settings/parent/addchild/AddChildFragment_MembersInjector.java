/*
 * Fills an AddChildFragment's dependency fields from five Providers that the injector holds. The
 * constructor or create stores the Providers. injectMembers asks each Provider for a value only
 * when it runs, then writes the values in a fixed order: the refresh interface first, through
 * RefreshFragment_MembersInjector's helper, then this fragment's schedulers, analytics,
 * permissions and feature toggle fields, through the static setters below. Each static setter can
 * also be called on its own to set a single field.
 */
package me.greenlight.settings.parent.addchild;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;

public final class AddChildFragment_MembersInjector implements MembersInjector<AddChildFragment> {
  /**
   * The five Providers are stored unresolved, so no dependency is fetched when the injector is
   * built; each injectMembers call takes a value from each Provider at that moment.
   */
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public AddChildFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  /**
   * Does the same as the constructor, but returns the result typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<AddChildFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new AddChildFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, analyticsProvider, rxPermissionsProvider, featureToggleProvider);
  }

  @Override
  public void injectMembers(AddChildFragment instance) {
    // The refresh interface field is not set by a setter in this class; it goes through
    // RefreshFragment_MembersInjector, so the shared helper handles that field for every fragment
    // that uses it.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    // The remaining values are fetched one at a time, just before each write, in the order the
    // Providers appear in the constructor.
    injectSchedulers(instance, schedulersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
  }

  /**
   * The setter assigns the field directly, so the field must not be private and must be reachable
   * from this package. The annotation names the exact field written, so renaming the field means
   * changing this string as well.
   */
  @InjectedFieldSignature("me.greenlight.settings.parent.addchild.AddChildFragment.schedulers")
  public static void injectSchedulers(AddChildFragment instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.settings.parent.addchild.AddChildFragment.analytics")
  public static void injectAnalytics(AddChildFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Stores whatever RxPermissions instance the Provider returned; this class does no null check of
   * its own.
   */
  @InjectedFieldSignature("me.greenlight.settings.parent.addchild.AddChildFragment.rxPermissions")
  public static void injectRxPermissions(AddChildFragment instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  @InjectedFieldSignature("me.greenlight.settings.parent.addchild.AddChildFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(AddChildFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }
}
