/*
 * Supplies the InterstitialAnimationViewModel key string through a Factory. create hands back one
 * shared instance, and get and provide both call KeyModule.provide and reject a null result.
 */
package me.greenlight.invest.interstitialprocessingscreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InterstitialAnimationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InterstitialAnimationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One instance serves every caller; InstanceHolder creates it lazily on first use without
    // synchronisation.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception if KeyModule.provide returns null instead of passing null into the
    // key set.
    return Preconditions.checkNotNullFromProvides(InterstitialAnimationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InterstitialAnimationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InterstitialAnimationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
