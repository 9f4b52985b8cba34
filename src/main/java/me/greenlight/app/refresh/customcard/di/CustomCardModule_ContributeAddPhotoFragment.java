/*
 * Registers how AddPhotoFragment gets injected: the module declares a subcomponent for that
 * fragment and puts the subcomponent's factory into a map keyed by the fragment's class.
 */
package me.greenlight.app.refresh.customcard.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.customcard.addphoto.AddPhotoFragment;

@Module(
  subcomponents = CustomCardModule_ContributeAddPhotoFragment.AddPhotoFragmentSubcomponent.class
)
public abstract class CustomCardModule_ContributeAddPhotoFragment {
  /**
   * The private constructor keeps the module from being instantiated; it only carries binding
   * declarations.
   */
  private CustomCardModule_ContributeAddPhotoFragment() {}

  /**
   * Adds the factory to the class-keyed map as AndroidInjector.Factory<?>, which is where
   * dagger.android looks up the factory for an AddPhotoFragment; a second entry with the same key
   * would fail the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(AddPhotoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddPhotoFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AddPhotoFragmentSubcomponent extends AndroidInjector<AddPhotoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddPhotoFragment> {}
  }
}
