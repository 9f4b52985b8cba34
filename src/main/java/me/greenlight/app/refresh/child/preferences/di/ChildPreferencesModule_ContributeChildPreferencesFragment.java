/*
 * Makes ChildPreferencesFragment injectable through the class-keyed map of Android injector
 * factories. It declares a subcomponent extending AndroidInjector for that fragment and binds the
 * subcomponent's Factory into the map under the fragment's class.
 */
package me.greenlight.app.refresh.child.preferences.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.child.preferences.ChildPreferencesFragment;

@dagger.Module(
    subcomponents = ChildPreferencesModule_ContributeChildPreferencesFragment.ChildPreferencesFragmentSubcomponent.class
)
public abstract class ChildPreferencesModule_ContributeChildPreferencesFragment {
  private ChildPreferencesModule_ContributeChildPreferencesFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ChildPreferencesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChildPreferencesFragmentSubcomponent.Factory builder);

  /**
   * The factory creates an injector for one fragment instance, and that injector then fills the
   * fragment's fields.
   */
  @Subcomponent
  public interface ChildPreferencesFragmentSubcomponent extends AndroidInjector<ChildPreferencesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChildPreferencesFragment> {}
  }
}
