/*
 * Exposes KeyModule's view model key as a Dagger factory. get() and provide() both delegate to
 * KeyModule.provide(), and checkNotNullFromProvides throws if that call ever returns null.
 */
package me.greenlight.onboarding.kyc.kba;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KBAQuestionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static KBAQuestionsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(KBAQuestionsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the single stateless factory until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final KBAQuestionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KBAQuestionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
