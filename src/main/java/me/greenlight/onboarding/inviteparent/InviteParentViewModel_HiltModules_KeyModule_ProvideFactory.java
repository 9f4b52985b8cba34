/*
 * Supplies the InviteParentViewModel key string through one shared factory instance that holds no
 * state.
 */
package me.greenlight.onboarding.inviteparent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteParentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InviteParentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with a NullPointerException if KeyModule.provide() ever returns null, instead of
    // passing the null on.
    return Preconditions.checkNotNullFromProvides(InviteParentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder class delays creating the single instance until create() first touches it, and JVM
   * class initialization makes that happen only once.
   */
  private static final class InstanceHolder {
    private static final InviteParentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InviteParentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
