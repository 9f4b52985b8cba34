/*
 * Wraps KeyModule.provide as a Dagger factory for the ViewModel key string. One shared instance
 * serves every caller, since the factory holds no state.
 */
package me.greenlight.movemoney.v1.interstitial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InterstitialAnimationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InterstitialAnimationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded only on first use, so the single instance is created then, under
    // the class-loading guarantees of the JVM.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null; here it always returns a constant,
    // so the check always passes.
    return Preconditions.checkNotNullFromProvides(InterstitialAnimationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InterstitialAnimationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InterstitialAnimationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
