/*
 * Lets ParentCustomCardFragment be injected through dagger.android: the module declares a
 * subcomponent for the fragment and contributes that subcomponent's factory to a map keyed by
 * ParentCustomCardFragment.class.
 */
package me.greenlight.app.refresh.customcard.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.customcard.ParentCustomCardFragment;

@Module(
  subcomponents = CustomCardModule_ContributeParentCustomCardFragment.ParentCustomCardFragmentSubcomponent.class
)
public abstract class CustomCardModule_ContributeParentCustomCardFragment {
  /**
   * Private so the module cannot be instantiated; it exists only for its binding declarations.
   */
  private CustomCardModule_ContributeParentCustomCardFragment() {}

  /**
   * The wildcard factory type lets this entry share one map with the factories for other fragment
   * classes; duplicate class keys in that map are rejected by Dagger.
   */
  @Binds
  @IntoMap
  @ClassKey(ParentCustomCardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ParentCustomCardFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ParentCustomCardFragmentSubcomponent extends AndroidInjector<ParentCustomCardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParentCustomCardFragment> {}
  }
}
