/*
 * Registers how BankAccountFundingFragment gets its dependencies through Dagger's Android
 * injection. The module declares a subcomponent for the fragment. The abstract binding puts that
 * subcomponent's factory into the injector-factory map under the fragment's class.
 */
package me.greenlight.app.onboarding.bankaccountfunding.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.onboarding.bankaccountfunding.BankAccountFundingFragment;

@dagger.Module(subcomponents = BankAccountFundingModule_ContributeBankAccountFundingFragment.BankAccountFundingFragmentSubcomponent.class)
public abstract class BankAccountFundingModule_ContributeBankAccountFundingFragment {
  private BankAccountFundingModule_ContributeBankAccountFundingFragment() {}

  /**
   * The map entry is keyed by BankAccountFundingFragment.class. A second binding with the same key
   * in the same map makes Dagger reject the graph when it is built.
   */
  @Binds
  @IntoMap
  @ClassKey(BankAccountFundingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BankAccountFundingFragmentSubcomponent.Factory builder);

  /**
   * A subcomponent that can inject only BankAccountFundingFragment. Its nested Factory is the type
   * bound into the map above.
   */
  @Subcomponent
  public interface BankAccountFundingFragmentSubcomponent extends AndroidInjector<BankAccountFundingFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BankAccountFundingFragment> {}
  }
}
