/*
 * Serves LockCardViewModel's key string to Dagger through one shared factory that create returns
 * and that is built the first time the holder is touched. get and provide both call
 * KeyModule.provide, and checkNotNullFromProvides throws if that method returns null.
 */
package me.greenlight.debit.v1.lockcard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LockCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LockCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LockCardViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LockCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LockCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
