/*
 * Declares a Dagger subcomponent able to inject AppPasswordAuthenticationFragment and enters its
 * factory into the class-keyed AndroidInjector factory map, which dagger.android consults when
 * that fragment is injected. Although the module's name says AppAuthenticationFragment, both the
 * map key and the subcomponent target AppPasswordAuthenticationFragment.
 */
package me.greenlight.app.refresh.auth.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.auth.AppPasswordAuthenticationFragment;

@Module(
  subcomponents = AppAuthenticationModule_ContributeAppAuthenticationFragment.AppPasswordAuthenticationFragmentSubcomponent.class
)
public abstract class AppAuthenticationModule_ContributeAppAuthenticationFragment {
  private AppAuthenticationModule_ContributeAppAuthenticationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AppPasswordAuthenticationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AppPasswordAuthenticationFragmentSubcomponent.Factory builder);

  /**
   * The nested Factory receives the fragment instance and creates a new subcomponent to inject it
   * each time it is asked.
   */
  @Subcomponent
  public interface AppPasswordAuthenticationFragmentSubcomponent extends AndroidInjector<AppPasswordAuthenticationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AppPasswordAuthenticationFragment> {}
  }
}
