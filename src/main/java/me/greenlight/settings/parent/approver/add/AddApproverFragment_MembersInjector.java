package me.greenlight.settings.parent.approver.add;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;
import me.greenlight.platform.refresh.family.FamilyManager;

/**
 * Fills the fragment's injectable fields. Each Provider is asked once per injectMembers call, and
 * this class never caches an instance itself.
 */
public final class AddApproverFragment_MembersInjector implements MembersInjector<AddApproverFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public AddApproverFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  public static MembersInjector<AddApproverFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    // Providers are stored without checks, so a null provider only fails when injectMembers calls
    // get() on it.
    return new AddApproverFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, analyticsProvider, familyManagerProvider, rxPermissionsProvider);
  }

  @Override
  public void injectMembers(AddApproverFragment instance) {
    // The superclass field is set first, so base-class state is in place before this fragment's
    // own fields.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  /**
   * These static setters assign fields directly, so the fields must stay non-private for this
   * same-package class to reach them.
   */
  @InjectedFieldSignature("me.greenlight.settings.parent.approver.add.AddApproverFragment.schedulers")
  public static void injectSchedulers(AddApproverFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.settings.parent.approver.add.AddApproverFragment.analytics")
  public static void injectAnalytics(AddApproverFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.settings.parent.approver.add.AddApproverFragment.familyManager")
  public static void injectFamilyManager(AddApproverFragment instance,
      FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }

  @InjectedFieldSignature("me.greenlight.settings.parent.approver.add.AddApproverFragment.rxPermissions")
  public static void injectRxPermissions(AddApproverFragment instance,
      RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
