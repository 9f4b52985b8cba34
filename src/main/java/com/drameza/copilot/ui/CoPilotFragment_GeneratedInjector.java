/*
 * Declares the single entry point through which a CoPilotFragment receives its injected members.
 */
package com.drameza.copilot.ui;

public interface CoPilotFragment_GeneratedInjector {
  void injectCoPilotFragment(CoPilotFragment coPilotFragment);
}
