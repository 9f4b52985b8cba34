/*
 * Registers how AddDebitAccountFragment instances get injected through dagger.android. It declares
 * a subcomponent for the fragment and binds that subcomponent's factory into a map keyed by the
 * fragment's class.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.parent.settings.funding.sources.add.AddDebitAccountFragment;

@dagger.Module(subcomponents = FundingAccountsModule_ContributeAddDebitAccountFragment.AddDebitAccountFragmentSubcomponent.class)
public abstract class FundingAccountsModule_ContributeAddDebitAccountFragment {
  private FundingAccountsModule_ContributeAddDebitAccountFragment() {}

  /**
   * The dispatching injector looks up the fragment's class in this map to find the factory that
   * builds the subcomponent. A class missing from the map cannot be injected this way.
   */
  @Binds
  @IntoMap
  @ClassKey(AddDebitAccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddDebitAccountFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AddDebitAccountFragmentSubcomponent extends AndroidInjector<AddDebitAccountFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AddDebitAccountFragment> {
    }
  }
}
