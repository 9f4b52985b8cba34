/*
 * Supplies the InfinityPromoSuccessViewModel key string to Dagger. create returns the single
 * instance from InstanceHolder. get and provide both read the string from KeyModule, and
 * Preconditions.checkNotNullFromProvides rejects a null result.
 */
package me.greenlight.safety.profile.ui.infinitypromo.promosuccess;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InfinityPromoSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InfinityPromoSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InfinityPromoSuccessViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is initialized when create first touches it, so under the JVM's class
   * initialization rules the instance is made lazily and only once.
   */
  private static final class InstanceHolder {
    private static final InfinityPromoSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InfinityPromoSuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
