/*
 * Supplies the key string from ParentTransactionsViewModel_HiltModules.KeyModule. The factory has
 * no inputs, so create always returns one shared instance that the holder class builds on first
 * use.
 */
package me.greenlight.activity.parent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParentTransactionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ParentTransactionsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null; the method shown always returns a
    // constant string.
    return Preconditions.checkNotNullFromProvides(ParentTransactionsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder once, when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ParentTransactionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ParentTransactionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
