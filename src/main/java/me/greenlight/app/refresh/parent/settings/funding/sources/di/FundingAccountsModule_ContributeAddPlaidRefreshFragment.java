/*
 * Makes AddPlaidRefreshFragment injectable through dagger.android. It declares a subcomponent for
 * the fragment and binds that subcomponent's factory into the class-keyed injector map.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.parent.settings.funding.sources.add.AddPlaidRefreshFragment;

@dagger.Module(subcomponents = FundingAccountsModule_ContributeAddPlaidRefreshFragment.AddPlaidRefreshFragmentSubcomponent.class)
public abstract class FundingAccountsModule_ContributeAddPlaidRefreshFragment {
  private FundingAccountsModule_ContributeAddPlaidRefreshFragment() {}

  /**
   * The key must name the exact runtime class. The lookup is by the instance's class, so a
   * subclass of AddPlaidRefreshFragment would not find this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(AddPlaidRefreshFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddPlaidRefreshFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AddPlaidRefreshFragmentSubcomponent extends AndroidInjector<AddPlaidRefreshFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AddPlaidRefreshFragment> {
    }
  }
}
