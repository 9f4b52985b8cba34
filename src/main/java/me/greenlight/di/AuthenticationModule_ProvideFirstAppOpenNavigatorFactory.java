/*
 * Exposes AuthenticationModule.INSTANCE.provideFirstAppOpenNavigator through a factory with no
 * inputs. Because it needs no dependencies, a single shared factory instance serves every caller.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.onboarding.FirstAppOpenNavigator;

public final class AuthenticationModule_ProvideFirstAppOpenNavigatorFactory implements Factory<FirstAppOpenNavigator> {
  @Override
  public FirstAppOpenNavigator get() {
    return provideFirstAppOpenNavigator();
  }

  public static AuthenticationModule_ProvideFirstAppOpenNavigatorFactory create() {
    // Returns the holder's instance instead of allocating one. The JVM initialises InstanceHolder
    // once, on the first call here.
    return InstanceHolder.INSTANCE;
  }

  public static FirstAppOpenNavigator provideFirstAppOpenNavigator() {
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.INSTANCE.provideFirstAppOpenNavigator());
  }

  private static final class InstanceHolder {
    private static final AuthenticationModule_ProvideFirstAppOpenNavigatorFactory INSTANCE = new AuthenticationModule_ProvideFirstAppOpenNavigatorFactory();
  }
}
