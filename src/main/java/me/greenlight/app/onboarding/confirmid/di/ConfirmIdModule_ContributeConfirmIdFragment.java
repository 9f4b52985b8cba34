/*
 * Declares a subcomponent that injects ConfirmIdFragment and registers its factory in a map keyed
 * by the fragment's class. When a fragment of that class asks for injection, the map lookup finds
 * this factory. The factory then builds the subcomponent, which injects the fragment.
 */
package me.greenlight.app.onboarding.confirmid.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.onboarding.confirmid.ConfirmIdFragment;

@dagger.Module(
    subcomponents = ConfirmIdModule_ContributeConfirmIdFragment.ConfirmIdFragmentSubcomponent.class
)
public abstract class ConfirmIdModule_ContributeConfirmIdFragment {
  /**
   * The private constructor keeps this binding-only class from being instantiated.
   */
  private ConfirmIdModule_ContributeConfirmIdFragment() {}

  /**
   * The method has no body; it only places the subcomponent factory into the map under
   * ConfirmIdFragment.class.
   */
  @Binds
  @IntoMap
  @ClassKey(ConfirmIdFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConfirmIdFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ConfirmIdFragmentSubcomponent extends AndroidInjector<ConfirmIdFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConfirmIdFragment> {}

  }
}
