/*
 * Registers an injector for ParentEmailFragment: the @Binds method puts the subcomponent's factory
 * into a map keyed by the fragment class, so an Android injector can look up that factory by class
 * and build a subcomponent that injects the fragment.
 */
package me.greenlight.app.onboarding.parentemail.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.onboarding.parentemail.ParentEmailFragment;

@Module(
    subcomponents = ParentEmailModule_ContributeParentEmailFragment.ParentEmailFragmentSubcomponent.class
)
public abstract class ParentEmailModule_ContributeParentEmailFragment {
  /**
   * Private constructor on an abstract class, so the module is never instantiated and serves only
   * to declare bindings.
   */
  private ParentEmailModule_ContributeParentEmailFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ParentEmailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ParentEmailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ParentEmailFragmentSubcomponent extends AndroidInjector<ParentEmailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParentEmailFragment> {}
  }
}
