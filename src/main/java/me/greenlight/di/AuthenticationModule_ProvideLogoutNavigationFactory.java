/*
 * Exposes AuthenticationModule.INSTANCE.provideLogoutNavigation through one shared factory with no
 * inputs. Each get() still calls the module method anew and rejects a null result.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.refresh.LogoutNavigation;

public final class AuthenticationModule_ProvideLogoutNavigationFactory implements Factory<LogoutNavigation> {
  @Override
  public LogoutNavigation get() {
    return provideLogoutNavigation();
  }

  public static AuthenticationModule_ProvideLogoutNavigationFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LogoutNavigation provideLogoutNavigation() {
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.INSTANCE.provideLogoutNavigation());
  }

  /**
   * Lazy holder: the JVM creates this class and its single instance only when create() first reads
   * INSTANCE.
   */
  private static final class InstanceHolder {
    private static final AuthenticationModule_ProvideLogoutNavigationFactory INSTANCE = new AuthenticationModule_ProvideLogoutNavigationFactory();
  }
}
