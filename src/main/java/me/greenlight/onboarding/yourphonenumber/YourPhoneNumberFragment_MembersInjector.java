/*
 * Fills the featureToggleProvider field of a YourPhoneNumberFragment: injectMembers pulls one
 * FeatureToggleProvider from the stored Provider and hands it to the static setter, which writes
 * the field directly.
 */
package me.greenlight.onboarding.yourphonenumber;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class YourPhoneNumberFragment_MembersInjector implements MembersInjector<YourPhoneNumberFragment> {
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public YourPhoneNumberFragment_MembersInjector(
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.featureToggleProvider = featureToggleProvider;
  }

  public static MembersInjector<YourPhoneNumberFragment> create(
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new YourPhoneNumberFragment_MembersInjector(featureToggleProvider);
  }

  @Override
  public void injectMembers(YourPhoneNumberFragment instance) {
    // Provider.get() runs on every injection, so whether fragments share one FeatureToggleProvider
    // depends on how that binding is scoped, not on this class.
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.onboarding.yourphonenumber.YourPhoneNumberFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(YourPhoneNumberFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    // Assigns the field directly, so the field must stay non-private and visible within this
    // package.
    instance.featureToggleProvider = featureToggleProvider;
  }
}
