/*
 * Registers a subcomponent that can inject an AccountMultiSelectFragment, and adds that
 * subcomponent's factory to a map of AndroidInjector factories keyed by class, so the fragment's
 * injector is found by looking up its class when the fragment asks to be injected.
 */
package me.greenlight.app.refresh.invest.investprofilesetup.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.invest.investprofilesetup.AccountMultiSelectFragment;

@Module(
    subcomponents = InvestProfileSetUpModule_ContributeAccountMultiSelectFragment.AccountMultiSelectFragmentSubcomponent.class
)
public abstract class InvestProfileSetUpModule_ContributeAccountMultiSelectFragment {
  private InvestProfileSetUpModule_ContributeAccountMultiSelectFragment() {}

  /**
   * The key is the fragment class, so a second binding with the same key in the same map breaks
   * the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(AccountMultiSelectFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountMultiSelectFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AccountMultiSelectFragmentSubcomponent extends AndroidInjector<AccountMultiSelectFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountMultiSelectFragment> {}
  }
}
