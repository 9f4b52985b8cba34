/*
 * Supplies the view model key string by delegating to KeyModule.provide.
 * Preconditions.checkNotNullFromProvides rejects a null result with an error instead of passing it
 * on.
 */
package me.greenlight.allowance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllowanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AllowanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one shared instance created lazily by the holder class on first use, since the
    // factory keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AllowanceViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder is initialised only when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final AllowanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllowanceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
