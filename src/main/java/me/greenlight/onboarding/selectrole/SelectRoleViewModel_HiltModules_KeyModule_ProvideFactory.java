/*
 * Supplies the SelectRoleViewModel key string from KeyModule through one shared factory instance.
 */
package me.greenlight.onboarding.selectrole;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectRoleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectRoleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded on first use, so the single instance is created lazily and only
    // once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null instead of the key string.
    return Preconditions.checkNotNullFromProvides(SelectRoleViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelectRoleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectRoleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
