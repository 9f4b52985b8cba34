/*
 * Opens the quest info dialog for a quest recommendation. It copies the state with the dialog
 * visible and dialog data built from the recommendation's id and quest data.
 * HideQuestDialogStateUpdate clears the visibility flag again.
 */
package me.greenlight.learn.ui.home

import me.greenlight.learn.ui.model.LessonRecommendation
import me.greenlight.learn.ui.model.QuestInfoDialogData

internal class QuestDialogStateUpdate(
    private val recommendation: LessonRecommendation.QuestRecommendation
) : LearnHomeViewStateUpdate() {

    override fun invoke(state: LearnHomeViewState): LearnHomeViewState {
        return state.copy(
            isQuestDialogVisible = true,
            questDialogData = QuestInfoDialogData(
                recommendation.id,
                recommendation.questData
            ),
        )
    }
}
