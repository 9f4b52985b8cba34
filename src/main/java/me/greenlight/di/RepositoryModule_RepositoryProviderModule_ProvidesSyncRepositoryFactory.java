/*
 * Supplies a SyncRepository to Dagger from a SyncApi and an AnonymousIdProvider, by calling
 * providesSyncRepository on the static RepositoryModule.RepositoryProviderModule.INSTANCE. get()
 * resolves both inputs, and the static method makes the module call and null-checks the result.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.onboarding.SyncRepository;
import me.greenlight.platform.core.data.sync.SyncApi;
import me.greenlight.platform.refresh.AnonymousIdProvider;

public final class RepositoryModule_RepositoryProviderModule_ProvidesSyncRepositoryFactory implements Factory<SyncRepository> {
  private final Provider<SyncApi> syncApiProvider;

  /**
   * A javax Provider that yields an AnonymousIdProvider object; its get() returns that object, not
   * an id.
   */
  private final Provider<AnonymousIdProvider> anonymousIdProvider;

  public RepositoryModule_RepositoryProviderModule_ProvidesSyncRepositoryFactory(
      Provider<SyncApi> syncApiProvider, Provider<AnonymousIdProvider> anonymousIdProvider) {
    this.syncApiProvider = syncApiProvider;
    this.anonymousIdProvider = anonymousIdProvider;
  }

  @Override
  public SyncRepository get() {
    // The SyncApi is resolved before the AnonymousIdProvider, following argument order.
    return providesSyncRepository(syncApiProvider.get(), anonymousIdProvider.get());
  }

  public static RepositoryModule_RepositoryProviderModule_ProvidesSyncRepositoryFactory create(
      Provider<SyncApi> syncApiProvider, Provider<AnonymousIdProvider> anonymousIdProvider) {
    return new RepositoryModule_RepositoryProviderModule_ProvidesSyncRepositoryFactory(syncApiProvider, anonymousIdProvider);
  }

  public static SyncRepository providesSyncRepository(SyncApi syncApi,
      AnonymousIdProvider anonymousIdProvider) {
    // A null SyncRepository from the module raises a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.RepositoryProviderModule.INSTANCE.providesSyncRepository(syncApi, anonymousIdProvider));
  }
}
