/*
 * Dagger factory for FeatureToggleImpl. get() draws a Context and a FeatureToggleApi from the two
 * stored providers and passes them to newInstance, which calls the constructor. create builds the
 * factory from those providers.
 */
package me.greenlight.app.featuretoggle;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.api.next.data.api.v1.FeatureToggleApi;

public final class FeatureToggleImpl_Factory implements Factory<FeatureToggleImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<FeatureToggleApi> featureToggleApiProvider;

  public FeatureToggleImpl_Factory(Provider<Context> contextProvider,
      Provider<FeatureToggleApi> featureToggleApiProvider) {
    this.contextProvider = contextProvider;
    this.featureToggleApiProvider = featureToggleApiProvider;
  }

  @Override
  public FeatureToggleImpl get() {
    // Every call builds a new FeatureToggleImpl. Sharing one instance depends on a scope applied
    // around this factory, not on anything in it.
    return newInstance(contextProvider.get(), featureToggleApiProvider.get());
  }

  public static FeatureToggleImpl_Factory create(Provider<Context> contextProvider,
      Provider<FeatureToggleApi> featureToggleApiProvider) {
    return new FeatureToggleImpl_Factory(contextProvider, featureToggleApiProvider);
  }

  /**
   * Direct construction path that skips the providers, for callers that already hold both
   * dependencies.
   */
  public static FeatureToggleImpl newInstance(Context context,
      FeatureToggleApi featureToggleApi) {
    return new FeatureToggleImpl(context, featureToggleApi);
  }
}
