package me.greenlight.gift.redeem.child

import io.reactivex.subjects.PublishSubject

/**
 * default() is the same as calling the constructor, so loading starts false.
 */
data class ChildRedeemGiftUiModel(
    val loading: Boolean = false
) {
    companion object {
        fun default(): ChildRedeemGiftUiModel {
            return ChildRedeemGiftUiModel()
        }
    }

    /**
     * Returns a new empty list on each call, so the presenter sets up no subscriptions here.
     */
    fun getModelSubjects(): List<PublishSubject<out ChildRedeemGiftDataModel>> {
        // add any subjects we'd like to render from here.
        return listOf()
    }
}
