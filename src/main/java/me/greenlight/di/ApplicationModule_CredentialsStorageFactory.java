/*
 * Dagger factory that supplies the ApplicationModule's CredentialsStorage, calling the module on
 * every get() and holding no instance itself.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.data.auth.CredentialsStorage;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_CredentialsStorageFactory implements Factory<CredentialsStorage> {
  private final ApplicationModule module;

  public ApplicationModule_CredentialsStorageFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CredentialsStorage get() {
    return credentialsStorage(module);
  }

  public static ApplicationModule_CredentialsStorageFactory create(ApplicationModule module) {
    return new ApplicationModule_CredentialsStorageFactory(module);
  }

  public static CredentialsStorage credentialsStorage(ApplicationModule instance) {
    // If the module returns null, this throws NullPointerException with this message. Injected
    // code therefore never receives a null storage.
    return Preconditions.checkNotNull(instance.credentialsStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
