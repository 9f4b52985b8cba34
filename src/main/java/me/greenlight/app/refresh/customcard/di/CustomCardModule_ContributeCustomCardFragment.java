/*
 * Declares the subcomponent that injects CustomCardFragment and contributes its factory to the
 * class-keyed map of AndroidInjector factories used by dagger.android.
 */
package me.greenlight.app.refresh.customcard.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.customcard.CustomCardFragment;

@Module(
  subcomponents = CustomCardModule_ContributeCustomCardFragment.CustomCardFragmentSubcomponent.class
)
public abstract class CustomCardModule_ContributeCustomCardFragment {
  /**
   * The private constructor blocks instantiation, because the module only declares bindings.
   */
  private CustomCardModule_ContributeCustomCardFragment() {}

  /**
   * Lookup by CustomCardFragment.class returns this factory, which creates the subcomponent that
   * performs the fragment's member injection.
   */
  @Binds
  @IntoMap
  @ClassKey(CustomCardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CustomCardFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CustomCardFragmentSubcomponent extends AndroidInjector<CustomCardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CustomCardFragment> {}
  }
}
