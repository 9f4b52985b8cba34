/*
 * Makes VerifyAchFragment injectable through dagger.android. It declares a subcomponent for the
 * fragment and maps that subcomponent's factory under the fragment's class.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.parent.settings.funding.sources.verify.VerifyAchFragment;

@dagger.Module(subcomponents = FundingAccountsModule_ContributeVerifyAchFragment.VerifyAchFragmentSubcomponent.class)
public abstract class FundingAccountsModule_ContributeVerifyAchFragment {
  private FundingAccountsModule_ContributeVerifyAchFragment() {}

  @Binds
  @IntoMap
  @ClassKey(VerifyAchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VerifyAchFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent injects exactly one type, VerifyAchFragment, and adds no modules here, so its
   * bindings come from the parent component.
   */
  @Subcomponent
  public interface VerifyAchFragmentSubcomponent extends AndroidInjector<VerifyAchFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<VerifyAchFragment> {
    }
  }
}
