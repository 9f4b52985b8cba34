/*
 * Dagger module that adds an AndroidInjector.Factory for NewFeaturesFragment to the map of
 * injector factories keyed by class. That factory creates a NewFeaturesFragmentSubcomponent, which
 * performs the fragment's injection.
 */
package me.greenlight.app.main;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewFeaturesModule_ContributeNewFeaturesFragment.NewFeaturesFragmentSubcomponent.class)
public abstract class NewFeaturesModule_ContributeNewFeaturesFragment {
  /**
   * The private constructor keeps this abstract module from being instantiated.
   */
  private NewFeaturesModule_ContributeNewFeaturesFragment() {}

  /**
   * Puts the subcomponent factory into the map under NewFeaturesFragment.class, so a
   * DispatchingAndroidInjector can find it by the fragment's class.
   */
  @Binds
  @IntoMap
  @ClassKey(NewFeaturesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewFeaturesFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent whose only job is to inject a NewFeaturesFragment.
   */
  @Subcomponent
  public interface NewFeaturesFragmentSubcomponent extends AndroidInjector<NewFeaturesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewFeaturesFragment> {}
  }
}
