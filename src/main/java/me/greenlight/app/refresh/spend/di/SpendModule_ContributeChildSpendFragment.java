/*
 * Lets dagger.android inject ChildSpendFragment. It declares a subcomponent for that fragment and
 * binds the subcomponent's factory into the map of injector factories, keyed by fragment class.
 */
package me.greenlight.app.refresh.spend.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.spend.ChildSpendFragment;

@dagger.Module(subcomponents = SpendModule_ContributeChildSpendFragment.ChildSpendFragmentSubcomponent.class)
public abstract class SpendModule_ContributeChildSpendFragment {
  private SpendModule_ContributeChildSpendFragment() {}

  /**
   * The key is ChildSpendFragment.class. A second entry with the same class key in this map would
   * make Dagger reject the graph as a duplicate.
   */
  @Binds
  @IntoMap
  @ClassKey(ChildSpendFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChildSpendFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChildSpendFragmentSubcomponent extends AndroidInjector<ChildSpendFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ChildSpendFragment> {}
  }
}
