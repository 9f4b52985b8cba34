/*
 * Registers an injector for AppPasswordAuthenticationFragment with dagger.android. The module
 * declares a subcomponent and binds that subcomponent's factory into the class-keyed map of
 * injector factories, where the dispatching injector looks up how to inject this fragment.
 */
package me.greenlight.app.auth.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.auth.AppPasswordAuthenticationFragment;

@Module(subcomponents = AppAuthenticationModule_ContributeAppPasswordAuthenticationFragment.AppPasswordAuthenticationFragmentSubcomponent.class)
public abstract class AppAuthenticationModule_ContributeAppPasswordAuthenticationFragment {
  private AppAuthenticationModule_ContributeAppPasswordAuthenticationFragment() {}

  /**
   * The fragment class is the map key, and Dagger rejects two bindings under the same key in one
   * map.
   */
  @Binds
  @IntoMap
  @ClassKey(AppPasswordAuthenticationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AppPasswordAuthenticationFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AppPasswordAuthenticationFragmentSubcomponent
      extends AndroidInjector<AppPasswordAuthenticationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AppPasswordAuthenticationFragment> {}
  }
}
