/*
 * Builds a ChildTransactionsRepository from an ActivityApi and an UpSellApi. Each get() pulls one
 * value from each provider, API first, and hands both to ActivityModule's
 * provideChildTransactionsRepository, which does the construction. The result is null-checked
 * before it is returned.
 */
package me.greenlight.activity.di;

import com.drameza.upsells.data.UpSellApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.activity.child.ChildTransactionsRepository;
import me.greenlight.activity.data.ActivityApi;

public final class ActivityModule_ProvideChildTransactionsRepositoryFactory implements Factory<ChildTransactionsRepository> {
  /**
   * get() asks this provider again on every call, so whether callers share one API instance
   * depends on how the provider is scoped.
   */
  private final Provider<ActivityApi> apiProvider;

  private final Provider<UpSellApi> upSellApiProvider;

  public ActivityModule_ProvideChildTransactionsRepositoryFactory(
      Provider<ActivityApi> apiProvider, Provider<UpSellApi> upSellApiProvider) {
    this.apiProvider = apiProvider;
    this.upSellApiProvider = upSellApiProvider;
  }

  @Override
  public ChildTransactionsRepository get() {
    return provideChildTransactionsRepository(apiProvider.get(), upSellApiProvider.get());
  }

  public static ActivityModule_ProvideChildTransactionsRepositoryFactory create(
      Provider<ActivityApi> apiProvider, Provider<UpSellApi> upSellApiProvider) {
    return new ActivityModule_ProvideChildTransactionsRepositoryFactory(apiProvider, upSellApiProvider);
  }

  public static ChildTransactionsRepository provideChildTransactionsRepository(ActivityApi api,
      UpSellApi upSellApi) {
    // A null result from the module method makes checkNotNullFromProvides throw instead of
    // returning.
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideChildTransactionsRepository(api, upSellApi));
  }
}
