/*
 * Exposes KeyModule's CoreRetentionPlanWarningViewModel key string as a Dagger factory. create
 * always returns the same instance, which is built when the nested holder class is first loaded.
 * Both get() and provide return the module's string after a null check that throws if the module
 * ever returns null.
 */
package me.greenlight.plan.v2.coreretentionplanwarning;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoreRetentionPlanWarningViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CoreRetentionPlanWarningViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CoreRetentionPlanWarningViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CoreRetentionPlanWarningViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoreRetentionPlanWarningViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
