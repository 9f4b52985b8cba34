/*
 * Makes FundingAccountsFragment injectable through dagger.android. It declares a subcomponent for
 * the fragment and puts that subcomponent's factory into the injector map keyed by the fragment's
 * class.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsFragment;

@dagger.Module(subcomponents = FundingAccountsModule_ContributeFundingAccountsFragment.FundingAccountsFragmentSubcomponent.class)
public abstract class FundingAccountsModule_ContributeFundingAccountsFragment {
  private FundingAccountsModule_ContributeFundingAccountsFragment() {}

  /**
   * Two modules contributing the same class key to one map would be rejected as a duplicate, so
   * only one entry for FundingAccountsFragment may exist.
   */
  @Binds
  @IntoMap
  @ClassKey(FundingAccountsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FundingAccountsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FundingAccountsFragmentSubcomponent extends AndroidInjector<FundingAccountsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FundingAccountsFragment> {
    }
  }
}
