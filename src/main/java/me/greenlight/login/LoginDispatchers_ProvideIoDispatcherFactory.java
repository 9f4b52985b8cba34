/*
 * Supplies the IO CoroutineDispatcher from LoginDispatchers.INSTANCE and throws if that method
 * returns null. The factory holds no state, so create() returns one shared instance that
 * InstanceHolder builds lazily.
 */
package me.greenlight.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginDispatchers_ProvideIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideIoDispatcher();
  }

  public static LoginDispatchers_ProvideIoDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideIoDispatcher() {
    return Preconditions.checkNotNullFromProvides(LoginDispatchers.INSTANCE.provideIoDispatcher());
  }

  // This holder class is initialised only on the first create() call, and JVM class initialisation
  // publishes the single instance to all threads.
  private static final class InstanceHolder {
    private static final LoginDispatchers_ProvideIoDispatcherFactory INSTANCE = new LoginDispatchers_ProvideIoDispatcherFactory();
  }
}
