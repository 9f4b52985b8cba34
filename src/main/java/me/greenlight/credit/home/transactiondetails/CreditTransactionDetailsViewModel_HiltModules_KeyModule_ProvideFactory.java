package me.greenlight.credit.home.transactiondetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the transaction-details view model key to Dagger through a factory that holds no state,
 * shared as one lazily created instance.
 */
public final class CreditTransactionDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditTransactionDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance on every call; the holder class is initialized only on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null. The module method shown returns a constant string.
    return Preconditions.checkNotNullFromProvides(CreditTransactionDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreditTransactionDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditTransactionDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
