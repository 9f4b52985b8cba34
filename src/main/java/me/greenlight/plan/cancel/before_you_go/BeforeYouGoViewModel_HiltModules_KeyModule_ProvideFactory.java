/*
 * Exposes KeyModule.provide as a Factory<String> and shares one instance of that factory through a
 * holder class.
 */
package me.greenlight.plan.cancel.before_you_go;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BeforeYouGoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BeforeYouGoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised on the first create() call. After that, every call returns
    // that one object, which holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide ever returns null, so a null never
    // reaches the key set.
    return Preconditions.checkNotNullFromProvides(BeforeYouGoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BeforeYouGoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BeforeYouGoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
