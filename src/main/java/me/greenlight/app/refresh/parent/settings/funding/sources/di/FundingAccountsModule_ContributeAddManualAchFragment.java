/*
 * Lets AddManualAchFragment be injected through dagger.android. It declares a subcomponent for the
 * fragment and puts that subcomponent's factory into the injector map under the fragment's class.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.parent.settings.funding.sources.add.AddManualAchFragment;

@dagger.Module(subcomponents = FundingAccountsModule_ContributeAddManualAchFragment.AddManualAchFragmentSubcomponent.class)
public abstract class FundingAccountsModule_ContributeAddManualAchFragment {
  /**
   * The private constructor keeps this abstract module from being instantiated or subclassed
   * elsewhere; it exists only to carry bindings.
   */
  private FundingAccountsModule_ContributeAddManualAchFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AddManualAchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddManualAchFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AddManualAchFragmentSubcomponent extends AndroidInjector<AddManualAchFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AddManualAchFragment> {
    }
  }
}
