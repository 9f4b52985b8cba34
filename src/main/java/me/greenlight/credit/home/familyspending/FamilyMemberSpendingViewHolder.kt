/*
 * Fills one family-spending row from a FamilySpendingViewItem: a title, the card's last four
 * digits, a coloured chip, and an avatar that shows either a loaded image or the member's initial.
 * bind picks the title and the avatar source for each item kind, then passes them to setItemData
 * and setInitialOrImage. Image loading is asynchronous, and its success and failure callbacks
 * switch visibility between the photo and the initial text. Row clicks and chip clicks both report
 * item.id, not the adapter position.
 */
package me.greenlight.credit.home.familyspending

import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.view.gone
import com.drameza.ui.view.loadImage
import com.drameza.ui.view.visible
import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditItemFamilySpendingBinding

internal class FamilyMemberSpendingViewHolder(
    private val binding: CreditItemFamilySpendingBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        item: FamilySpendingViewItem,
        onItemClicked: (position: Int) -> Unit,
        onChipClicked: (position: Int) -> Unit
    ) {
        with(binding.root.context) {
            when (item) {
                is FamilySpendingViewItem.ActiveParent -> {
                    // The active parent's title comes from a fixed string resource, not from their
                    // name.
                    val title = getString(R.string.credit_home_family_spending_active_parent_title)
                    setItemData(
                        title = title,
                        lastFour = item.lastFour,
                        chipLabel = item.chipLabel,
                        chipBackgroundColor = item.chipBackgroundColor
                    )
                    // An empty firstName gives an empty initial.
                    setInitialOrImage(
                        initial = item.firstName.take(1).uppercase(),
                        imageUrl = "${item.avatarUri}",
                        avatarEtag = item.avatarEtag
                    )
                }

                is FamilySpendingViewItem.Member -> {
                    setItemData(
                        title = item.firstName,
                        lastFour = item.lastFour,
                        chipLabel = item.chipLabel,
                        chipBackgroundColor = item.chipBackgroundColor
                    )
                    // Members pass no etag, so loadImage gets the null default for avatarEtag.
                    setInitialOrImage(initial = item.firstName.take(1).uppercase(), imageUrl = item.imageUrl)
                }
            }
            // Both listeners are set again on every bind, so a recycled holder reports the id of
            // the item it was last bound to.
            binding.chipItemFamilySpendingRightLabel.setOnClickListener {
                onChipClicked.invoke(item.id)
            }
            binding.root.setOnClickListener {
                onItemClicked.invoke(item.id)
            }
        }
    }

    private fun setItemData(
        title: String,
        lastFour: String,
        chipLabel: String,
        @ColorRes chipBackgroundColor: Int
    ) {
        binding.apply {
            appCompactTextViewItemFamilySpendingTitle.text = title
            appCompactTextViewItemFamilySpendingSubtitle.text = lastFour
            chipItemFamilySpendingRightLabel.text = chipLabel
            chipItemFamilySpendingRightLabel.setChipBackgroundColorResource(chipBackgroundColor)
        }
    }

    /**
     * Chooses between the initial and a remote image, and then lets the load result decide the
     * final visibility.
     */
    private fun setInitialOrImage(initial: String, imageUrl: String? = null, avatarEtag: String? = null) {
        // A null or empty URL shows the initial at once, with no load attempted.
        imageUrl.orEmpty().let {
            if (it.isEmpty()) showInitial(initial = initial) else {
                // Passes the original imageUrl rather than the orEmpty value. If the load fails,
                // the row falls back to the initial.
                binding.appCompactImageViewItemFamilySpendingPhoto.loadImage(
                    url = imageUrl,
                    etag = avatarEtag,
                    onSuccess = { showImagePicture() },
                    onFail = { showInitial(initial) }
                )
            }
        }
    }

    /**
     * Hides the photo and shows the initial text. It runs both when there is no URL and when
     * loading fails.
     */
    private fun showInitial(initial: String) {
        binding.appCompactImageViewItemFamilySpendingPhoto.gone()
        binding.appCompactTextViewItemFamilySpendingInitial.run {
            text = initial
            visible()
        }
    }

    /**
     * Does the reverse of showInitial, and runs only from the success callback of loadImage.
     */
    private fun showImagePicture() {
        binding.appCompactImageViewItemFamilySpendingPhoto.visible()
        binding.appCompactTextViewItemFamilySpendingInitial.gone()
    }
}
