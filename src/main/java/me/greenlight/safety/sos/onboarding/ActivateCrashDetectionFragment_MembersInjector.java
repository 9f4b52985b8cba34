/*
 * Fills the feature toggle field of an ActivateCrashDetectionFragment that already exists. create
 * wraps a provider in a new injector. injectMembers fetches a FeatureToggleProvider from that
 * provider and passes it to the static injectFeatureToggleProvider, which writes the field.
 */
package me.greenlight.safety.sos.onboarding;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class ActivateCrashDetectionFragment_MembersInjector implements MembersInjector<ActivateCrashDetectionFragment> {
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public ActivateCrashDetectionFragment_MembersInjector(
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.featureToggleProvider = featureToggleProvider;
  }

  public static MembersInjector<ActivateCrashDetectionFragment> create(
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new ActivateCrashDetectionFragment_MembersInjector(featureToggleProvider);
  }

  @Override
  public void injectMembers(ActivateCrashDetectionFragment instance) {
    // The provider is queried on every call, so injecting the same fragment twice overwrites the
    // field with whatever the provider returns the second time.
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.safety.sos.onboarding.ActivateCrashDetectionFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(ActivateCrashDetectionFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    // This is a plain field write from the same package, so the fragment's field must stay
    // non-private for it to compile.
    instance.featureToggleProvider = featureToggleProvider;
  }
}
