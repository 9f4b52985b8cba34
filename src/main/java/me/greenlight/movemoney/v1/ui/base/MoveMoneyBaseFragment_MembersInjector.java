/*
 * Fills the fields of a MoveMoneyBaseFragment from six providers. injectMembers reads each
 * provider once per call and assigns the results in a fixed order. The refresh interface is set
 * first, through RefreshFragment_MembersInjector. The other five go through this class's static
 * helpers, one field each. Because the helpers assign the fields directly from this package, those
 * fields cannot be private on the fragment. Each InjectedFieldSignature annotation records the
 * full name of the field its helper writes.
 */
package me.greenlight.movemoney.v1.ui.base;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;
import me.greenlight.platform.refresh.family.FamilyManager;

@SuppressWarnings("ALL")
public final class MoveMoneyBaseFragment_MembersInjector implements MembersInjector<MoveMoneyBaseFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public MoveMoneyBaseFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Toaster> toasterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.toasterProvider = toasterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  public static MembersInjector<MoveMoneyBaseFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Toaster> toasterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    // Returns the instance typed only as MembersInjector, so callers depend on the interface
    // rather than this concrete class.
    return new MoveMoneyBaseFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, analyticsProvider, familyManagerProvider, toasterProvider, rxPermissionsProvider);
  }

  @Override
  public void injectMembers(MoveMoneyBaseFragment instance) {
    // The refresh interface field is written by RefreshFragment_MembersInjector's helper, which
    // accepts this fragment. Setting that field does not depend on the five below.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    // Each provider is read once per injectMembers call. Whether two fragments share the same
    // instance therefore depends on how each provider is scoped, not on this class.
    injectSchedulers(instance, schedulersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  /**
   * The static helpers do no null checks, so passing null simply leaves the field null. They can
   * also be called on their own to set one field without running the other providers.
   */
  @InjectedFieldSignature("me.greenlight.movemoney.v1.ui.base.MoveMoneyBaseFragment.schedulers")
  public static void injectSchedulers(MoveMoneyBaseFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.movemoney.v1.ui.base.MoveMoneyBaseFragment.analytics")
  public static void injectAnalytics(MoveMoneyBaseFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.movemoney.v1.ui.base.MoveMoneyBaseFragment.familyManager")
  public static void injectFamilyManager(MoveMoneyBaseFragment instance,
      FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }

  @InjectedFieldSignature("me.greenlight.movemoney.v1.ui.base.MoveMoneyBaseFragment.toaster")
  public static void injectToaster(MoveMoneyBaseFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.movemoney.v1.ui.base.MoveMoneyBaseFragment.rxPermissions")
  public static void injectRxPermissions(MoveMoneyBaseFragment instance,
      RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
