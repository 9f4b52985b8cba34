/*
 * Callback that launches applyCustomCardEligibility on the model's viewModelScope with the
 * eligibility DTO captured at construction and the id passed to invoke.
 */
package me.greenlight.debit.ui.cardmanagement

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.greenlight.debit.data.remote.dto.CustomCardEligibilityDTO

internal class CustomCardEligibilityAction(
    private val model: CardManagementViewModel,
    private val eligibility: CustomCardEligibilityDTO
) : (Long) -> Unit {
    override fun invoke(id: Long) {
        model.viewModelScope.launch { applyCustomCardEligibility(model, eligibility, id) }
    }

}
