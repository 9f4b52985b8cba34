/*
 * Models the closed set of one-off events for creating or editing a chore, each carrying only what
 * its receiver needs: an option list, date-picker inputs, a result message or a dialog. Because
 * the hierarchy is sealed, a when over it can be exhaustive, so a new subclass must be covered by
 * every such handler.
 */
package me.greenlight.earn.features.chores.ui.create

import com.drameza.ui.dialog.DialogConfig

import java.util.ArrayList

import me.greenlight.earn.R
import me.greenlight.earn.features.optionSelection.models.SelectionTypeDTO

sealed class CreateChoreSideEffect {
    data class OpenOptionSelectionView(
        val title: String,
        val options: ArrayList<SelectionTypeDTO>
    ) : CreateChoreSideEffect()

    data class StartDateClicked(
        val year : Int,
        val monthOfYear : Int,
        val dayOfMonth : Int,
        val canSelectPastDates : Boolean,
        val minDate : Long?
    ) : CreateChoreSideEffect()

    /**
     * ChoreAdded and AddAnotherChore default to the same success message resource, so only the
     * subclass type distinguishes the two outcomes.
     */
    data class ChoreAdded(val messageResId: Int = R.string.earn_chores_create_add_successful_message) :
        CreateChoreSideEffect()

    data class ChoreEdited(val messageResId: Int = R.string.earn_chores_create_edit_successful_message) :
        CreateChoreSideEffect()

    data class AddAnotherChore(val messageResId: Int = R.string.earn_chores_create_add_successful_message) :
        CreateChoreSideEffect()

    data class ChoreDeleted(val message: String?) : CreateChoreSideEffect()

    data class ShowLoading(val messageResId: Int = R.string.earn_chores_create_loading_message) :
        CreateChoreSideEffect()

    data class ShowDestructiveDialog(
        val dialogConfig: DialogConfig,
        val rightAction: CreateChoreAction
    ) : CreateChoreSideEffect()
}
