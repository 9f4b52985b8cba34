/*
 * Inputs the screen sends to the view model: opening for a card id, typed interest text, a help
 * click and saving a percentage string.
 */
package me.greenlight.save.ui.parentpaidinterest

sealed class ParentPaidInterestUserAction {
    data class ViewScreen(val activeChildCardId: Int) : ParentPaidInterestUserAction()

    data class CalculateInterest(val interestText: String) : ParentPaidInterestUserAction()

    object ClickHowInterestWorks : ParentPaidInterestUserAction()

    data class ClickSaveParentPaidInterest(
        val interestPercentage: String
    ) : ParentPaidInterestUserAction()
}
