/*
 * Adapts AddGoalViewModel_Factory to the AddGoalViewModel.Factory interface, so a caller supplies
 * only a saveId and the wrapped factory fills in the repository and logger.
 */
package me.greenlight.ssg.save.goal.add;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AddGoalViewModel_Factory_Impl implements AddGoalViewModel.Factory {
  private final AddGoalViewModel_Factory delegateFactory;

  AddGoalViewModel_Factory_Impl(AddGoalViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AddGoalViewModel create(String saveId) {
    return delegateFactory.get(saveId);
  }

  public static Provider<AddGoalViewModel.Factory> create(AddGoalViewModel_Factory delegateFactory) {
    // InstanceFactory wraps this single adapter in a Provider that returns the same object on
    // every get().
    return InstanceFactory.create(new AddGoalViewModel_Factory_Impl(delegateFactory));
  }
}
