/*
 * Supplies the StatementsViewModel key string through one shared factory instance. provide
 * forwards to KeyModule.provide and fails via checkNotNullFromProvides if the result is null, and
 * create returns the instance the holder class builds lazily on first use.
 */
package me.greenlight.credit.home.statements;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatementsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StatementsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StatementsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StatementsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StatementsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
