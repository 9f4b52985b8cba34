/*
 * Binds one authorized user's data into a family spending list row and routes its taps to an
 * OnAuthUserItemClickListener. bind fills the name, picture, lock icon, spend and limit rows,
 * applies the visibility flags, and then installs click listeners that capture the user just
 * bound. Every shown value comes from the CreditFamilySpendingAuthUser; the only choices made here
 * are preferring rowTitle over name and colouring the limit state text.
 */
package me.greenlight.credit.familyspending

import android.content.Context
import android.content.res.ColorStateList

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.drameza.ui.view.profilepicture.PictureIconView
import com.drameza.ui.view.visibleWhen

import me.greenlight.common.extensions.build
import me.greenlight.common.extensions.initial
import me.greenlight.common.extensions.toSpannable
import me.greenlight.common.extensions.withColor
import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditItemFamilySpendingAuthUserBinding

class CreditFamilySpendingAuthUserViewHolder(
    private val binding: CreditItemFamilySpendingAuthUserBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Runs on every bind of a recycled row, so each listener below is replaced each time, and a
     * tap reports the user from the latest bind.
     */
    fun bind(authUser: CreditFamilySpendingAuthUser, clickListener: OnAuthUserItemClickListener) {
        with(binding) {
            setUpUserInfoRow(authUser)
            setUpCardLockState(authUser.lockState)
            setUpSpendBalanceAndLimitRows(authUser, clickListener)
            setUpVisibilityRules(authUser)

            textViewFamilySpendingItemActivateCard.setOnClickListener {
                clickListener.onActivateCardClick()
            }

            // Passes the whole user, whose lockState is a var, so the listener receives the same
            // instance this row was drawn from.
            imageViewFamilySpendingItemLockUnlockCard.setOnClickListener {
                clickListener.onLockCardClick(authUser)
            }

            root.setOnClickListener {
                clickListener.onItemClick(authUser)
            }
        }
    }

    private fun setUpUserInfoRow(authUser: CreditFamilySpendingAuthUser) = with(binding) {
        // When rowTitle is set, it replaces the name as the heading, but the initial below still
        // comes from name.
        textViewFamilySpendingItemUserName.text = authUser.rowTitle ?: authUser.name
        textViewFamilySpendingItemCardLastFour.text = authUser.cardLastFour
        // A null profileImage becomes an empty URL, and the uppercased initial of name is supplied
        // as the fallback text.
        pictureIconViewFamilySpendingItemUserPicOrInitial.loadPictureOrShowText(
            imageUrl = authUser.profileImage ?: "",
            text = authUser.name.initial().uppercase()
        )
    }

    /**
     * lockStateIcon is used as a drawable resource id and is resolved against the row's own
     * context.
     */
    private fun setUpCardLockState(cardLockState: AuthUserCardLockState) = with(binding) {
        val context = root.context
        imageViewFamilySpendingItemLockUnlockCard.setImageDrawable(
            ContextCompat.getDrawable(context, cardLockState.lockStateIcon)
        )
    }

    private fun setUpSpendBalanceAndLimitRows(
        authUser: CreditFamilySpendingAuthUser,
        clickListener: OnAuthUserItemClickListener
    ) = with(binding) {
        textViewFamilySpendingItemCurrentSpendTitle.text = authUser.currentMonthSpending.currentMonthSpendLabel
        textViewFamilySpendingItemCurrentSpendBalance.text = authUser.currentMonthSpending.currentMonthSpendBalanceLabel
        textViewFamilySpendingItemSpendLimitTitle.text = authUser.spendLimit.spendLimitLabel
        textViewFamilySpendingItemSpendLimitBalance.text = authUser.spendLimit.amount

        // The chip's text and colour are written only when a pill exists. With no pill, they keep
        // whatever a previously bound user set, and setUpVisibilityRules passes pill != null as
        // the chip's condition.
        authUser.spendLimit.pill?.let { pillState ->
            chipFamilySpendingItemSpendLimitPercentageReached.text = pillState.text
            chipFamilySpendingItemSpendLimitPercentageReached.chipBackgroundColor = ColorStateList.valueOf(
                ContextCompat.getColor(root.context, pillState.color)
            )
        }

        val context = root.context
        // The fixed spend limits label and the coloured state text from
        // getSpendLimitStateSpannable are combined by build into one text.
        textViewFamilySpendingItemSpendLimitsState.text = listOf(
            context.getString(R.string.credit_family_spending_spend_limits).toSpannable(),
            getSpendLimitStateSpannable(authUser, context)
        ).build()

        constraintLayoutFamilySpendingItemSpendLimitState.setOnClickListener {
            clickListener.onSpendLimitsSettingsClick(authUser)
        }
    }

    /**
     * Resolves spendLimitStateText as a string resource and spendLimitStateColor as a colour
     * resource, then applies that colour to the whole state text.
     */
    private fun getSpendLimitStateSpannable(
        authUser: CreditFamilySpendingAuthUser,
        context: Context
    ) = context.getString(
        authUser.spendLimit.spendLimitStateText
    ).toSpannable().withColor(
        ContextCompat.getColor(
            context,
            authUser.spendLimit.spendLimitStateColor
        )
    )

    /**
     * Each flag comes directly from visibilityRules, except the chip's, which depends on whether
     * spendLimit has a pill.
     */
    private fun setUpVisibilityRules(authUser: CreditFamilySpendingAuthUser) = with(binding) {
        viewFamilySpendingItemActivateCardSeparator.visibleWhen(
            condition = authUser.visibilityRules.showActivateCardSeparator
        )

        groupFamilySpendingItemCurrentSpend.visibleWhen(
            condition = authUser.visibilityRules.showCurrentSpendRow
        )

        groupFamilySpendingItemSpendLimit.visibleWhen(
            condition = authUser.visibilityRules.showSpendLimitRow
        )

        groupFamilySpendingItemActivateCard.visibleWhen(
            condition = authUser.visibilityRules.showActivateCardRow
        )

        constraintLayoutFamilySpendingItemSpendLimitState.visibleWhen(
            condition = authUser.visibilityRules.showSpendLimitStateRow
        )

        imageViewFamilySpendingItemLockUnlockCard.visibleWhen(
            condition = authUser.visibilityRules.showLockCardIcon
        )

        chipFamilySpendingItemSpendLimitPercentageReached.visibleWhen(
            condition = authUser.spendLimit.pill != null
        )
    }
}
