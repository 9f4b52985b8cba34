/*
 * Hands Dagger the view model key string from KeyModule.provide. A single shared instance, built
 * on first create through a nested holder, serves every caller, and get re-reads the string
 * through a null check each time.
 */
package me.greenlight.settings.parent.verifyemail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerifyEmailAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VerifyEmailAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if provide returns null; otherwise
    // the string passes through unchanged.
    return Preconditions.checkNotNullFromProvides(VerifyEmailAddressViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created once when InstanceHolder is first loaded by create.
     */
    private static final VerifyEmailAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyEmailAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
