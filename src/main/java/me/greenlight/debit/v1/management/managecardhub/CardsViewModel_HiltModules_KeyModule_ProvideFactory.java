/*
 * Supplies the CardsViewModel key string from KeyModule.provide() as a Factory<String>, passing it
 * through a not-null check.
 */
package me.greenlight.debit.v1.management.managecardhub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CardsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CardsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded on the first create() call, so the single shared factory is built
   * lazily and only once, with thread safety coming from class initialization.
   */
  private static final class InstanceHolder {
    private static final CardsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
