/*
 * Fills the injectable fields of a ParentSettingsFragment from five providers. injectMembers draws
 * one value from each provider and assigns it, first the refresh interface inherited from the base
 * fragment, then the four fields declared on this fragment. Each field can also be set alone
 * through its static inject method, which writes the field directly, so those fields must be
 * visible in this package.
 */
package me.greenlight.settings.parent;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;

/**
 * Holds providers rather than values, so each injectMembers call asks them again, and whether the
 * objects are shared depends on how they are bound.
 */
public final class ParentSettingsFragment_MembersInjector implements MembersInjector<ParentSettingsFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<Toaster> toasterProvider;

  public ParentSettingsFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider, Provider<Toaster> toasterProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.toasterProvider = toasterProvider;
  }

  /**
   * Equivalent to the constructor; the providers are only stored here, and none is resolved until
   * injectMembers runs.
   */
  public static MembersInjector<ParentSettingsFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider, Provider<Toaster> toasterProvider) {
    return new ParentSettingsFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, rxPermissionsProvider, featureToggleProvider, toasterProvider);
  }

  /**
   * The instance must not be null, since each step writes a field on it.
   */
  @Override
  public void injectMembers(ParentSettingsFragment instance) {
    // The base-class field is set through its own injector before this fragment's fields.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  /**
   * The annotation string names the exact field this method writes, and it must match the field's
   * qualified name.
   */
  @InjectedFieldSignature("me.greenlight.settings.parent.ParentSettingsFragment.schedulers")
  public static void injectSchedulers(ParentSettingsFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.settings.parent.ParentSettingsFragment.rxPermissions")
  public static void injectRxPermissions(ParentSettingsFragment instance,
      RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  @InjectedFieldSignature("me.greenlight.settings.parent.ParentSettingsFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(ParentSettingsFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }

  @InjectedFieldSignature("me.greenlight.settings.parent.ParentSettingsFragment.toaster")
  public static void injectToaster(ParentSettingsFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
