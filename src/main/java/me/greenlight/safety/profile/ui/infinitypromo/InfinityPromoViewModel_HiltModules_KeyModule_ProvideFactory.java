/*
 * Supplies the InfinityPromoViewModel key string to Dagger from a stateless factory. create
 * returns one instance held in InstanceHolder. provide reads the string from KeyModule and passes
 * it through Preconditions.checkNotNullFromProvides, which throws if a null comes back.
 */
package me.greenlight.safety.profile.ui.infinitypromo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InfinityPromoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InfinityPromoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InfinityPromoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when create first touches it, so the single instance is
   * built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final InfinityPromoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InfinityPromoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
