/*
 * Injects an IdentityProtectionWebFragment. The refresh interface is set through
 * RefreshFragment_MembersInjector's shared setter, then the feature-toggle provider through this
 * class's own setter. Both providers are stored at construction and resolved once per
 * injectMembers call.
 */
package me.greenlight.settings.parent.identity_protection;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;

public final class IdentityProtectionWebFragment_MembersInjector implements MembersInjector<IdentityProtectionWebFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  /**
   * This field is a javax Provider wrapping a FeatureToggleProvider. Calling get() on it yields
   * the toggle provider that ends up in the fragment.
   */
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public IdentityProtectionWebFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  public static MembersInjector<IdentityProtectionWebFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new IdentityProtectionWebFragment_MembersInjector(refreshInterfaceProvider, featureToggleProvider);
  }

  @Override
  public void injectMembers(IdentityProtectionWebFragment instance) {
    // If the refresh provider's get() throws, the feature-toggle field is left unset.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
  }

  /**
   * Assigns the fragment's field directly, so that field must be accessible from this package.
   */
  @InjectedFieldSignature("me.greenlight.settings.parent.identity_protection.IdentityProtectionWebFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(IdentityProtectionWebFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }
}
