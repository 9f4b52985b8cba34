/*
 * Supplies the edit view model's key string to the graph through one shared factory instance.
 */
package me.greenlight.settings.parent.funding.autofunding.unified.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditAutoFundingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditAutoFundingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide returns null, so null never reaches the key
    // set.
    return Preconditions.checkNotNullFromProvides(EditAutoFundingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialization of this holder runs on the first call to create, so the instance is built
   * once and lazily.
   */
  private static final class InstanceHolder {
    private static final EditAutoFundingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditAutoFundingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
