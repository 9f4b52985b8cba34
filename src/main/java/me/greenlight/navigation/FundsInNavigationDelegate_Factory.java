/*
 * Builds FundsInNavigationDelegate objects for a Dagger graph from five javax.inject providers: a
 * Toaster, an Android Context, a FeatureToggleProvider, an IdentityProvider and a
 * FundingSourcesMigrationHandler. The constructor or create captures the providers once. Each call
 * to get resolves all five and hands them to newInstance, which calls the delegate's constructor.
 * newInstance can also be called directly with dependencies already in hand, skipping the
 * providers.
 */
package me.greenlight.navigation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.navigation.fundingsources.FundingSourcesMigrationHandler;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.foundation.identity.IdentityProvider;

public final class FundsInNavigationDelegate_Factory implements Factory<FundsInNavigationDelegate> {
  /**
   * The providers are stored unresolved, and nothing is fetched until get runs, so building the
   * factory builds none of the dependencies.
   */
  private final Provider<Toaster> toasterProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<IdentityProvider> identityProvider;

  private final Provider<FundingSourcesMigrationHandler> fundingSourcesMigrationHandlerProvider;

  public FundsInNavigationDelegate_Factory(Provider<Toaster> toasterProvider,
      Provider<Context> contextProvider, Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<FundingSourcesMigrationHandler> fundingSourcesMigrationHandlerProvider) {
    this.toasterProvider = toasterProvider;
    this.contextProvider = contextProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.identityProvider = identityProvider;
    this.fundingSourcesMigrationHandlerProvider = fundingSourcesMigrationHandlerProvider;
  }

  @Override
  public FundsInNavigationDelegate get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, toaster
    // first and migration handler last. A new delegate is built on every call, even when a
    // provider returns a shared instance.
    return newInstance(toasterProvider.get(), contextProvider.get(), featureToggleProvider.get(), identityProvider.get(), fundingSourcesMigrationHandlerProvider.get());
  }

  public static FundsInNavigationDelegate_Factory create(Provider<Toaster> toasterProvider,
      Provider<Context> contextProvider, Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<FundingSourcesMigrationHandler> fundingSourcesMigrationHandlerProvider) {
    return new FundsInNavigationDelegate_Factory(toasterProvider, contextProvider, featureToggleProvider, identityProvider, fundingSourcesMigrationHandlerProvider);
  }

  /**
   * get uses this static entry point. Callers that already hold the five dependencies can build a
   * delegate here without any providers.
   */
  public static FundsInNavigationDelegate newInstance(Toaster toaster, Context context,
      FeatureToggleProvider featureToggleProvider, IdentityProvider identityProvider,
      FundingSourcesMigrationHandler fundingSourcesMigrationHandler) {
    return new FundsInNavigationDelegate(toaster, context, featureToggleProvider, identityProvider, fundingSourcesMigrationHandler);
  }
}
