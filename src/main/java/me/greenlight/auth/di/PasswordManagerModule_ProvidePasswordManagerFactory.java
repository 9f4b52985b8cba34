/*
 * Exposes the GooglePasswordManager from the PasswordManagerModule singleton through a stateless,
 * shared factory.
 */
package me.greenlight.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.onboarding.GooglePasswordManager;

public final class PasswordManagerModule_ProvidePasswordManagerFactory implements Factory<GooglePasswordManager> {
  @Override
  public GooglePasswordManager get() {
    return providePasswordManager();
  }

  public static PasswordManagerModule_ProvidePasswordManagerFactory create() {
    // Every caller gets the same factory, created the first time InstanceHolder is loaded.
    return InstanceHolder.INSTANCE;
  }

  public static GooglePasswordManager providePasswordManager() {
    // Each call goes back to the module, with no caching here. checkNotNullFromProvides throws on
    // a null result instead of passing it on.
    return Preconditions.checkNotNullFromProvides(PasswordManagerModule.INSTANCE.providePasswordManager());
  }

  private static final class InstanceHolder {
    private static final PasswordManagerModule_ProvidePasswordManagerFactory INSTANCE = new PasswordManagerModule_ProvidePasswordManagerFactory();
  }
}
