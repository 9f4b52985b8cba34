package me.greenlight.useraction;

/**
 * Component-side entry point that injects the fields of a given ChildrenListFragment.
 */
public interface ChildrenListFragment_GeneratedInjector {
  void injectChildrenListFragment(ChildrenListFragment childrenListFragment);
}
