/*
 * Supplies the application's SessionHandler by passing a set of SessionHandlerImpl.SessionDelegate
 * values to the module's provideSessionManager method. The set is obtained from its provider on
 * every get() call, so the module method receives whatever set that provider yields at that
 * moment.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import me.greenlight.platform.foundation.SessionHandler;
import me.greenlight.platform.sessionhandler.SessionHandlerImpl;

public final class ApplicationModule_ProvideSessionManagerFactory implements Factory<SessionHandler> {
  private final ApplicationModule module;

  private final Provider<Set<SessionHandlerImpl.SessionDelegate>> sessionDelegatesProvider;

  public ApplicationModule_ProvideSessionManagerFactory(ApplicationModule module,
      Provider<Set<SessionHandlerImpl.SessionDelegate>> sessionDelegatesProvider) {
    this.module = module;
    this.sessionDelegatesProvider = sessionDelegatesProvider;
  }

  @Override
  public SessionHandler get() {
    // The whole delegate set is resolved once per call and passed as a single argument. An empty
    // set reaches the module method as it is.
    return provideSessionManager(module, sessionDelegatesProvider.get());
  }

  public static ApplicationModule_ProvideSessionManagerFactory create(ApplicationModule module,
      Provider<Set<SessionHandlerImpl.SessionDelegate>> sessionDelegatesProvider) {
    return new ApplicationModule_ProvideSessionManagerFactory(module, sessionDelegatesProvider);
  }

  public static SessionHandler provideSessionManager(ApplicationModule instance,
      Set<SessionHandlerImpl.SessionDelegate> sessionDelegates) {
    // A null SessionHandler from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionManager(sessionDelegates));
  }
}
