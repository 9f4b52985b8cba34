/*
 * Dagger factory that supplies the ApplicationModule's MixpanelAPI instance, calling the module
 * again on each get().
 */
package me.greenlight.di;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_MixpanelAPIFactory implements Factory<MixpanelAPI> {
  private final ApplicationModule module;

  public ApplicationModule_MixpanelAPIFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public MixpanelAPI get() {
    return mixpanelAPI(module);
  }

  public static ApplicationModule_MixpanelAPIFactory create(ApplicationModule module) {
    return new ApplicationModule_MixpanelAPIFactory(module);
  }

  public static MixpanelAPI mixpanelAPI(ApplicationModule instance) {
    // Guards the module's result. A null MixpanelAPI is reported as NullPointerException with this
    // message instead of being returned.
    return Preconditions.checkNotNull(instance.mixpanelAPI(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
