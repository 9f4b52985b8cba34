/*
 * Supplies an OnLogoutListener built by the nested AuthenticationModule.OnLogoutListenerModule
 * from an Activity and a Logger. Both come from providers resolved inside get(), Activity first,
 * so the listener is built around whichever Activity that provider yields at call time. Each get()
 * call runs the module method again rather than reusing an earlier listener.
 */
package me.greenlight.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.domain.auth.OnLogoutListener;
import me.greenlight.platform.foundation.log.Logger;

public final class AuthenticationModule_OnLogoutListenerModule_ProvideOnLogoutListenerFactory implements Factory<OnLogoutListener> {
  /**
   * Holds the nested module instance, not the outer AuthenticationModule, and the provide method
   * is invoked on this object.
   */
  private final AuthenticationModule.OnLogoutListenerModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<Logger> loggerProvider;

  public AuthenticationModule_OnLogoutListenerModule_ProvideOnLogoutListenerFactory(
      AuthenticationModule.OnLogoutListenerModule module, Provider<Activity> activityProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public OnLogoutListener get() {
    return provideOnLogoutListener(module, activityProvider.get(), loggerProvider.get());
  }

  public static AuthenticationModule_OnLogoutListenerModule_ProvideOnLogoutListenerFactory create(
      AuthenticationModule.OnLogoutListenerModule module, Provider<Activity> activityProvider,
      Provider<Logger> loggerProvider) {
    return new AuthenticationModule_OnLogoutListenerModule_ProvideOnLogoutListenerFactory(module, activityProvider, loggerProvider);
  }

  public static OnLogoutListener provideOnLogoutListener(
      AuthenticationModule.OnLogoutListenerModule instance, Activity activity, Logger logger) {
    // checkNotNullFromProvides rejects a null listener with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOnLogoutListener(activity, logger));
  }
}
