package me.greenlight.di.compat;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.registration.fund.AddPlaidRegFragment;

/**
 * Registers AddPlaidRegFragment with dagger-android. Its unscoped, module-less subcomponent
 * factory is bound under the fragment's class in the class-keyed injector map of whichever
 * component installs this module.
 */
@Module(subcomponents = FragmentDICompatModule_ContributeAddPlaidRegFragment.AddPlaidRegFragmentSubcomponent.class)
public abstract class FragmentDICompatModule_ContributeAddPlaidRegFragment {
  private FragmentDICompatModule_ContributeAddPlaidRegFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(AddPlaidRegFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddPlaidRegFragmentSubcomponent.Factory builder);

  /**
   * Dagger-android looks for the injector by walking parent fragments, then the activity, then the
   * application, so this entry must be in a map one of them exposes.
   */
  @Subcomponent
  public interface AddPlaidRegFragmentSubcomponent extends AndroidInjector<AddPlaidRegFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddPlaidRegFragment> {
    }
  }
}
