/*
 * Exposes KeyModule's view-model key string as a Factory. create() hands back one shared instance
 * that the nested holder builds when it is first loaded. provide() fails on a null result from the
 * module method before returning the string.
 */
package me.greenlight.settings.parent.funding.sources.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditFundingAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditFundingAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditFundingAccountViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EditFundingAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditFundingAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
