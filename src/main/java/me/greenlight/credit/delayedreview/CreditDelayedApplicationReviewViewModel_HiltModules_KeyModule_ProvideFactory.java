/*
 * Supplies the view model's map-key string from KeyModule.provide through one shared factory
 * object. create returns the instance held by InstanceHolder, get delegates to the static provide,
 * and provide passes the module's string through a null check before returning it.
 */
package me.greenlight.credit.delayedreview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditDelayedApplicationReviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditDelayedApplicationReviewViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreditDelayedApplicationReviewViewModel_HiltModules.KeyModule.provide());
  }

  // The nested holder creates INSTANCE only when create first touches it, and JVM class
  // initialization makes that creation happen once.
  private static final class InstanceHolder {
    private static final CreditDelayedApplicationReviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditDelayedApplicationReviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
