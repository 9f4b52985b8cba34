/*
 * Declares one hook for injecting dependencies into a ChildProfileAlreadyExistFragment.
 */
package me.greenlight.settings.parent.addchild.childprofilealreadyexist;

public interface ChildProfileAlreadyExistFragment_GeneratedInjector {
  void injectChildProfileAlreadyExistFragment(
      ChildProfileAlreadyExistFragment childProfileAlreadyExistFragment);
}
