/*
 * Dagger factory that supplies the ApplicationModule's AccountManager, asking the module again on
 * every get().
 */
package me.greenlight.di;

import android.accounts.AccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_AccountManagerFactory implements Factory<AccountManager> {
  private final ApplicationModule module;

  public ApplicationModule_AccountManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AccountManager get() {
    return accountManager(module);
  }

  public static ApplicationModule_AccountManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_AccountManagerFactory(module);
  }

  public static AccountManager accountManager(ApplicationModule instance) {
    // Guards the module's result. A null AccountManager is reported as a NullPointerException with
    // this message instead of being handed to the caller.
    return Preconditions.checkNotNull(instance.accountManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
