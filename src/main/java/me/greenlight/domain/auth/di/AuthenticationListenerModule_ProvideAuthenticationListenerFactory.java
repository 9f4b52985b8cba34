/*
 * Supplies an AuthenticationListener built for an Activity by delegating to the
 * AuthenticationListenerModule singleton. get() reads the Activity from its provider on every call
 * and hands it to the static provideAuthenticationListener, so each call asks the module afresh.
 */
package me.greenlight.domain.auth.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.domain.auth.AuthenticationListener;

public final class AuthenticationListenerModule_ProvideAuthenticationListenerFactory implements Factory<AuthenticationListener> {
  private final Provider<Activity> activityProvider;

  public AuthenticationListenerModule_ProvideAuthenticationListenerFactory(
      Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AuthenticationListener get() {
    return provideAuthenticationListener(activityProvider.get());
  }

  public static AuthenticationListenerModule_ProvideAuthenticationListenerFactory create(
      Provider<Activity> activityProvider) {
    return new AuthenticationListenerModule_ProvideAuthenticationListenerFactory(activityProvider);
  }

  public static AuthenticationListener provideAuthenticationListener(Activity activity) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // listener.
    return Preconditions.checkNotNullFromProvides(AuthenticationListenerModule.INSTANCE.provideAuthenticationListener(activity));
  }
}
