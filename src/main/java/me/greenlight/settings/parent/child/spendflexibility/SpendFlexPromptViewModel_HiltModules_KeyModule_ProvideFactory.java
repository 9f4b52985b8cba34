/*
 * Exposes the SpendFlexPromptViewModel key string from KeyModule as a Factory<String>.
 */
package me.greenlight.settings.parent.child.spendflexibility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpendFlexPromptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SpendFlexPromptViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(SpendFlexPromptViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the single shared factory until create is first called.
   */
  private static final class InstanceHolder {
    private static final SpendFlexPromptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpendFlexPromptViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
