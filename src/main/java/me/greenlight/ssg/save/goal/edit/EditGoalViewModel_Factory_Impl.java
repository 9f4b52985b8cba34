/*
 * Implements EditGoalViewModel.Factory by forwarding both ids to the wrapped
 * EditGoalViewModel_Factory, which adds the repository and logger.
 */
package me.greenlight.ssg.save.goal.edit;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class EditGoalViewModel_Factory_Impl implements EditGoalViewModel.Factory {
  private final EditGoalViewModel_Factory delegateFactory;

  EditGoalViewModel_Factory_Impl(EditGoalViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EditGoalViewModel create(String saveId, String goalId) {
    return delegateFactory.get(saveId, goalId);
  }

  public static Provider<EditGoalViewModel.Factory> create(
      EditGoalViewModel_Factory delegateFactory) {
    // InstanceFactory hands out this same adapter each time its Provider is asked.
    return InstanceFactory.create(new EditGoalViewModel_Factory_Impl(delegateFactory));
  }
}
