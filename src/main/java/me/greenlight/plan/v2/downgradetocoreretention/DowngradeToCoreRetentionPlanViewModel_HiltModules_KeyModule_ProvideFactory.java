/*
 * Supplies this view model's key string, delegating to KeyModule.provide and rejecting null.
 */
package me.greenlight.plan.v2.downgradetocoreretention;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DowngradeToCoreRetentionPlanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DowngradeToCoreRetentionPlanViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so null is never passed
    // into the set.
    return Preconditions.checkNotNullFromProvides(DowngradeToCoreRetentionPlanViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The shared instance is built on the first create call, and class initialization makes this
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final DowngradeToCoreRetentionPlanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DowngradeToCoreRetentionPlanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
