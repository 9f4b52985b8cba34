/*
 * Builds a ChildTransactionsRepository from an ActivityApi and an UpSellApi supplied by Dagger
 * providers. get() resolves both providers and hands the results to newInstance, so every get()
 * call constructs a new repository. newInstance and create are static entry points: one builds a
 * repository from ready instances, the other wraps providers in a new factory.
 */
package me.greenlight.activity.child;

import com.drameza.upsells.data.UpSellApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.activity.data.ActivityApi;

public final class ChildTransactionsRepository_Factory implements Factory<ChildTransactionsRepository> {
  private final Provider<ActivityApi> activityApiProvider;

  private final Provider<UpSellApi> upSellApiProvider;

  public ChildTransactionsRepository_Factory(Provider<ActivityApi> activityApiProvider,
      Provider<UpSellApi> upSellApiProvider) {
    this.activityApiProvider = activityApiProvider;
    this.upSellApiProvider = upSellApiProvider;
  }

  @Override
  public ChildTransactionsRepository get() {
    // Java evaluates arguments left to right, so activityApiProvider is asked first. If it throws,
    // upSellApiProvider is never called.
    return newInstance(activityApiProvider.get(), upSellApiProvider.get());
  }

  public static ChildTransactionsRepository_Factory create(
      Provider<ActivityApi> activityApiProvider, Provider<UpSellApi> upSellApiProvider) {
    return new ChildTransactionsRepository_Factory(activityApiProvider, upSellApiProvider);
  }

  public static ChildTransactionsRepository newInstance(ActivityApi activityApi,
      UpSellApi upSellApi) {
    return new ChildTransactionsRepository(activityApi, upSellApi);
  }
}
