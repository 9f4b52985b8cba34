/*
 * Adapts a SelectAccountViewModel into a (SourceSection.Account) -> Unit callback, so a click on
 * an account can be handed to the view model's onAccountClicked.
 */
package me.greenlight.movemoney.v2.selectaccount

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnAccountClickedReference(viewModel: SelectAccountViewModel) :
    FunctionReferenceImpl(
        1, viewModel, SelectAccountViewModel::class.java,
        "onAccountClicked",
        "onAccountClicked(Lme/greenlight/movemoney/v2/selectaccount/SourceSection\$Account;)V",
        0
    ),
    (SourceSection.Account) -> Unit {
    override fun invoke(p0: SourceSection.Account) {
        // The receiver is the view model given to the constructor, so this cast matches it.
        return (this.receiver as SelectAccountViewModel).onAccountClicked(p0)
    }
}
