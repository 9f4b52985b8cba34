/*
 * Binds one family-picker row, choosing the avatar, texts, right icon, background and click
 * behavior from the item's sealed subtype. bind first wires the whole-row click to onItemClicked
 * and clears any right-icon listener left over from an earlier bind, because view holders are
 * reused. Member and pending-approver rows go through setInitialOrImage. It shows the photo when a
 * URL loads and otherwise the uppercase first-letter initial. showInitial and showImagePicture
 * always hide one of the two views so only one avatar is visible.
 */
package me.greenlight.credit.home.settings.familyPicker

import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.drameza.ui.view.gone
import com.drameza.ui.view.loadImage
import com.drameza.ui.view.setImage
import com.drameza.ui.view.showDisableWhen
import com.drameza.ui.view.visible
import java.util.Locale
import me.greenlight.credit.dtc.databinding.CreditItemFamilyPickerMemberBinding

class CreditFamilyPickerMemberViewHolder(private val binding: CreditItemFamilyPickerMemberBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        item: CreditFamilyPickerItem,
        onItemClicked: (CreditFamilyPickerItem) -> Unit,
        onRightIconClicked: () -> Unit
    ) {
        binding.apply {
            constraintLayoutFamilyPickerMemberContainer.setOnClickListener {
                onItemClicked(item)
            }
            // Only the pending-approver branch re-attaches a listener here, so every other row
            // type ends up with a non-clickable right icon.
            appCompactImageViewFamilyPickerMemberRightIcon.setOnClickListener(null)
            appCompactImageViewFamilyPickerMemberRightIcon.isClickable = false
            when (item) {
                is CreditFamilyPickerItem.CreditFamilyPickerMemberItem -> {
                    // load profile image with initial in case profile image fails to load
                    val initial = item.firstName.first().toString().uppercase(Locale.ROOT)
                    // The initial above requires a non-empty firstName, since first() throws on an
                    // empty string. For example, "maya" becomes "M"; Locale.ROOT keeps the
                    // uppercasing the same on every device locale.
                    setInitialOrImage(initial, item.imageUrl)

                    // initialize rest of data
                    appCompactTextViewFamilyPickerMemberTitle.text = item.firstName
                    appCompactTextViewFamilyPickerMemberSubtitle.text = item.roleName
                    val isUserChecked = item.isChecked
                    appCompactImageViewFamilyPickerMemberRightIcon.setImage(
                        if (isUserChecked) me.greenlight.credit.dtc.R.drawable.circle_checked_chore else me.greenlight.credit.dtc.R.drawable.circle_arrow_right
                    )
                    // A checked member gets the checked icon and base_background, and an unchecked
                    // member gets the arrow icon and white_100.
                    val colorRes = if (isUserChecked) {
                        me.greenlight.credit.dtc.R.color.base_background
                    } else {
                        me.greenlight.credit.dtc.R.color.white_100
                    }
                    constraintLayoutFamilyPickerMemberContainer.setBackgroundColor(
                        itemView.context.getColor(
                            colorRes
                        )
                    )
                    // This must come after the listener set at the top, because setOnClickListener
                    // makes the row clickable again. A checked member therefore ignores taps and
                    // never reaches onItemClicked.
                    constraintLayoutFamilyPickerMemberContainer.isClickable = !isUserChecked
                    return
                }
                is CreditFamilyPickerItem.CreditFamilyPickerAddAuthorizedUserItem -> {
                    // The icon is loaded directly with no initial fallback, and the photo view is
                    // then forced visible while the initial view is hidden.
                    appCompactImageViewFamilyPickerMemberPhoto.load(item.icon)

                    // initialize rest of data
                    appCompactTextViewFamilyPickerMemberTitle.text = item.title
                    appCompactTextViewFamilyPickerMemberSubtitle.text = item.subtitle
                    appCompactImageViewFamilyPickerMemberRightIcon.setImage(
                        me.greenlight.credit.dtc.R.drawable.circle_arrow_right
                    )
                    appCompactImageViewFamilyPickerMemberPhoto.visible()
                    appCompactTextViewFamilyPickerMemberInitial.gone()
                    return
                }
                is CreditFamilyPickerItem.CreditFamilyPickerPendingApproverUserItem -> {
                    // load profile image with initial in case profile image fails to load
                    val initial = item.firstName.first().toString().uppercase(Locale.ROOT)
                    // disable = true makes whichever avatar view ends up shown go through
                    // showDisableWhen in its disabled form.
                    setInitialOrImage(initial, item.imageUrl, true)

                    // initialize rest of data
                    appCompactTextViewFamilyPickerMemberTitle.text = item.firstName
                    appCompactTextViewFamilyPickerMemberSubtitle.text = item.subtitle
                    // The text appearance is applied before the color, so a color defined in the
                    // P2 style cannot override reward_redemption_text.
                    appCompactTextViewFamilyPickerMemberSubtitle.setTextAppearance(me.greenlight.credit.dtc.R.style.P2)
                    appCompactTextViewFamilyPickerMemberSubtitle.setTextColor(itemView.context.getColor(me.greenlight.credit.dtc.R.color.reward_redemption_text))
                    appCompactImageViewFamilyPickerMemberRightIcon.setImage(me.greenlight.credit.dtc.R.drawable.ic_info_dark_teal)
                    // Row taps are turned off after the earlier setOnClickListener, so for this
                    // row only the right icon responds, calling onRightIconClicked.
                    constraintLayoutFamilyPickerMemberContainer.isClickable = false
                    appCompactImageViewFamilyPickerMemberRightIcon.setOnClickListener {
                        onRightIconClicked()
                    }
                    return
                }
                is CreditFamilyPickerItem.CreditFamilyPickerDivider -> return
            }
        }
    }

    private fun setInitialOrImage(
        initial: String,
        imageUrl: String?,
        disable: Boolean = false
    ) {
        binding.apply {
            // Both null and "" skip the network load and show the initial straight away.
            if (imageUrl.isNullOrEmpty()) {
                showInitial(initial, disable)
            } else {
                // The result arrives through callbacks after loading, so the view first shows
                // whatever a previous bind left until onSuccess or onError switches it.
                appCompactImageViewFamilyPickerMemberPhoto.loadImage(
                    url = imageUrl,
                    onSuccess = { showImagePicture(disable) },
                    onError = { showInitial(initial, disable) }
                )
            }
        }
    }

    private fun showInitial(
        initial: String,
        disable: Boolean = false
    ) {
        binding.apply {
            appCompactImageViewFamilyPickerMemberPhoto.gone()
            appCompactTextViewFamilyPickerMemberInitial.text = initial
            appCompactTextViewFamilyPickerMemberInitial.showDisableWhen(disable)
            appCompactTextViewFamilyPickerMemberInitial.visible()
        }
    }

    private fun showImagePicture(
        disable: Boolean = false
    ) {
        binding.apply {
            appCompactImageViewFamilyPickerMemberPhoto.visible()
            appCompactImageViewFamilyPickerMemberPhoto.showDisableWhen(disable)
            appCompactTextViewFamilyPickerMemberInitial.gone()
        }
    }
}
