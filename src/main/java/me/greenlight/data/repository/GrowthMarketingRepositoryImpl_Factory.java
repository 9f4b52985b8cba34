/*
 * Builds GrowthMarketingRepositoryImpl objects from an Android Context. get() reads the Context
 * from its Provider each time and passes it to newInstance, which calls the constructor. The
 * Provider's binding decides which Context arrives, not this code.
 */
package me.greenlight.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GrowthMarketingRepositoryImpl_Factory implements Factory<GrowthMarketingRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public GrowthMarketingRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GrowthMarketingRepositoryImpl get() {
    return newInstance(contextProvider.get());
  }

  public static GrowthMarketingRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new GrowthMarketingRepositoryImpl_Factory(contextProvider);
  }

  public static GrowthMarketingRepositoryImpl newInstance(Context context) {
    return new GrowthMarketingRepositoryImpl(context);
  }
}
