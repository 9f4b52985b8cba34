/*
 * Immutable view state for a card's lock status: text, title color, icon, and enabled and unlocked
 * flags. Each configure method returns an updated copy and leaves the receiver unchanged, so
 * callers must keep or chain the returned value. The lock and unlock methods set color, icon and
 * isUnlocked together, so those three stay consistent.
 */
package me.greenlight.debit.v1.management.architecturerefactor.model.view

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import me.greenlight.debit.v1.R

data class CardStatus(
    val text: Text,
    @ColorRes val titleTextColorResId: Int,
    @DrawableRes val iconResId: Int,
    val isEnabled: Boolean,
    val isUnlocked: Boolean
) {

    fun configureToUnlockedOrLockedState(
        isCardUnlocked: Boolean
    ): CardStatus {
        // Delegates to one of the two methods below, so color, icon and flag always change as a
        // set.
        return if (isCardUnlocked) configureToUnlockedState() else configureToLockedState()
    }
    fun configureToLockedState(): CardStatus {
        return this.copy(
            titleTextColorResId = R.color.text_destructive_interaction,
            iconResId = R.drawable.ic_locked,
            isEnabled = this.isEnabled,
            isUnlocked = false
        )
    }

    fun configureToUnlockedState(): CardStatus {
        return this.copy(
            titleTextColorResId = R.color.text_primary,
            iconResId = R.drawable.ic_unlocked,
            isEnabled = this.isEnabled,
            isUnlocked = true
        )
    }

    fun configureText(text: Text): CardStatus {
        return this.copy(
            text = text
        )
    }

    fun configureIsEnabled(isEnabled: Boolean): CardStatus {
        return this.copy(
            isEnabled = isEnabled
        )
    }

    /**
     * Text is not a data class, so two CardStatus values compare equal only when they share the
     * same Text instance.
     */
    class Text(
        val title: String,
        val subtitle: String
    ) {

        companion object {
            val INITIAL_STATE = Text(
                title = "",
                subtitle = ""
            )
        }
    }

    companion object {
        /**
         * Starts locked, with the destructive color and the locked icon, but enabled, and with an
         * empty title and subtitle.
         */
        val INITIAL_STATE = CardStatus(
            text = Text.INITIAL_STATE,
            titleTextColorResId = R.color.text_destructive_interaction,
            iconResId = R.drawable.ic_locked,
            isEnabled = true,
            isUnlocked = false
        )
    }
}
