/*
 * Supplies the FreeMonthsViewModel key string to Dagger as a Factory. create always returns the
 * one instance held in a nested class, which Java initializes on first use. get and provide both
 * forward to KeyModule.provide.
 */
package me.greenlight.plan.cancel.free_months;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FreeMonthsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FreeMonthsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, so a null key never
    // reaches Dagger.
    return Preconditions.checkNotNullFromProvides(FreeMonthsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FreeMonthsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FreeMonthsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
