/*
 * Exposes the view model key string from KeyModule to Dagger through one shared factory, and get
 * and provide both return that string.
 */
package me.greenlight.onboarding.kidfirstreg.inviteparentemail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteParentViaEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InviteParentViaEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so the key set never
    // receives a null entry.
    return Preconditions.checkNotNullFromProvides(InviteParentViaEmailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InviteParentViaEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InviteParentViaEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
