/*
 * Registers an injecting subcomponent for AccountSingleSelectFragment and binds its factory into
 * the class-keyed map of AndroidInjector factories, so injecting that fragment finds this factory
 * by its class and builds a subcomponent for it.
 */
package me.greenlight.app.refresh.invest.investprofilesetup.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.invest.investprofilesetup.AccountSingleSelectFragment;

@Module(
    subcomponents = InvestProfileSetUpModule_ContributeAccountSingleSelectFragment.AccountSingleSelectFragmentSubcomponent.class
)
public abstract class InvestProfileSetUpModule_ContributeAccountSingleSelectFragment {
  private InvestProfileSetUpModule_ContributeAccountSingleSelectFragment() {}

  /**
   * The bound value is the subcomponent's factory, not an injector, so a subcomponent is only
   * created when a fragment of this class is injected.
   */
  @Binds
  @IntoMap
  @ClassKey(AccountSingleSelectFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountSingleSelectFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AccountSingleSelectFragmentSubcomponent extends AndroidInjector<AccountSingleSelectFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountSingleSelectFragment> {}
  }
}
