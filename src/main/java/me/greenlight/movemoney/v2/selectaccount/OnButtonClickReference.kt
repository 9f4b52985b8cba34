/*
 * Adapts a SelectAccountViewModel into a (Section.ButtonCta) -> Unit callback, so that each button
 * CTA tap reaches the view model's onButtonClick.
 */
package me.greenlight.movemoney.v2.selectaccount

import kotlin.jvm.internal.FunctionReferenceImpl
import me.greenlight.movemoney.v2.data.Section

/**
 * The name and signature strings identify the bound member for the reference's equality and
 * toString.
 */
internal class OnButtonClickReference(viewModel: SelectAccountViewModel) :
    FunctionReferenceImpl(
        1, viewModel, SelectAccountViewModel::class.java,
        "onButtonClick",
        "onButtonClick(Lme/greenlight/movemoney/v2/data/Section\$ButtonCta;)V",
        0
    ),
    (Section.ButtonCta) -> Unit {
    override fun invoke(p0: Section.ButtonCta) {
        return (this.receiver as SelectAccountViewModel).onButtonClick(p0)
    }
}
