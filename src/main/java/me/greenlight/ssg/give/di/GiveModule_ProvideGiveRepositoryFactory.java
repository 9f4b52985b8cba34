/*
 * Builds a GiveRepository from a GiveApi and a CoroutineDispatcher through
 * GiveModule.INSTANCE.provideGiveRepository.
 */
package me.greenlight.ssg.give.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import me.greenlight.ssg.give.data.GiveApi;
import me.greenlight.ssg.give.data.GiveRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiveModule_ProvideGiveRepositoryFactory implements Factory<GiveRepository> {
  private final Provider<GiveApi> apiProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GiveModule_ProvideGiveRepositoryFactory(Provider<GiveApi> apiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GiveRepository get() {
    // Both dependencies are fetched on every get, and the result is not kept. In
    // DaggerGiveComponent, this means each repository also brings a fresh provideGiveApi call on
    // the shared Retrofit.
    return provideGiveRepository(apiProvider.get(), dispatcherProvider.get());
  }

  public static GiveModule_ProvideGiveRepositoryFactory create(Provider<GiveApi> apiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GiveModule_ProvideGiveRepositoryFactory(apiProvider, dispatcherProvider);
  }

  public static GiveRepository provideGiveRepository(GiveApi api, CoroutineDispatcher dispatcher) {
    // A null from the module fails here with a NullPointerException rather than reaching the view
    // model that would use it.
    return Preconditions.checkNotNullFromProvides(GiveModule.INSTANCE.provideGiveRepository(api, dispatcher));
  }
}
