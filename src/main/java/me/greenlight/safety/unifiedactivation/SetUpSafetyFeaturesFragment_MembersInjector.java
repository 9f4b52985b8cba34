/*
 * Fills three fields of a SetUpSafetyFeaturesFragment: the feature-toggle provider, the safety
 * feature toggle and the identity provider. The constructor or create keeps one Dagger provider
 * per field. injectMembers fetches from each in turn and passes the value to the matching static
 * setter, which assigns the field directly.
 */
package me.greenlight.safety.unifiedactivation;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.foundation.identity.IdentityProvider;
import me.greenlight.safety.core.toggle.SafetyFeatureToggle;

public final class SetUpSafetyFeaturesFragment_MembersInjector implements MembersInjector<SetUpSafetyFeaturesFragment> {
  /**
   * Holds a Provider of FeatureToggleProvider; the field is named after the type rather than given
   * a Provider suffix.
   */
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<SafetyFeatureToggle> safetyFeatureToggleProvider;

  /**
   * Holds a Provider of IdentityProvider; the name drops the Provider suffix because the type
   * already ends in it.
   */
  private final Provider<IdentityProvider> identityProvider;

  public SetUpSafetyFeaturesFragment_MembersInjector(
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<SafetyFeatureToggle> safetyFeatureToggleProvider,
      Provider<IdentityProvider> identityProvider) {
    this.featureToggleProvider = featureToggleProvider;
    this.safetyFeatureToggleProvider = safetyFeatureToggleProvider;
    this.identityProvider = identityProvider;
  }

  public static MembersInjector<SetUpSafetyFeaturesFragment> create(
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<SafetyFeatureToggle> safetyFeatureToggleProvider,
      Provider<IdentityProvider> identityProvider) {
    return new SetUpSafetyFeaturesFragment_MembersInjector(featureToggleProvider, safetyFeatureToggleProvider, identityProvider);
  }

  /**
   * Runs the three setters in declaration order. If a provider throws partway, the later fields
   * stay unset.
   */
  @Override
  public void injectMembers(SetUpSafetyFeaturesFragment instance) {
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
    injectSafetyFeatureToggle(instance, safetyFeatureToggleProvider.get());
    injectIdentityProvider(instance, identityProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.safety.unifiedactivation.SetUpSafetyFeaturesFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(SetUpSafetyFeaturesFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }

  /**
   * Writes the field directly, so the fragment's field must be reachable from this package. The
   * annotation records which field is set.
   */
  @InjectedFieldSignature("me.greenlight.safety.unifiedactivation.SetUpSafetyFeaturesFragment.safetyFeatureToggle")
  public static void injectSafetyFeatureToggle(SetUpSafetyFeaturesFragment instance,
      SafetyFeatureToggle safetyFeatureToggle) {
    instance.safetyFeatureToggle = safetyFeatureToggle;
  }

  @InjectedFieldSignature("me.greenlight.safety.unifiedactivation.SetUpSafetyFeaturesFragment.identityProvider")
  public static void injectIdentityProvider(SetUpSafetyFeaturesFragment instance,
      IdentityProvider identityProvider) {
    instance.identityProvider = identityProvider;
  }
}
