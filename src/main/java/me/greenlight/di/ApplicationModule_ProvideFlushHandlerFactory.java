/*
 * Builds a FlushHandler from a Set of FlushHandlerImpl.Flushable values by delegating to
 * ApplicationModule.provideFlushHandler. Each get() fetches the set from its provider and calls
 * the module again, with no caching here. The static method accepts a set the caller already has.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import me.greenlight.platform.refresh.analytics.FlushHandler;
import me.greenlight.platform.refresh.analytics.FlushHandlerImpl;

public final class ApplicationModule_ProvideFlushHandlerFactory implements Factory<FlushHandler> {
  private final ApplicationModule module;

  /**
   * Yields the set of Flushable values passed to the module in a single call.
   */
  private final Provider<Set<FlushHandlerImpl.Flushable>> flushablesProvider;

  public ApplicationModule_ProvideFlushHandlerFactory(ApplicationModule module,
      Provider<Set<FlushHandlerImpl.Flushable>> flushablesProvider) {
    this.module = module;
    this.flushablesProvider = flushablesProvider;
  }

  @Override
  public FlushHandler get() {
    // The set is fetched on every get(), so each module call receives the set the provider returns
    // at that time.
    return provideFlushHandler(module, flushablesProvider.get());
  }

  public static ApplicationModule_ProvideFlushHandlerFactory create(ApplicationModule module,
      Provider<Set<FlushHandlerImpl.Flushable>> flushablesProvider) {
    return new ApplicationModule_ProvideFlushHandlerFactory(module, flushablesProvider);
  }

  public static FlushHandler provideFlushHandler(ApplicationModule instance,
      Set<FlushHandlerImpl.Flushable> flushables) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null instead of
    // a handler.
    return Preconditions.checkNotNullFromProvides(instance.provideFlushHandler(flushables));
  }
}
