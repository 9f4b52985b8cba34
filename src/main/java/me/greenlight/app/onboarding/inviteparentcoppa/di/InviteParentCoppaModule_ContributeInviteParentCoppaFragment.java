/*
 * Adds the factory that creates InviteParentCoppaFragment's injector to a map keyed by the
 * fragment's class. It also declares that injector as a subcomponent of whichever component
 * includes this module.
 */
package me.greenlight.app.onboarding.inviteparentcoppa.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.onboarding.inviteparentcoppa.InviteParentCoppaFragment;

@dagger.Module(
    subcomponents = InviteParentCoppaModule_ContributeInviteParentCoppaFragment.InviteParentCoppaFragmentSubcomponent.class
)
public abstract class InviteParentCoppaModule_ContributeInviteParentCoppaFragment {
  /**
   * The private constructor keeps the class from being instantiated, because its only binding is
   * abstract.
   */
  private InviteParentCoppaModule_ContributeInviteParentCoppaFragment() {
  }

  /**
   * Dagger treats two entries under the InviteParentCoppaFragment key in the same map as a
   * duplicate binding.
   */
  @Binds
  @IntoMap
  @ClassKey(InviteParentCoppaFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InviteParentCoppaFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface InviteParentCoppaFragmentSubcomponent extends AndroidInjector<InviteParentCoppaFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InviteParentCoppaFragment> {
    }
  }
}
