/*
 * Supplies the NewPlanOptionsViewModel key string from KeyModule as a Dagger factory. create
 * returns one shared instance, held in a nested holder class that is loaded lazily. provide checks
 * the module's result for null before returning it.
 */
package me.greenlight.plan.v2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewPlanOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewPlanOptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NewPlanOptionsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NewPlanOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewPlanOptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
