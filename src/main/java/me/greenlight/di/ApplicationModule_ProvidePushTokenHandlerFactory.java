/*
 * Supplies a PushTokenHandler by passing a Set of
 * PushTokenHandlerImpl.PushTokenRegistrationDelegate values to
 * ApplicationModule.providePushTokenHandler. Each get() fetches the set from its provider and
 * calls the module again, and this class keeps no result. The static providePushTokenHandler
 * accepts a set the caller already holds.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import me.greenlight.analytics.behavior.PushTokenHandler;
import me.greenlight.analytics.behavior.PushTokenHandlerImpl;

public final class ApplicationModule_ProvidePushTokenHandlerFactory implements Factory<PushTokenHandler> {
  private final ApplicationModule module;

  /**
   * Yields the set of registration delegates given to the module in one call.
   */
  private final Provider<Set<PushTokenHandlerImpl.PushTokenRegistrationDelegate>> delegatesProvider;

  public ApplicationModule_ProvidePushTokenHandlerFactory(ApplicationModule module,
      Provider<Set<PushTokenHandlerImpl.PushTokenRegistrationDelegate>> delegatesProvider) {
    this.module = module;
    this.delegatesProvider = delegatesProvider;
  }

  @Override
  public PushTokenHandler get() {
    // Every get() fetches the delegate set just before the module call, so nothing from a previous
    // call is reused here.
    return providePushTokenHandler(module, delegatesProvider.get());
  }

  public static ApplicationModule_ProvidePushTokenHandlerFactory create(ApplicationModule module,
      Provider<Set<PushTokenHandlerImpl.PushTokenRegistrationDelegate>> delegatesProvider) {
    return new ApplicationModule_ProvidePushTokenHandlerFactory(module, delegatesProvider);
  }

  public static PushTokenHandler providePushTokenHandler(ApplicationModule instance,
      Set<PushTokenHandlerImpl.PushTokenRegistrationDelegate> delegates) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null instead of
    // a handler.
    return Preconditions.checkNotNullFromProvides(instance.providePushTokenHandler(delegates));
  }
}
