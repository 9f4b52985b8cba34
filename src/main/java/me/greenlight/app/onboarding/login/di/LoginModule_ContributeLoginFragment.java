/*
 * Declares a subcomponent that can inject LoginFragment and binds its factory into a map keyed by
 * LoginFragment.class. Injection for that fragment is then found through its class.
 */
package me.greenlight.app.onboarding.login.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.onboarding.login.LoginFragment;

@dagger.Module(
  subcomponents = LoginModule_ContributeLoginFragment.LoginFragmentSubcomponent.class
)
public abstract class LoginModule_ContributeLoginFragment {
  /**
   * The private constructor stops this abstract module from being instantiated or subclassed.
   */
  private LoginModule_ContributeLoginFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LoginFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginFragmentSubcomponent.Factory builder);

  @Subcomponent
  
  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    @Subcomponent.Factory
    
    interface Factory extends AndroidInjector.Factory<LoginFragment> {}
  }
}
