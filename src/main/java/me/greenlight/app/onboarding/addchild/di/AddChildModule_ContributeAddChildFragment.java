/*
 * Registers how AddChildFragment gets injected: it declares a subcomponent for that fragment and
 * puts the subcomponent's factory into a multibound map keyed by AddChildFragment.class, where the
 * dagger.android injector looks up the factory for a fragment's class.
 */
package me.greenlight.app.onboarding.addchild.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.onboarding.addchild.AddChildFragment;

@dagger.Module(
  subcomponents = AddChildModule_ContributeAddChildFragment.AddChildFragmentSubcomponent.class
)
public abstract class AddChildModule_ContributeAddChildFragment {
  /**
   * Never instantiated, since the module holds only abstract bindings.
   */
  private AddChildModule_ContributeAddChildFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AddChildFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddChildFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AddChildFragmentSubcomponent extends AndroidInjector<AddChildFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddChildFragment> {}
  }
}
