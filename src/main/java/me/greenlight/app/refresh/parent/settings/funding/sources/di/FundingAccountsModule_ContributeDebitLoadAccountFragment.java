/*
 * Makes DebitLoadAccountFragment injectable through dagger.android. It declares a subcomponent for
 * the fragment and binds that subcomponent's factory into the class-keyed injector map.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.parent.settings.funding.sources.add.DebitLoadAccountFragment;

@dagger.Module(subcomponents = FundingAccountsModule_ContributeDebitLoadAccountFragment.DebitLoadAccountFragmentSubcomponent.class)
public abstract class FundingAccountsModule_ContributeDebitLoadAccountFragment {
  private FundingAccountsModule_ContributeDebitLoadAccountFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DebitLoadAccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DebitLoadAccountFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DebitLoadAccountFragmentSubcomponent extends AndroidInjector<DebitLoadAccountFragment> {
    /**
     * The interface is empty because the create method it needs, which takes the fragment
     * instance, comes from AndroidInjector.Factory.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DebitLoadAccountFragment> {
    }
  }
}
