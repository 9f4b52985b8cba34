/*
 * Declares a subcomponent that can inject LoginRefreshFragment and binds its factory into a map
 * under LoginRefreshFragment.class. When that fragment asks for injection, its class selects this
 * factory.
 */
package me.greenlight.app.onboarding.login.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.onboarding.login.refresh.LoginRefreshFragment;

@dagger.Module(
  subcomponents = LoginModule_ContributeLoginRefreshFragment.LoginRefreshFragmentSubcomponent.class
)
public abstract class LoginModule_ContributeLoginRefreshFragment {
  private LoginModule_ContributeLoginRefreshFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LoginRefreshFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginRefreshFragmentSubcomponent.Factory builder);

  @Subcomponent
  
  public interface LoginRefreshFragmentSubcomponent extends AndroidInjector<LoginRefreshFragment> {
    @Subcomponent.Factory
    
    interface Factory extends AndroidInjector.Factory<LoginRefreshFragment> {}
  }
}
