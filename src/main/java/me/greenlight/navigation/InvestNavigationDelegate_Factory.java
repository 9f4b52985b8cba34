/*
 * Creates InvestNavigationDelegate objects for a Dagger graph from an Android Context, a
 * FeatureToggleProvider and an IdentityProvider. The three providers are held as given. get pulls
 * one value from each and passes them to newInstance, which is the only place the delegate
 * constructor is called.
 */
package me.greenlight.navigation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.foundation.identity.IdentityProvider;

public final class InvestNavigationDelegate_Factory implements Factory<InvestNavigationDelegate> {
  /**
   * The Context is fetched through its provider on each get call, so the delegate receives
   * whatever Context the binding supplies at that moment.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<IdentityProvider> identityProvider;

  public InvestNavigationDelegate_Factory(Provider<Context> contextProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<IdentityProvider> identityProvider) {
    this.contextProvider = contextProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.identityProvider = identityProvider;
  }

  @Override
  public InvestNavigationDelegate get() {
    // Each call builds a new delegate, querying the providers in this order: context, then feature
    // toggles, then identity.
    return newInstance(contextProvider.get(), featureToggleProvider.get(), identityProvider.get());
  }

  public static InvestNavigationDelegate_Factory create(Provider<Context> contextProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<IdentityProvider> identityProvider) {
    return new InvestNavigationDelegate_Factory(contextProvider, featureToggleProvider, identityProvider);
  }

  public static InvestNavigationDelegate newInstance(Context context,
      FeatureToggleProvider featureToggleProvider, IdentityProvider identityProvider) {
    return new InvestNavigationDelegate(context, featureToggleProvider, identityProvider);
  }
}
