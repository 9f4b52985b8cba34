/*
 * Puts the factory for InviteParentFragment's injector into a class-keyed map, and declares that
 * injector as a subcomponent of any component that installs this module.
 */
package me.greenlight.app.onboarding.inviteparent.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.onboarding.inviteparent.InviteParentFragment;

@dagger.Module(
    subcomponents = InviteParentModule_ContributeInviteParentFragment.InviteParentFragmentSubcomponent.class
)
public abstract class InviteParentModule_ContributeInviteParentFragment {
  /**
   * The private constructor blocks instantiation, and the abstract binding method needs no
   * instance.
   */
  private InviteParentModule_ContributeInviteParentFragment() {
  }

  /**
   * Dagger rejects a second map entry under the same InviteParentFragment key.
   */
  @Binds
  @IntoMap
  @ClassKey(InviteParentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InviteParentFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface InviteParentFragmentSubcomponent extends AndroidInjector<InviteParentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InviteParentFragment> {
    }
  }
}
