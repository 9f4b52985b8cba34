/*
 * Builds FundingSourcesNavigationDelegate for Dagger from four providers: toaster, context,
 * feature toggles and identity. The constructor stores them. get() resolves all four and passes
 * the values to newInstance, which calls the delegate's constructor. create() is the static way to
 * wrap the providers, and newInstance serves callers that already hold the four objects.
 */
package me.greenlight.navigation.fundingsources;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.foundation.identity.IdentityProvider;

/**
 * The fields follow the constructor's parameter order, with the toaster first, unlike the
 * WithdrawNavigationDelegate factory, which takes the context first.
 */
public final class FundingSourcesNavigationDelegate_Factory implements Factory<FundingSourcesNavigationDelegate> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<IdentityProvider> identityProvider;

  public FundingSourcesNavigationDelegate_Factory(Provider<Toaster> toasterProvider,
      Provider<Context> contextProvider, Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<IdentityProvider> identityProvider) {
    this.toasterProvider = toasterProvider;
    this.contextProvider = contextProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.identityProvider = identityProvider;
  }

  @Override
  public FundingSourcesNavigationDelegate get() {
    // The providers are resolved left to right. If the third, the feature toggle provider, throws,
    // the first two values have already been fetched, but no delegate is built.
    return newInstance(toasterProvider.get(), contextProvider.get(), featureToggleProvider.get(), identityProvider.get());
  }

  public static FundingSourcesNavigationDelegate_Factory create(Provider<Toaster> toasterProvider,
      Provider<Context> contextProvider, Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<IdentityProvider> identityProvider) {
    // Only stores the providers, so building the factory never touches the dependencies
    // themselves.
    return new FundingSourcesNavigationDelegate_Factory(toasterProvider, contextProvider, featureToggleProvider, identityProvider);
  }

  public static FundingSourcesNavigationDelegate newInstance(Toaster toaster, Context context,
      FeatureToggleProvider featureToggleProvider, IdentityProvider identityProvider) {
    // Arguments are passed by position in the order toaster, context, feature toggles, identity,
    // which has to match the delegate's constructor.
    return new FundingSourcesNavigationDelegate(toaster, context, featureToggleProvider, identityProvider);
  }
}
