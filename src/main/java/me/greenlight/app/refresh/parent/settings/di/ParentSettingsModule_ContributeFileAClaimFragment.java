/*
 * Makes FileAClaimFragment injectable through Dagger Android by binding the factory of its own
 * subcomponent into the class-keyed injector map. Calling inject on the built subcomponent fills
 * the fragment's injected members.
 */
package me.greenlight.app.refresh.parent.settings.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.parent.settings.plan.insurance.FileAClaimFragment;

@dagger.Module(subcomponents = ParentSettingsModule_ContributeFileAClaimFragment.FileAClaimFragmentSubcomponent.class)
public abstract class ParentSettingsModule_ContributeFileAClaimFragment {
  /**
   * Never instantiated; Dagger reads only the annotations of this abstract class.
   */
  private ParentSettingsModule_ContributeFileAClaimFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FileAClaimFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FileAClaimFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FileAClaimFragmentSubcomponent extends AndroidInjector<FileAClaimFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FileAClaimFragment> {}
  }
}
