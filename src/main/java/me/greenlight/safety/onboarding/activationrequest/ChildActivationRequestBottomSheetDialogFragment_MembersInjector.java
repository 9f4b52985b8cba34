/*
 * Fills the sosAnalytics and flsAnalytics fields of a
 * ChildActivationRequestBottomSheetDialogFragment from two Providers held by the injector.
 * injectMembers asks each provider once per call, SosAnalytics first. It hands each value to a
 * static injector that assigns it straight to the field.
 */
package me.greenlight.safety.onboarding.activationrequest;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.safety.familylocationsharing.analytics.FamilyLocationSharingAnalytics;
import me.greenlight.safety.sos.analytics.SosAnalytics;

public final class ChildActivationRequestBottomSheetDialogFragment_MembersInjector implements MembersInjector<ChildActivationRequestBottomSheetDialogFragment> {
  private final Provider<SosAnalytics> sosAnalyticsProvider;

  private final Provider<FamilyLocationSharingAnalytics> flsAnalyticsProvider;

  public ChildActivationRequestBottomSheetDialogFragment_MembersInjector(
      Provider<SosAnalytics> sosAnalyticsProvider,
      Provider<FamilyLocationSharingAnalytics> flsAnalyticsProvider) {
    this.sosAnalyticsProvider = sosAnalyticsProvider;
    this.flsAnalyticsProvider = flsAnalyticsProvider;
  }

  public static MembersInjector<ChildActivationRequestBottomSheetDialogFragment> create(
      Provider<SosAnalytics> sosAnalyticsProvider,
      Provider<FamilyLocationSharingAnalytics> flsAnalyticsProvider) {
    return new ChildActivationRequestBottomSheetDialogFragment_MembersInjector(sosAnalyticsProvider, flsAnalyticsProvider);
  }

  /**
   * Each call takes fresh values from the providers and overwrites whatever the fields held, so
   * injecting the same fragment twice replaces both references.
   */
  @Override
  public void injectMembers(
      ChildActivationRequestBottomSheetDialogFragment instance) {
    injectSosAnalytics(instance, sosAnalyticsProvider.get());
    injectFlsAnalytics(instance, flsAnalyticsProvider.get());
  }

  /**
   * Static so that a caller holding an already resolved SosAnalytics can set the field without a
   * provider. The annotation names the exact field written, and that field must stay non-private
   * for the direct assignment to compile.
   */
  @InjectedFieldSignature("me.greenlight.safety.onboarding.activationrequest.ChildActivationRequestBottomSheetDialogFragment.sosAnalytics")
  public static void injectSosAnalytics(
      ChildActivationRequestBottomSheetDialogFragment instance, SosAnalytics sosAnalytics) {
    instance.sosAnalytics = sosAnalytics;
  }

  @InjectedFieldSignature("me.greenlight.safety.onboarding.activationrequest.ChildActivationRequestBottomSheetDialogFragment.flsAnalytics")
  public static void injectFlsAnalytics(
      ChildActivationRequestBottomSheetDialogFragment instance,
      FamilyLocationSharingAnalytics flsAnalytics) {
    instance.flsAnalytics = flsAnalytics;
  }
}
