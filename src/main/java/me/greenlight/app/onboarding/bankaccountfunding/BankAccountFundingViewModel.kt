/*
 * Holds the funding screen's BaseModel, built from the use case wrapped in UseCaseTransformer, the
 * reducer and the default ui model.
 */
package me.greenlight.app.onboarding.bankaccountfunding

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCase
import me.greenlight.reactive.usecase.UseCaseTransformer

class BankAccountFundingViewModel @Inject constructor(
    schedulers: SchedulersProvider,
    useCase: BankAccountFundingUseCase
) : ViewModel() {
    companion object {

        private val TAG = BankAccountFundingViewModel::class.java.simpleName
    }

    /**
     * The model starts from BankAccountFundingUiModel.default(), and TAG is the class's simple
     * name.
     */
    val model = BaseModel(UseCaseTransformer(useCase), BankAccountFundingReducer(), BankAccountFundingUiModel.default(), TAG)
}
