/*
 * Fills four fields of a CancelAccountConfirmationFragment from Providers stored at construction:
 * refreshInterface, then schedulers, planAnalytics and featureToggleProvider. The refreshInterface
 * field is written by RefreshFragment_MembersInjector, which the fragment is passed to directly.
 * The other three fields go through this class's own public static setters. Each provider's get()
 * runs once per injectMembers call, in the order listed, and create is a static shorthand for the
 * constructor.
 */
package me.greenlight.plan.cancel.cancel_confirmation;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.plan.v2.PlanAnalytics;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CancelAccountConfirmationFragment_MembersInjector implements MembersInjector<CancelAccountConfirmationFragment> {
  // Only injectMembers reads these providers; the static setters take ready values instead.
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<PlanAnalytics> planAnalyticsProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  // The parameter order here must line up with create below, since create forwards its arguments
  // positionally.
  public CancelAccountConfirmationFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<PlanAnalytics> planAnalyticsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.planAnalyticsProvider = planAnalyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  public static MembersInjector<CancelAccountConfirmationFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<PlanAnalytics> planAnalyticsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new CancelAccountConfirmationFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, planAnalyticsProvider, featureToggleProvider);
  }

  @Override
  public void injectMembers(CancelAccountConfirmationFragment instance) {
    // The inherited field is set first, before this class's own fields, matching the order in
    // which the providers are passed in.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectPlanAnalytics(instance, planAnalyticsProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
  }

  // This setter is public and static so one field can be set without a full MembersInjector. The
  // direct assignment needs the field to stay non-private.
  @InjectedFieldSignature("me.greenlight.plan.cancel.cancel_confirmation.CancelAccountConfirmationFragment.schedulers")
  public static void injectSchedulers(CancelAccountConfirmationFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.plan.cancel.cancel_confirmation.CancelAccountConfirmationFragment.planAnalytics")
  public static void injectPlanAnalytics(CancelAccountConfirmationFragment instance,
      PlanAnalytics planAnalytics) {
    instance.planAnalytics = planAnalytics;
  }

  // Here featureToggleProvider is the fragment's field name, and the parameter holds a
  // FeatureToggleProvider instance, not a javax.inject.Provider.
  @InjectedFieldSignature("me.greenlight.plan.cancel.cancel_confirmation.CancelAccountConfirmationFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(CancelAccountConfirmationFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }
}
