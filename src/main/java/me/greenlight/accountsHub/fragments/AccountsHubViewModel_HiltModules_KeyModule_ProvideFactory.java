/*
 * Provides the view model's key string through one shared factory; get and provide both return the
 * key module's value.
 */
package me.greenlight.accountsHub.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountsHubViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountsHubViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null key.
    return Preconditions.checkNotNullFromProvides(AccountsHubViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AccountsHubViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountsHubViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
