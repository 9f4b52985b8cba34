/*
 * Builds a SaveBoostRepository for injection by taking a SaveBoostApi and a CoroutineDispatcher
 * from their providers and handing both to SaveModule.INSTANCE.provideSaveBoostRepository. The
 * instance path waits until get() is called before resolving anything, while the static method
 * lets a caller pass the two values in directly.
 */
package me.greenlight.ssg.save.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import me.greenlight.ssg.save.data.SaveBoostApi;
import me.greenlight.ssg.save.data.SaveBoostRepository;

public final class SaveModule_ProvideSaveBoostRepositoryFactory implements Factory<SaveBoostRepository> {
  private final Provider<SaveBoostApi> apiProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public SaveModule_ProvideSaveBoostRepositoryFactory(Provider<SaveBoostApi> apiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SaveBoostRepository get() {
    // Both providers are read again on every call, so this class keeps no repository of its own;
    // any reuse comes from the module method or from whoever caches this factory.
    return provideSaveBoostRepository(apiProvider.get(), dispatcherProvider.get());
  }

  public static SaveModule_ProvideSaveBoostRepositoryFactory create(
      Provider<SaveBoostApi> apiProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SaveModule_ProvideSaveBoostRepositoryFactory(apiProvider, dispatcherProvider);
  }

  public static SaveBoostRepository provideSaveBoostRepository(SaveBoostApi api,
      CoroutineDispatcher dispatcher) {
    // If the module method returns null, checkNotNullFromProvides throws at this point instead of
    // letting null reach an injection site.
    return Preconditions.checkNotNullFromProvides(SaveModule.INSTANCE.provideSaveBoostRepository(api, dispatcher));
  }
}
