/*
 * Builds a RegistrationHandler from a Set of RegistrationHandlerImpl.RegistrationDelegate values
 * and a FlushHandler by delegating to ApplicationModule.provideRegistrationListener. The
 * FlushHandler comes from its own provider, so this binding depends on whatever the graph supplies
 * for that type. Each get() reads both providers and calls the module again, with no caching here.
 * The static method takes the two values directly.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import me.greenlight.platform.refresh.analytics.FlushHandler;
import me.greenlight.platform.refresh.analytics.RegistrationHandler;
import me.greenlight.platform.refresh.analytics.RegistrationHandlerImpl;

public final class ApplicationModule_ProvideRegistrationListenerFactory implements Factory<RegistrationHandler> {
  private final ApplicationModule module;

  /**
   * Yields the delegate set passed to the module as its first argument.
   */
  private final Provider<Set<RegistrationHandlerImpl.RegistrationDelegate>> registrationDelegatesProvider;

  /**
   * Yields the FlushHandler passed to the module as its second argument, fetched on each get().
   */
  private final Provider<FlushHandler> flushHandlerProvider;

  public ApplicationModule_ProvideRegistrationListenerFactory(ApplicationModule module,
      Provider<Set<RegistrationHandlerImpl.RegistrationDelegate>> registrationDelegatesProvider,
      Provider<FlushHandler> flushHandlerProvider) {
    this.module = module;
    this.registrationDelegatesProvider = registrationDelegatesProvider;
    this.flushHandlerProvider = flushHandlerProvider;
  }

  @Override
  public RegistrationHandler get() {
    // The delegate set is read before the FlushHandler, matching the module method's parameter
    // order, and both are fetched again on every call.
    return provideRegistrationListener(module, registrationDelegatesProvider.get(), flushHandlerProvider.get());
  }

  public static ApplicationModule_ProvideRegistrationListenerFactory create(
      ApplicationModule module,
      Provider<Set<RegistrationHandlerImpl.RegistrationDelegate>> registrationDelegatesProvider,
      Provider<FlushHandler> flushHandlerProvider) {
    // Both providers are stored unread, and neither is called until get() runs.
    return new ApplicationModule_ProvideRegistrationListenerFactory(module, registrationDelegatesProvider, flushHandlerProvider);
  }

  public static RegistrationHandler provideRegistrationListener(ApplicationModule instance,
      Set<RegistrationHandlerImpl.RegistrationDelegate> registrationDelegates, FlushHandler flushHandler) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // caller never receives a null handler.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationListener(registrationDelegates, flushHandler));
  }
}
