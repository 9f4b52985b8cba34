/*
 * Immutable settings screen model whose fields all default to false or null, so default() returns
 * a blank model that copy() can refine.
 */
package me.greenlight.app.refresh.parent.settings

import io.reactivex.subjects.PublishSubject
import me.greenlight.api.next.data.api.v2.reponse.CurrentFamilyPricingPlanResponse
import me.greenlight.api.v1.model.Wallet

data class ParentSettingsUiModel(
    val loading: Boolean = false,
    val currentPricingPlanStatus: CurrentFamilyPricingPlanResponse? = null,
    val isFeatureAutofundingEnabled: Boolean = false,
    val wallet: Wallet? = null
) {

    /**
     * Builds a new empty list on each read, so no subjects are exposed.
     */
    val modelSubjects: List<PublishSubject<out ParentSettingsDataModel>>
        get() = listOf()

    companion object {

        fun default() = ParentSettingsUiModel()

    }

}
