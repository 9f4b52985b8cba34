/*
 * Declares the one method that injects a MoveMoneyBaseFragment's fields.
 */
package me.greenlight.movemoney.v1.ui.base;

public interface MoveMoneyBaseFragment_GeneratedInjector {
  void injectMoveMoneyBaseFragment(MoveMoneyBaseFragment moveMoneyBaseFragment);
}
