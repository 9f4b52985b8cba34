/*
 * Fills ConfirmAddressFragment's injected fields from five providers. injectMembers first sets the
 * refresh interface through RefreshFragment_MembersInjector's static setter, because that field
 * has no setter in this class. It then sets schedulers, analytics, family manager and toolbar
 * through this class's own setters. Each setter writes one field directly and can also be called
 * on its own.
 */
package me.greenlight.debit.v1.management.replace.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.debit.v1.common.DebitToolbar;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;
import me.greenlight.platform.refresh.family.FamilyManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ConfirmAddressFragment_MembersInjector implements MembersInjector<ConfirmAddressFragment> {
  // Passed to RefreshFragment_MembersInjector instead of a local setter, so that class's code
  // writes the refresh interface field.
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<DebitToolbar> toolbarProvider;

  public ConfirmAddressFragment_MembersInjector(Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<DebitToolbar> toolbarProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.toolbarProvider = toolbarProvider;
  }

  public static MembersInjector<ConfirmAddressFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<DebitToolbar> toolbarProvider) {
    return new ConfirmAddressFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, analyticsProvider, familyManagerProvider, toolbarProvider);
  }

  @Override
  public void injectMembers(ConfirmAddressFragment instance) {
    // The refresh interface goes in first, before the four fields this class owns; each provider
    // is asked once per injectMembers call.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
    injectToolbar(instance, toolbarProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.debit.v1.management.replace.view.ConfirmAddressFragment.schedulers")
  public static void injectSchedulers(ConfirmAddressFragment instance,
      SchedulersProvider schedulers) {
    // Assigning from outside the class requires schedulers, like the other three fields set here,
    // to be reachable within this package; making any of them private breaks its setter.
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.debit.v1.management.replace.view.ConfirmAddressFragment.analytics")
  public static void injectAnalytics(ConfirmAddressFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.debit.v1.management.replace.view.ConfirmAddressFragment.familyManager")
  public static void injectFamilyManager(ConfirmAddressFragment instance,
      FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }

  @InjectedFieldSignature("me.greenlight.debit.v1.management.replace.view.ConfirmAddressFragment.toolbar")
  public static void injectToolbar(ConfirmAddressFragment instance, DebitToolbar toolbar) {
    // Called last in injectMembers; if an earlier provider's get() throws, the toolbar and every
    // field after the failing one stay unset.
    instance.toolbar = toolbar;
  }
}
