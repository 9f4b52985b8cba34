/*
 * Exposes the key string from CardManagementViewModel_HiltModules.KeyModule as a Dagger factory.
 * create returns one shared instance from a holder class that is loaded on first use. provide
 * throws if the module method yields null.
 */
package me.greenlight.debit.ui.cardmanagement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardManagementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CardManagementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CardManagementViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CardManagementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardManagementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
