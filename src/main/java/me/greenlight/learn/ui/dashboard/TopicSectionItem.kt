/*
 * Renders one subject tab in a lazy list row, selected when its id matches the selected subject
 * id, followed by small horizontal spacing.
 */
package me.greenlight.learn.ui.dashboard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import me.greenlight.learn.data.graphql.fragment.SummarySubject
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Sm

internal class TopicSectionItem(
    private val subjectList: List<SummarySubject>,
    private val selectedSubjectId: String?,
    private val onSubjectItemClick: (SummarySubject) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) {
        // The index must lie within subjectList, or this throws.
        val subject = subjectList[i]
        // A null subject name shows as empty text; the click lambda is remembered per subject,
        // selection and callback, so it is rebuilt only when one changes.
        Component.tab(subject.name.orEmpty(),
            selected = subject.id == selectedSubjectId,
            onClick = remember(subject, selectedSubjectId, onSubjectItemClick) {
                {
                    // Only report a click when a different subject is picked
                    if (subject.id != selectedSubjectId) {
                        onSubjectItemClick(subject)
                    }
                }
            })
        Element.Space.Horizontal.Sm()
    }
}
