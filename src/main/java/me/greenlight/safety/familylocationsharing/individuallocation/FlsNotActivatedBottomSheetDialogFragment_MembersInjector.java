/*
 * Fills three fields of an already created bottom sheet fragment through Dagger's MembersInjector
 * contract. The constructor or create() stores one Provider per dependency; injectMembers then
 * pulls a value from each Provider, in the order analytics, feature toggle, launch provider, and
 * hands it to the matching static setter. The static setters write the fragment fields directly,
 * so those fields must be non-private and visible from this package; they can also be called on
 * their own, for instance to set a single field in a test.
 */
package me.greenlight.safety.familylocationsharing.individuallocation;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.safety.familylocationsharing.analytics.FamilyLocationSharingAnalytics;
import me.greenlight.safety.familylocationsharing.provider.LaunchProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlsNotActivatedBottomSheetDialogFragment_MembersInjector implements MembersInjector<FlsNotActivatedBottomSheetDialogFragment> {
  // Providers are held rather than the values themselves, so each injectMembers call asks the
  // Provider again; whether that yields a new or shared object depends on the Provider's scope.
  private final Provider<FamilyLocationSharingAnalytics> flsAnalyticsProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<LaunchProvider> launchProvider;

  public FlsNotActivatedBottomSheetDialogFragment_MembersInjector(
      Provider<FamilyLocationSharingAnalytics> flsAnalyticsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider, Provider<LaunchProvider> launchProvider) {
    this.flsAnalyticsProvider = flsAnalyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.launchProvider = launchProvider;
  }

  public static MembersInjector<FlsNotActivatedBottomSheetDialogFragment> create(
      Provider<FamilyLocationSharingAnalytics> flsAnalyticsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider, Provider<LaunchProvider> launchProvider) {
    return new FlsNotActivatedBottomSheetDialogFragment_MembersInjector(flsAnalyticsProvider, featureToggleProvider, launchProvider);
  }

  @Override
  public void injectMembers(FlsNotActivatedBottomSheetDialogFragment instance) {
    // Each get() runs here, at injection time, not when the injector is built, so a failing
    // Provider surfaces during injectMembers and leaves later fields unset.
    injectFlsAnalytics(instance, flsAnalyticsProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
    injectLaunchProvider(instance, launchProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.safety.familylocationsharing.individuallocation.FlsNotActivatedBottomSheetDialogFragment.flsAnalytics")
  public static void injectFlsAnalytics(FlsNotActivatedBottomSheetDialogFragment instance,
      FamilyLocationSharingAnalytics flsAnalytics) {
    instance.flsAnalytics = flsAnalytics;
  }

  @InjectedFieldSignature("me.greenlight.safety.familylocationsharing.individuallocation.FlsNotActivatedBottomSheetDialogFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(FlsNotActivatedBottomSheetDialogFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }

  @InjectedFieldSignature("me.greenlight.safety.familylocationsharing.individuallocation.FlsNotActivatedBottomSheetDialogFragment.launchProvider")
  public static void injectLaunchProvider(FlsNotActivatedBottomSheetDialogFragment instance,
      LaunchProvider launchProvider) {
    instance.launchProvider = launchProvider;
  }
}
