/*
 * Supplies the class-name string from KeyModule.provide as a Factory. One shared factory instance
 * is kept in a holder class that is loaded on first use.
 */
package me.greenlight.debit.v1.management.replace.architecturerefactor.reviewtransaction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ReplaceCardReviewTransactionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReplaceCardReviewTransactionViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide returns null; provide returns a constant string literal, so this check
    // never fails.
    return Preconditions.checkNotNullFromProvides(ReplaceCardReviewTransactionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReplaceCardReviewTransactionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReplaceCardReviewTransactionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
