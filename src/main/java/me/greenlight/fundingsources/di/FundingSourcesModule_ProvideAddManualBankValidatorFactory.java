/*
 * Supplies AddManualBankValidator from the shared FundingSourcesModule INSTANCE. The factory takes
 * no inputs, so create() always returns one lazily made factory object.
 */
package me.greenlight.fundingsources.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.fundingsources.ui.add.manualbank.AddManualBankValidator;

public final class FundingSourcesModule_ProvideAddManualBankValidatorFactory implements Factory<AddManualBankValidator> {
  @Override
  public AddManualBankValidator get() {
    return provideAddManualBankValidator();
  }

  public static FundingSourcesModule_ProvideAddManualBankValidatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddManualBankValidator provideAddManualBankValidator() {
    return Preconditions.checkNotNullFromProvides(FundingSourcesModule.INSTANCE.provideAddManualBankValidator());
  }

  /**
   * Holder class idiom: the JVM creates INSTANCE once, on first use of create(), without explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final FundingSourcesModule_ProvideAddManualBankValidatorFactory INSTANCE = new FundingSourcesModule_ProvideAddManualBankValidatorFactory();
  }
}
