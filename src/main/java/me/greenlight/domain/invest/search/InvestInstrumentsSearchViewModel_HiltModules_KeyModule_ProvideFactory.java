/*
 * Supplies the view model key string as a Dagger Factory by delegating to KeyModule.provide, and
 * checkNotNullFromProvides rejects a null result. create hands out one shared instance, held in a
 * nested class that the JVM initialises on first use.
 */
package me.greenlight.domain.invest.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvestInstrumentsSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InvestInstrumentsSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InvestInstrumentsSearchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InvestInstrumentsSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvestInstrumentsSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
