/*
 * Supplies the view-model key string as a Dagger Factory, and create() returns one shared instance
 * kept in a holder class that the JVM initialises on first use. provide() passes the module's
 * value through checkNotNullFromProvides, which throws if it is null.
 */
package me.greenlight.investv2.ui.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvestSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InvestSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InvestSearchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InvestSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvestSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
