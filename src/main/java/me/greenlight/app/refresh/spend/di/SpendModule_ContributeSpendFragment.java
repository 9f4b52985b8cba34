/*
 * Lets dagger.android inject SpendFragment. It declares a subcomponent for that fragment and binds
 * the subcomponent's factory into the map of injector factories, keyed by fragment class.
 */
package me.greenlight.app.refresh.spend.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.spend.SpendFragment;

@dagger.Module(subcomponents = SpendModule_ContributeSpendFragment.SpendFragmentSubcomponent.class)
public abstract class SpendModule_ContributeSpendFragment {
  private SpendModule_ContributeSpendFragment() {}

  /**
   * The map entry is looked up by the exact runtime class, SpendFragment.class.
   */
  @Binds
  @IntoMap
  @ClassKey(SpendFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SpendFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SpendFragmentSubcomponent extends AndroidInjector<SpendFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SpendFragment> {}
  }
}
