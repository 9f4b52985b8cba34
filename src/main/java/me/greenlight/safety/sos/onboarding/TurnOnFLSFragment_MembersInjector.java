/*
 * Sets the feature toggle field of a TurnOnFLSFragment once the fragment exists. injectMembers
 * takes a FeatureToggleProvider from the stored provider and forwards it to the static
 * injectFeatureToggleProvider, which assigns the field.
 */
package me.greenlight.safety.sos.onboarding;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class TurnOnFLSFragment_MembersInjector implements MembersInjector<TurnOnFLSFragment> {
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public TurnOnFLSFragment_MembersInjector(Provider<FeatureToggleProvider> featureToggleProvider) {
    this.featureToggleProvider = featureToggleProvider;
  }

  public static MembersInjector<TurnOnFLSFragment> create(
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new TurnOnFLSFragment_MembersInjector(featureToggleProvider);
  }

  @Override
  public void injectMembers(TurnOnFLSFragment instance) {
    // The provider is called again on each injection, so repeated injection replaces the field
    // with the provider's latest result.
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.safety.sos.onboarding.TurnOnFLSFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(TurnOnFLSFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    // Direct assignment from this package requires the target field to stay non-private.
    instance.featureToggleProvider = featureToggleProvider;
  }
}
