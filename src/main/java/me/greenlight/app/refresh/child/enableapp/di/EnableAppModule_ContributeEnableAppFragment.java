/*
 * Lets EnableAppFragment be injected through a class-keyed map of Android injector factories, by
 * declaring a subcomponent for that fragment and binding the subcomponent's factory into the map.
 */
package me.greenlight.app.refresh.child.enableapp.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.child.enableapp.EnableAppFragment;

@dagger.Module(
    subcomponents = EnableAppModule_ContributeEnableAppFragment.EnableAppFragmentSubcomponent.class
)
public abstract class EnableAppModule_ContributeEnableAppFragment {
  private EnableAppModule_ContributeEnableAppFragment() {}

  /**
   * Puts the subcomponent's Factory into the map under the EnableAppFragment class key; Dagger
   * rejects a second entry under the same key.
   */
  @Binds
  @IntoMap
  @ClassKey(EnableAppFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EnableAppFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EnableAppFragmentSubcomponent extends AndroidInjector<EnableAppFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EnableAppFragment> {}
  }
}
