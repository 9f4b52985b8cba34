/*
 * Declares the method a dependency graph uses to inject a ReportCardLostOrStolenFragment's fields.
 */
package me.greenlight.debit.v1.management.replace.view;

public interface ReportCardLostOrStolenFragment_GeneratedInjector {
  void injectReportCardLostOrStolenFragment(ReportCardLostOrStolenFragment reportCardLostOrStolenFragment);
}
