/*
 * Supplies a SaveRepository by resolving a SaveApi and a CoroutineDispatcher from providers and
 * passing them to SaveModule.INSTANCE.provideSaveRepository. get() defers that lookup to call
 * time, create() wraps two providers, and the static provideSaveRepository serves callers that
 * already hold both values.
 */
package me.greenlight.ssg.save.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import me.greenlight.ssg.save.data.SaveApi;
import me.greenlight.ssg.save.data.SaveRepository;

public final class SaveModule_ProvideSaveRepositoryFactory implements Factory<SaveRepository> {
  private final Provider<SaveApi> apiProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public SaveModule_ProvideSaveRepositoryFactory(Provider<SaveApi> apiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SaveRepository get() {
    // The api provider is read before the dispatcher provider, and both are resolved fresh on each
    // get().
    return provideSaveRepository(apiProvider.get(), dispatcherProvider.get());
  }

  public static SaveModule_ProvideSaveRepositoryFactory create(Provider<SaveApi> apiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SaveModule_ProvideSaveRepositoryFactory(apiProvider, dispatcherProvider);
  }

  public static SaveRepository provideSaveRepository(SaveApi api, CoroutineDispatcher dispatcher) {
    // A null result from the module makes this throw, so callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(SaveModule.INSTANCE.provideSaveRepository(api, dispatcher));
  }
}
