package me.greenlight.settings.parent.approver.add;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddApproverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The factory is stateless, so one shared instance in a lazily loaded holder class serves every
   * caller.
   */
  public static AddApproverViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null, rather than letting a null key reach the set.
    return Preconditions.checkNotNullFromProvides(AddApproverViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddApproverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddApproverViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
