/*
 * Adapts ConfirmCodeBindingExtNoOpModule.provideNoOpExtension to a Dagger Factory. It keeps the
 * module instance it was given and calls that module on every get(), null-checking the result.
 */
package me.greenlight.onboarding.confirmcode.mvi.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.onboarding.confirmcode.mvi.ConfirmCodeBindingExt;

public final class ConfirmCodeBindingExtNoOpModule_ProvideNoOpExtensionFactory implements Factory<ConfirmCodeBindingExt> {
  private final ConfirmCodeBindingExtNoOpModule module;

  public ConfirmCodeBindingExtNoOpModule_ProvideNoOpExtensionFactory(
      ConfirmCodeBindingExtNoOpModule module) {
    this.module = module;
  }

  @Override
  public ConfirmCodeBindingExt get() {
    return provideNoOpExtension(module);
  }

  public static ConfirmCodeBindingExtNoOpModule_ProvideNoOpExtensionFactory create(
      ConfirmCodeBindingExtNoOpModule module) {
    return new ConfirmCodeBindingExtNoOpModule_ProvideNoOpExtensionFactory(module);
  }

  public static ConfirmCodeBindingExt provideNoOpExtension(ConfirmCodeBindingExtNoOpModule module) {
    // Throws if the module returns null, rather than letting a null extension reach the fragment's
    // set.
    return Preconditions.checkNotNullFromProvides(module.provideNoOpExtension());
  }
}
