/*
 * Supplies KeyModule's view-model key string as a Dagger Factory. It uses one shared, stateless
 * instance that a holder class creates lazily.
 */
package me.greenlight.credit.cardmembertermsandconditions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditCardMemberTermsAndConditionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditCardMemberTermsAndConditionsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides makes a null return from the module method fail here with an error,
    // so a null never reaches the key set.
    return Preconditions.checkNotNullFromProvides(CreditCardMemberTermsAndConditionsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating INSTANCE until create is first called. It relies on Java's
   * thread-safe class initialisation.
   */
  private static final class InstanceHolder {
    private static final CreditCardMemberTermsAndConditionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditCardMemberTermsAndConditionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
