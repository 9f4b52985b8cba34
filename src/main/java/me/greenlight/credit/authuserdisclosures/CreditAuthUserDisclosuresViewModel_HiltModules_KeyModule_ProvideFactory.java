/*
 * Supplies the disclosures view model key string through a single shared factory instance, which
 * is created lazily in InstanceHolder and returned by each create call.
 */
package me.greenlight.credit.authuserdisclosures;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditAuthUserDisclosuresViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditAuthUserDisclosuresViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module's provide method returns null; the constant it
    // returns always passes this check.
    return Preconditions.checkNotNullFromProvides(CreditAuthUserDisclosuresViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreditAuthUserDisclosuresViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditAuthUserDisclosuresViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
