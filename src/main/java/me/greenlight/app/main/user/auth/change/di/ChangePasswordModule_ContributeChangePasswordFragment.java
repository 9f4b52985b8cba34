/*
 * Registers ChangePasswordFragment for Dagger Android injection. It declares a subcomponent for
 * the fragment and binds that subcomponent's factory into a map keyed by the fragment's class,
 * where injection finds it.
 */
package me.greenlight.app.main.user.auth.change.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.main.user.auth.change.ChangePasswordFragment;

@Module(subcomponents = ChangePasswordModule_ContributeChangePasswordFragment.ChangePasswordFragmentSubcomponent.class)
public abstract class ChangePasswordModule_ContributeChangePasswordFragment {
  private ChangePasswordModule_ContributeChangePasswordFragment() {}

  /**
   * Adds the factory to the class-keyed injector map; that map is where a factory for
   * ChangePasswordFragment is found.
   */
  @Binds
  @IntoMap
  @ClassKey(ChangePasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChangePasswordFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChangePasswordFragmentSubcomponent extends AndroidInjector<ChangePasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangePasswordFragment> {}
  }
}
