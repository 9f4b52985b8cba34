package me.greenlight;

/**
 * Injection entry point for GreenlightApplication; the singleton component implementing it fills
 * the application's fields.
 */
public interface GreenlightApplication_GeneratedInjector {
  void injectGreenlightApplication(GreenlightApplication greenlightApplication);
}
