/*
 * Supplies Credentials by calling SecurityModule.credentials with a CredentialsStorage taken from
 * its provider each time get runs. The static credentials method holds that call and the null
 * check, so code that already has both values can reuse it without a factory instance.
 */
package me.greenlight.security.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.arch.auth.credentials.Credentials;
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;

public final class SecurityModule_CredentialsFactory implements Factory<Credentials> {
  private final SecurityModule module;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  public SecurityModule_CredentialsFactory(SecurityModule module,
      Provider<CredentialsStorage> credentialsStorageProvider) {
    this.module = module;
    this.credentialsStorageProvider = credentialsStorageProvider;
  }

  @Override
  public Credentials get() {
    // The storage provider is asked again on every call, and nothing is cached here, so whether
    // the storage is shared depends on how that provider is scoped.
    return credentials(module, credentialsStorageProvider.get());
  }

  public static SecurityModule_CredentialsFactory create(SecurityModule module,
      Provider<CredentialsStorage> credentialsStorageProvider) {
    return new SecurityModule_CredentialsFactory(module, credentialsStorageProvider);
  }

  public static Credentials credentials(SecurityModule instance,
      CredentialsStorage credentialsStorage) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // because the binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.credentials(credentialsStorage));
  }
}
