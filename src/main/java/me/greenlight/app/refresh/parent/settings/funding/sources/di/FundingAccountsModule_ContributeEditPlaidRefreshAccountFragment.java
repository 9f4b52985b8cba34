/*
 * Makes EditPlaidRefreshAccountFragment injectable through dagger.android. It declares a
 * subcomponent for the fragment and puts that subcomponent's factory into the injector map keyed
 * by the fragment's class.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.parent.settings.funding.sources.edit.EditPlaidRefreshAccountFragment;

@dagger.Module(subcomponents = FundingAccountsModule_ContributeEditPlaidRefreshAccountFragment.EditPlaidRefreshAccountFragmentSubcomponent.class)
public abstract class FundingAccountsModule_ContributeEditPlaidRefreshAccountFragment {
  private FundingAccountsModule_ContributeEditPlaidRefreshAccountFragment() {}

  /**
   * Binding the factory rather than the subcomponent means a new subcomponent is built for each
   * fragment instance that gets injected.
   */
  @Binds
  @IntoMap
  @ClassKey(EditPlaidRefreshAccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditPlaidRefreshAccountFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EditPlaidRefreshAccountFragmentSubcomponent extends AndroidInjector<EditPlaidRefreshAccountFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EditPlaidRefreshAccountFragment> {
    }
  }
}
