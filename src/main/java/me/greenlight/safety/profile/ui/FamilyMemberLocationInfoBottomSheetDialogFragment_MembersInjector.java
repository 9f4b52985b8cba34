/*
 * Fills the flsAnalytics field of a FamilyMemberLocationInfoBottomSheetDialogFragment after the
 * fragment exists, instead of passing it through a constructor. injectMembers takes a
 * LocationInfoAnalytics from the stored provider and writes it with the static injectFlsAnalytics,
 * which can also be called directly with any value.
 */
package me.greenlight.safety.profile.ui;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.safety.profile.presentation.analytics.LocationInfoAnalytics;

public final class FamilyMemberLocationInfoBottomSheetDialogFragment_MembersInjector implements MembersInjector<FamilyMemberLocationInfoBottomSheetDialogFragment> {
  private final Provider<LocationInfoAnalytics> flsAnalyticsProvider;

  public FamilyMemberLocationInfoBottomSheetDialogFragment_MembersInjector(
      Provider<LocationInfoAnalytics> flsAnalyticsProvider) {
    this.flsAnalyticsProvider = flsAnalyticsProvider;
  }

  public static MembersInjector<FamilyMemberLocationInfoBottomSheetDialogFragment> create(
      Provider<LocationInfoAnalytics> flsAnalyticsProvider) {
    return new FamilyMemberLocationInfoBottomSheetDialogFragment_MembersInjector(flsAnalyticsProvider);
  }

  /**
   * Must run before the fragment reads flsAnalytics, or the field stays at its default null.
   */
  @Override
  public void injectMembers(
      FamilyMemberLocationInfoBottomSheetDialogFragment instance) {
    injectFlsAnalytics(instance, flsAnalyticsProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.safety.profile.ui.FamilyMemberLocationInfoBottomSheetDialogFragment.flsAnalytics")
  public static void injectFlsAnalytics(
      FamilyMemberLocationInfoBottomSheetDialogFragment instance,
      LocationInfoAnalytics flsAnalytics) {
    // Assigns the field directly, so flsAnalytics must stay non-private and the fragment must stay
    // in this package for this line to compile.
    instance.flsAnalytics = flsAnalytics;
  }
}
