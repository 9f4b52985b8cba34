/*
 * Supplies the view model key string from KeyModule.provide as a Factory. It holds no state, so
 * create returns one shared instance, which the holder class creates on first use. provide checks
 * that the module method did not return null before passing the value on.
 */
package me.greenlight.debit.v1.directdeposit.downloadableform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DirectDepositDownloadableFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DirectDepositDownloadableFormViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DirectDepositDownloadableFormViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DirectDepositDownloadableFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DirectDepositDownloadableFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
