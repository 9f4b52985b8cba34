/*
 * Supplies Dagger with the InviteKidViewModel key string from
 * InviteKidViewModel_HiltModules.KeyModule, checked to be non-null. It does this through one
 * shared factory instance kept in a lazily loaded holder class.
 */
package me.greenlight.domain.dashboard.onboarding.child.info.setupkidlogin.invitekid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteKidViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InviteKidViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InviteKidViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The class is initialized on the first create call, so INSTANCE is built once per class loader.
   */
  private static final class InstanceHolder {
    private static final InviteKidViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InviteKidViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
