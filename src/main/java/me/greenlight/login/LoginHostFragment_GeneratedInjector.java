/*
 * Declares one method that takes a LoginHostFragment so that its injectable fields can be filled.
 */
package me.greenlight.login;

public interface LoginHostFragment_GeneratedInjector {
  void injectLoginHostFragment(LoginHostFragment loginHostFragment);
}
