/*
 * Wraps KeyModule.provide as a Factory<String>, with one shared factory object held by
 * InstanceHolder.
 */
package me.greenlight.fundingsources.ui.add.funds;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddFundsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddFundsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Reading INSTANCE triggers initialization of InstanceHolder on first use, so the shared
    // factory exists only after create() is first called.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from provide() causes an exception here instead of passing null into the key set.
    return Preconditions.checkNotNullFromProvides(AddFundsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddFundsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddFundsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
