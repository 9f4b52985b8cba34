/*
 * Exposes KeyModule's CreditAccountDetailsViewModel key string as a Dagger Factory of String. The
 * factory has no state, so create() always returns the one instance held by InstanceHolder. get()
 * delegates to the static provide(), which calls KeyModule.provide() and wraps the result in a
 * not-null check that throws if the module returns null.
 */
package me.greenlight.credit.accountdetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CreditAccountDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditAccountDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreditAccountDetailsViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initializes this nested holder class only once, on its first use in create(), so every
  // call shares the same INSTANCE.
  private static final class InstanceHolder {
    private static final CreditAccountDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditAccountDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
