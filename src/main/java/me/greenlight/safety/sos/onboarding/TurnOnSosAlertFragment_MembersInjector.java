/*
 * Assigns the feature toggle field of an existing TurnOnSosAlertFragment. create wraps the
 * provider in a new injector. injectMembers resolves the provider once per call and passes the
 * result to the static injectFeatureToggleProvider, which writes the field.
 */
package me.greenlight.safety.sos.onboarding;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class TurnOnSosAlertFragment_MembersInjector implements MembersInjector<TurnOnSosAlertFragment> {
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public TurnOnSosAlertFragment_MembersInjector(
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.featureToggleProvider = featureToggleProvider;
  }

  public static MembersInjector<TurnOnSosAlertFragment> create(
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new TurnOnSosAlertFragment_MembersInjector(featureToggleProvider);
  }

  @Override
  public void injectMembers(TurnOnSosAlertFragment instance) {
    // There is no caching here, so each injection gets whatever the provider yields at that
    // moment.
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.safety.sos.onboarding.TurnOnSosAlertFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(TurnOnSosAlertFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    // The field is written directly, so it must remain visible to this package for this line to
    // compile.
    instance.featureToggleProvider = featureToggleProvider;
  }
}
