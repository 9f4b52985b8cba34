/*
 * Registers how NotificationSettingsFragment gets its dependencies through dagger.android. The
 * module declares a subcomponent for that fragment and places the subcomponent's factory into the
 * injector-factory map under the fragment's class, so a dispatching injector can find it.
 */
package me.greenlight.app.refresh.parent.settings.appsettings.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.parent.settings.appsettings.NotificationSettingsFragment;

@dagger.Module(
    subcomponents = NotificationSettingsModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.class
)
public abstract class NotificationSettingsModule_ContributeNotificationSettingsFragment {
  private NotificationSettingsModule_ContributeNotificationSettingsFragment() {
  }

  /**
   * The key is the exact fragment class, and Dagger rejects a second entry under the same key in
   * this map.
   */
  @Binds
  @IntoMap
  @ClassKey(NotificationSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotificationSettingsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface NotificationSettingsFragmentSubcomponent extends AndroidInjector<NotificationSettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationSettingsFragment> {
    }
  }
}
