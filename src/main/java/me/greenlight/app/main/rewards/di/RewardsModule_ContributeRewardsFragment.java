/*
 * Registers a subcomponent for RewardsFragment and adds its factory to a map of AndroidInjector
 * factories keyed by class. An Android injector can then find the factory by RewardsFragment.class
 * and build the subcomponent that injects the fragment's fields.
 */
package me.greenlight.app.main.rewards.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.main.rewards.RewardsFragment;

@dagger.Module(subcomponents = RewardsModule_ContributeRewardsFragment.RewardsFragmentSubcomponent.class)
public abstract class RewardsModule_ContributeRewardsFragment {
  private RewardsModule_ContributeRewardsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RewardsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RewardsFragmentSubcomponent.Factory builder);

  @Subcomponent()
  public interface RewardsFragmentSubcomponent extends AndroidInjector<RewardsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RewardsFragment> {
    }
  }
}
