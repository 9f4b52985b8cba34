/*
 * Supplies the ReplaceCardCompleteOrderViewModel key string as a Factory<String>. get() and the
 * static provide() both call KeyModule.provide() and run the result through
 * checkNotNullFromProvides, which throws on null. create() returns one shared instance held in a
 * lazy holder.
 */
package me.greenlight.debit.v1.management.replace.architecturerefactor.completeorder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReplaceCardCompleteOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReplaceCardCompleteOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Wraps KeyModule.provide() with a non-null check. It returns the view model's fully qualified
   * class name as written in that module.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReplaceCardCompleteOrderViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created on the first create() call, because the JVM initialises this nested class
   * only when it is first used.
   */
  private static final class InstanceHolder {
    private static final ReplaceCardCompleteOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReplaceCardCompleteOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
