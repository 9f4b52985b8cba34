/*
 * Immutable screen state for plan options; every field defaults to false or null, so default()
 * gives a blank state to show before any data loads.
 */
package me.greenlight.app.refresh.parent.settings.plan

import io.reactivex.subjects.PublishSubject
import me.greenlight.api.next.data.api.v2.reponse.CurrentFamilyPricingPlanResponse
import me.greenlight.api.next.data.api.v2.reponse.PricingPlan

data class PlanOptionsUiModel(
    val loading: Boolean = false,
    val currentFamilyPlaneState: CurrentFamilyPricingPlanResponse? = null,
    val isCancelAccountButtonEnabled: Boolean = false,
    val pricingPlans: List<PricingPlan>? = null
) {
    /**
     * The getter builds a new empty list on every read, so looping over it subscribes to nothing.
     */
    val modelSubjects: List<PublishSubject<out PlanOptionsDataModel>>
        get() = listOf()

    companion object {
        fun default(): PlanOptionsUiModel {
            return PlanOptionsUiModel()
        }
    }
}
