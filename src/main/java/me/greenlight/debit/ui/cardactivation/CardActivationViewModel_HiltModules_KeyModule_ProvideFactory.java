/*
 * Exposes the key string from CardActivationViewModel_HiltModules.KeyModule as a Dagger factory.
 * create returns a single shared instance held in a holder class, which the JVM initializes on
 * first access. provide throws if the module method returns null.
 */
package me.greenlight.debit.ui.cardactivation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardActivationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CardActivationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CardActivationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CardActivationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardActivationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
