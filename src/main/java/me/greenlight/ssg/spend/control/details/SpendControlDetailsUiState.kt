/*
 * Describes the spend control details screen as one of three states: Loading, Loaded with every
 * value the screen displays, or Error. Each state carries a nullable Event from the view model.
 */
package me.greenlight.ssg.spend.control.details

import me.greenlight.ssg.spend.control.RemainingBalanceSection
import me.greenlight.ssg.spend.control.ReturnChangePolicy
import me.greenlight.ssg.spend.control.details.SpendControlDTO.Details.Button
import me.greenlight.ssg.spend.control.details.SpendControlDTO.Details.RecentActivitySection
import me.greenlight.ssg.spend.control.details.SpendControlDetailsViewModel.Event

/**
 * Because the class is sealed, a when over it can cover Loading, Loaded and Error without an else
 * branch.
 */
sealed class SpendControlDetailsUiState {
    data class Loading(
        val uiEvent: Event?
    ) : SpendControlDetailsUiState()

    /**
     * The balance arrives already formatted as a String. The delete dialog's content and its
     * visibility are kept as separate fields, and refreshInProgress is a flag on this state.
     */
    data class Loaded(
        val id: String,
        val uiEvent: Event?,
        val deleteIconName: String?,
        val iconName: String,
        val title: String,
        val balance: String,
        val moveButton: Button,
        val addButton: Button,
        val viewActivityButton: Button,
        val storeControlsCard: StoreControlsCardData?,
        val remainingBalanceSection: RemainingBalanceSection?,
        val committedReturnBalancePolicy: ReturnChangePolicy?,
        val recentTransactions: RecentActivitySection?,
        val deleteDialogInfo: DeleteDialogInfo?,
        val deleteDialogVisible: Boolean,
        val refreshInProgress: Boolean
    ) : SpendControlDetailsUiState()

    data class Error(
        val uiEvent: Event?
    ) : SpendControlDetailsUiState()
}
