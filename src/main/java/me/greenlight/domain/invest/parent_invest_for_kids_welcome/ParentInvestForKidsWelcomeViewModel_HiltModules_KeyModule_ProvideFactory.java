/*
 * Supplies the kids-welcome view model key string to Dagger as a shared Factory<String>. get and
 * the static provide both call KeyModule.provide and pass the result through
 * checkNotNullFromProvides, so a null key fails immediately.
 */
package me.greenlight.domain.invest.parent_invest_for_kids_welcome;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParentInvestForKidsWelcomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ParentInvestForKidsWelcomeViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ParentInvestForKidsWelcomeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the single instance is built the first time create runs.
   */
  private static final class InstanceHolder {
    private static final ParentInvestForKidsWelcomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ParentInvestForKidsWelcomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
