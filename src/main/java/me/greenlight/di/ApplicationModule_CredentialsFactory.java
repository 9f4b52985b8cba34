/*
 * Dagger factory that returns the ApplicationModule's Credentials object on each get(). The module
 * is called every time.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.data.auth.Credentials;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_CredentialsFactory implements Factory<Credentials> {
  private final ApplicationModule module;

  public ApplicationModule_CredentialsFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Credentials get() {
    return credentials(module);
  }

  public static ApplicationModule_CredentialsFactory create(ApplicationModule module) {
    return new ApplicationModule_CredentialsFactory(module);
  }

  public static Credentials credentials(ApplicationModule instance) {
    // Guards the module's result. If it returns null, a NullPointerException with this message is
    // thrown instead of passing null on.
    return Preconditions.checkNotNull(instance.credentials(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
