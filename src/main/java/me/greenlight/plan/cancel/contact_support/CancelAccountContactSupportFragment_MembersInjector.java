/*
 * Fills four fields of a CancelAccountContactSupportFragment. refreshInterface is set through
 * RefreshFragment_MembersInjector, and schedulers, analytics and familyManager are set through
 * static setters in this class. Each Provider passed to the constructor is read once per
 * injectMembers call, in that order. The refresh and schedulers steps follow the confirmation
 * fragment's injector, but this class takes a general Analytics and a FamilyManager in place of
 * PlanAnalytics and feature toggles.
 */
package me.greenlight.plan.cancel.contact_support;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;
import me.greenlight.platform.refresh.family.FamilyManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CancelAccountContactSupportFragment_MembersInjector implements MembersInjector<CancelAccountContactSupportFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  // This holds the general Analytics type, unlike the PlanAnalytics provider used by the other
  // cancel screens.
  private final Provider<Analytics> analyticsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  public CancelAccountContactSupportFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FamilyManager> familyManagerProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.familyManagerProvider = familyManagerProvider;
  }

  public static MembersInjector<CancelAccountContactSupportFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FamilyManager> familyManagerProvider) {
    return new CancelAccountContactSupportFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, analyticsProvider, familyManagerProvider);
  }

  @Override
  public void injectMembers(CancelAccountContactSupportFragment instance) {
    // The inherited refreshInterface field is written before the three fields declared on this
    // fragment.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.plan.cancel.contact_support.CancelAccountContactSupportFragment.schedulers")
  public static void injectSchedulers(CancelAccountContactSupportFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  // Each setter writes one field directly, so the field must not be private, and a null argument
  // is stored as given.
  @InjectedFieldSignature("me.greenlight.plan.cancel.contact_support.CancelAccountContactSupportFragment.analytics")
  public static void injectAnalytics(CancelAccountContactSupportFragment instance,
      Analytics analytics) {
    instance.analytics = analytics;
  }

  // The name in @InjectedFieldSignature must match the real field, or the recorded field signature
  // no longer points at it.
  @InjectedFieldSignature("me.greenlight.plan.cancel.contact_support.CancelAccountContactSupportFragment.familyManager")
  public static void injectFamilyManager(CancelAccountContactSupportFragment instance,
      FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }
}
