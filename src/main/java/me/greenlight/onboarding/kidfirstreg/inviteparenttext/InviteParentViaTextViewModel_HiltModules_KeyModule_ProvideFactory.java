/*
 * Exposes the view model key string from KeyModule to Dagger through one shared factory, and get
 * and provide both return that string.
 */
package me.greenlight.onboarding.kidfirstreg.inviteparenttext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteParentViaTextViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InviteParentViaTextViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so the key set never
    // receives a null entry.
    return Preconditions.checkNotNullFromProvides(InviteParentViaTextViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InviteParentViaTextViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InviteParentViaTextViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
