/*
 * Reports a subject click to the callback unless that subject's id matches the currently selected
 * id.
 */
package me.greenlight.learn.ui.dashboard

import me.greenlight.learn.data.graphql.fragment.SummarySubject

internal class SubjectItemClick(
  private val subject: SummarySubject,
  private val selectedSubjectId: String?,
  private val onSubjectItemClick: (SummarySubject) -> Unit
) : () -> Unit {
  override fun invoke() {
    if (subject.id != selectedSubjectId) onSubjectItemClick(subject)
  }
}
