/*
 * Exposes the class-name key from KeyModule to the graph, checking that the returned string is not
 * null.
 */
package me.greenlight.movemoney.v1;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoveMoneyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MoveMoneyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one shared factory; the holder class is initialised on first access, so that
    // instance is created only when create is first called.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MoveMoneyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM initialises this class lazily and thread-safely, with no explicit
   * locking needed.
   */
  private static final class InstanceHolder {
    private static final MoveMoneyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoveMoneyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
