/*
 * Lets dagger.android inject ParentSpendFragment. It declares a subcomponent for that fragment and
 * binds the subcomponent's factory into the map of injector factories, keyed by fragment class.
 */
package me.greenlight.app.refresh.spend.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.spend.ParentSpendFragment;

@dagger.Module(subcomponents = SpendModule_ContributeParentSpendFragment.ParentSpendFragmentSubcomponent.class)
public abstract class SpendModule_ContributeParentSpendFragment {
  private SpendModule_ContributeParentSpendFragment() {}

  /**
   * The key is ParentSpendFragment.class. A second entry with the same class key in this map would
   * make Dagger reject the graph as a duplicate.
   */
  @Binds
  @IntoMap
  @ClassKey(ParentSpendFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ParentSpendFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ParentSpendFragmentSubcomponent extends AndroidInjector<ParentSpendFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ParentSpendFragment> {}
  }
}
