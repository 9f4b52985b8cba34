/*
 * Holds the referral screen's model, which wires the use case, reducer and default UI model
 * together under the tag "ReferralViewModel".
 */
package me.greenlight.app.refresh.parent.settings.referral

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import me.greenlight.arch.base.BaseModel
import me.greenlight.reactive.usecase.UseCaseTransformer

class ReferralViewModel @Inject constructor(
    useCase: ReferralUseCase
) : ViewModel() {

    val model = BaseModel(
        UseCaseTransformer(useCase),
        ReferralReducer(),
        ReferralUiModel.default(),
        "ReferralViewModel"
    )
}
