/*
 * Subject handler that takes a summary subject and does nothing with it.
 */
package me.greenlight.learn.ui.dashboard

import me.greenlight.learn.data.graphql.fragment.SummarySubject

internal class SuccessSubjectAction : (SummarySubject) -> Unit {
  override fun invoke(subject: SummarySubject): Unit {
    // no-op
  }
}
