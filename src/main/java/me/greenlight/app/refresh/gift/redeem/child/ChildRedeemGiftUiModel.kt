package me.greenlight.app.refresh.gift.redeem.child

import io.reactivex.subjects.PublishSubject

/**
 *  ChildRedeemGiftUiModel is held by the model in ChildRedeemGiftViewModel
 *  and rendered through ChildRedeemGiftView.
 */
data class ChildRedeemGiftUiModel(
        val loading: Boolean = false
) {
    /**
     * The getter builds a new empty list on each read, so the presenter gets no subjects to
     * subscribe to.
     */
    val modelSubjects: List<PublishSubject<out ChildRedeemGiftDataModel>>
        get() = emptyList()

    companion object {
        fun default() = ChildRedeemGiftUiModel()
    }
}
