/*
 * Holds the screen's render data: a loading flag that defaults to false, and a getter that always
 * returns a new empty list of subjects.
 */
package me.greenlight.gift.redeem.parent

import io.reactivex.subjects.PublishSubject

data class ParentRedeemGiftUiModel(
    val loading: Boolean = false
) {
    val modelSubjects: List<PublishSubject<out ParentRedeemGiftDataModel>>
        get() = listOf()

    companion object {
        fun default() = ParentRedeemGiftUiModel()
    }
}
