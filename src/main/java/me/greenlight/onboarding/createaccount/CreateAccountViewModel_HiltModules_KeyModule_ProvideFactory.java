/*
 * Supplies the account creation view model's key string through one shared factory held in a
 * lazily loaded holder class. Both get and provide delegate to KeyModule.provide, and
 * checkNotNullFromProvides turns a null result into an exception.
 */
package me.greenlight.onboarding.createaccount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateAccountViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreateAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
