/*
 * Exposes KeyModule.provide to Dagger as a stateless factory for the view model's key string.
 * create returns one shared instance kept in a holder class. provide passes the key through
 * checkNotNullFromProvides, which rejects a null result.
 */
package me.greenlight.invest.parentinvestwelcome;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParentInvestWelcomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ParentInvestWelcomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ParentInvestWelcomeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class loads only when create first reads it, so the JVM builds this single
     * instance once, on first access.
     */
    private static final ParentInvestWelcomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ParentInvestWelcomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
