/*
 * Registers how an AddChildFragment is injected. Through @Binds and @IntoMap, a subcomponent's
 * factory is placed into the map of AndroidInjector factories keyed by AddChildFragment.class. The
 * dagger.android dispatcher looks up a fragment's injector in that map by the fragment's class.
 */
package me.greenlight.app.refresh.parent.settings.addchild.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.parent.settings.addchild.AddChildFragment;

@dagger.Module(subcomponents = AddChildModule_ContributeAddChildFragment.AddChildFragmentSubcomponent.class)
public abstract class AddChildModule_ContributeAddChildFragment {
  /**
   * The private constructor keeps this abstract module from being instantiated or subclassed
   * elsewhere.
   */
  private AddChildModule_ContributeAddChildFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AddChildFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddChildFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AddChildFragmentSubcomponent extends AndroidInjector<AddChildFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddChildFragment> {}
  }
}
