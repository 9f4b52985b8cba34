/*
 * Exposes SaveGoalDetailsViewModel_Factory through the SaveGoalDetailsViewModel.Factory interface,
 * so callers pass only the save and goal ids while the wrapped factory supplies repository,
 * analytics and logger.
 */
package me.greenlight.ssg.save.goal.details;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SaveGoalDetailsViewModel_Factory_Impl implements SaveGoalDetailsViewModel.Factory {
  private final SaveGoalDetailsViewModel_Factory delegateFactory;

  SaveGoalDetailsViewModel_Factory_Impl(SaveGoalDetailsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SaveGoalDetailsViewModel create(String saveId, String goalId) {
    // The ids are forwarded in the same order they arrive.
    return delegateFactory.get(saveId, goalId);
  }

  public static Provider<SaveGoalDetailsViewModel.Factory> create(
      SaveGoalDetailsViewModel_Factory delegateFactory) {
    // The returned Provider always yields this one adapter instance.
    return InstanceFactory.create(new SaveGoalDetailsViewModel_Factory_Impl(delegateFactory));
  }
}
