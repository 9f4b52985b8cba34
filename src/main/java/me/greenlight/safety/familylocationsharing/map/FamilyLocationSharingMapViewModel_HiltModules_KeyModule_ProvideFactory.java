/*
 * Exposes KeyModule's view model name to Dagger as a String binding. get() and provide() both call
 * KeyModule.provide() and pass the result through Preconditions.checkNotNullFromProvides, which
 * throws if it is null; create() returns one shared instance from InstanceHolder because the
 * factory holds no state.
 */
package me.greenlight.safety.familylocationsharing.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FamilyLocationSharingMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FamilyLocationSharingMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FamilyLocationSharingMapViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FamilyLocationSharingMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FamilyLocationSharingMapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
