/*
 * Fills a TwoButtonLandingPageFragment's featureToggleProvider field from a provider stored at
 * construction. create and the constructor only store the provider. injectMembers resolves it on
 * each call and passes the value to the static setter, which can also be called on its own.
 */
package me.greenlight.onboarding.twobutton;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class TwoButtonLandingPageFragment_MembersInjector implements MembersInjector<TwoButtonLandingPageFragment> {
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public TwoButtonLandingPageFragment_MembersInjector(
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.featureToggleProvider = featureToggleProvider;
  }

  public static MembersInjector<TwoButtonLandingPageFragment> create(
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new TwoButtonLandingPageFragment_MembersInjector(featureToggleProvider);
  }

  @Override
  public void injectMembers(TwoButtonLandingPageFragment instance) {
    // The provider is resolved here and not at construction, so each injected fragment receives
    // whatever the provider returns at that moment.
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.onboarding.twobutton.TwoButtonLandingPageFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(TwoButtonLandingPageFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    // A direct field write, so the field must be visible from this package, and any earlier value
    // is replaced.
    instance.featureToggleProvider = featureToggleProvider;
  }
}
