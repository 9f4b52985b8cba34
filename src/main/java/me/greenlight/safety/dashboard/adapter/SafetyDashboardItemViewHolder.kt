/*
 * Binds rows of the safety dashboard list to their layouts: a sealed base class takes any view
 * binding's root as the row view, and each subclass handles one row kind. Rows that react to taps
 * get a callback through the constructor; bind then attaches a click listener that captures the
 * item just bound, so a recycled view hands the newest item to the callback. The header attaches
 * its settings callback once at construction, and the divider has no behaviour at all. Every bind
 * rewrites the text, colour, icon and visibility it depends on, because the adapter reuses views
 * across items.
 */
package me.greenlight.safety.dashboard.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.drameza.ui.view.gone
import com.drameza.ui.view.toAppRefreshColorResource
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import me.greenlight.safety.R
import me.greenlight.safety.core.feature.SafetyFeature
import me.greenlight.safety.core.location.LocationSharingStatus
import me.greenlight.safety.dashboard.ActivateNow
import me.greenlight.safety.dashboard.Empty
import me.greenlight.safety.dashboard.LearnMore
import me.greenlight.safety.dashboard.NotSupported
import me.greenlight.safety.dashboard.PhoneNumberRequired
import me.greenlight.safety.dashboard.SafetyDashboardItem
import me.greenlight.safety.databinding.SafetyViewHolderFamilyMemberLocationBinding
import me.greenlight.safety.databinding.SafetyViewHolderSafetyCrashDetectionCardBinding
import me.greenlight.safety.databinding.SafetyViewHolderSafetyDashboardDividerBinding
import me.greenlight.safety.databinding.SafetyViewHolderSafetyDashboardHeaderBinding
import me.greenlight.safety.databinding.SafetyViewHolderSafetyFeatureCardBinding
import me.greenlight.safety.databinding.SafetyViewHolderSosTriggerBinding
import me.greenlight.safety.ext.BitmapTextSize
import me.greenlight.safety.ext.setRoundedSquareUserImage

/**
 * Being sealed, the adapter's `when` over these holders can name every subclass with no else
 * branch; each subclass passes its own binding up so that `itemView` is that binding's root.
 */
sealed class SafetyDashboardItemViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    class DashboardLocationHeader(
        binding: SafetyViewHolderSafetyDashboardHeaderBinding,
        private val locationSharingSettingsClickListener: () -> Unit
    ) : SafetyDashboardItemViewHolder(binding) {

        /**
         * The header has no bind method, so the settings listener is attached once here and stays
         * for the life of the holder, whichever position it is bound to.
         */
        init {
            binding.imageViewSettings.setOnClickListener {
                locationSharingSettingsClickListener()
            }
        }
    }

    class FamilyMemberLocation(
        private val itemClickListener: (SafetyDashboardItem.FamilyMemberItem) -> Unit,
        private val binding: SafetyViewHolderFamilyMemberLocationBinding
    ) : SafetyDashboardItemViewHolder(binding) {

        /**
         * The click listener is attached again on every bind so the lambda captures this item
         * rather than one shown earlier in a recycled view.
         */
        fun bind(item: SafetyDashboardItem.FamilyMemberItem) {
            itemView.setOnClickListener {
                itemClickListener(item)
            }

            binding.textViewName.text = item.name

            populateStatus(item.sharingStatus)

            // The picture's background colour comes from the member's family position, so a member
            // keeps the same colour wherever they appear in the list.
            with(binding.imageViewPicture) {
                setRoundedSquareUserImage(
                    imageUrl = item.imageUrl,
                    name = item.name,
                    bitmapTextSize = BitmapTextSize.LARGE,
                    backgroundColorRes = item.familyPosition.toAppRefreshColorResource()
                )
            }
        }

        /**
         * Each of the three known statuses hides the progress bar, shows the pill and sets its
         * text, left icon, background and text colour. A null status, or any status not listed,
         * shows the progress bar and hides the pill instead. Every branch sets both views'
         * visibility, so a recycled row never keeps the previous member's state.
         */
        private fun populateStatus(status: LocationSharingStatus?) {
            when (status) {
                LocationSharingStatus.NOT_ACTIVATED -> {
                    binding.progressBarStatus.gone()
                    binding.textViewStatus.visible()
                    binding.textViewStatus.text =
                        itemView.context.resources.getString(R.string.safety_dashboard_fls_not_activated)
                    // Arguments are left, top, right, bottom; only a left icon is set, and zero
                    // leaves the other three sides without a drawable.
                    binding.textViewStatus.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_fls_not_activated,
                        0,
                        0,
                        0
                    )
                    binding.textViewStatus.setBackgroundResource(R.drawable.rounded48_rectangle_black_5)
                    binding.textViewStatus.setTextColor(
                        ContextCompat.getColor(itemView.context, R.color.black_75)
                    )
                }

                LocationSharingStatus.NOT_SHARING -> {
                    binding.progressBarStatus.gone()
                    binding.textViewStatus.visible()
                    binding.textViewStatus.text =
                        itemView.context.resources.getString(R.string.safety_dashboard_not_sharing_location_with_you)
                    binding.textViewStatus.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_fls_not_sharing,
                        0,
                        0,
                        0
                    )
                    binding.textViewStatus.setBackgroundResource(R.drawable.rounded48_rectangle_red_10)
                    binding.textViewStatus.setTextColor(
                        ContextCompat.getColor(itemView.context, R.color.red_100)
                    )
                }

                LocationSharingStatus.SHARING -> {
                    binding.progressBarStatus.gone()
                    binding.textViewStatus.visible()
                    binding.textViewStatus.text =
                        itemView.context.resources.getString(R.string.safety_dashboard_sharing_location_with_you)
                    binding.textViewStatus.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_fls_sharing,
                        0,
                        0,
                        0
                    )
                    binding.textViewStatus.setBackgroundResource(R.drawable.rounded48_rectangle_mint_10)
                    binding.textViewStatus.setTextColor(
                        ContextCompat.getColor(itemView.context, R.color.teal_125)
                    )
                }

                else -> {
                    binding.progressBarStatus.visible()
                    binding.textViewStatus.gone()
                }
            }
        }
    }

    class SafetyFeatureCard(
        private val itemClickListener: (SafetyDashboardItem.SafetyFeatureCard) -> Unit,
        private val binding: SafetyViewHolderSafetyFeatureCardBinding
    ) : SafetyDashboardItemViewHolder(binding) {

        // Activation text colour from the layout, restored on every bind before a branch greys it.
        private val defaultActivationTextColors = binding.textViewFeatureActivation.textColors

        /**
         * Colour and visibility of the activation text are reset before the type branch, so only
         * the branches that grey the text leave it grey.
         */
        fun bind(item: SafetyDashboardItem.SafetyFeatureCard) {
            itemView.setOnClickListener {
                itemClickListener(item)
            }
            // A label of Empty hides the activation text; fillFeatureActivationText also turns
            // Empty into an empty string, so the view shows nothing either way.
            binding.textViewFeatureActivation.visibleWhen(item.label != Empty)
            binding.textViewFeatureActivation.setTextColor(defaultActivationTextColors)

            // Feature types other than SOS, family location sharing and crash detection set no
            // title, description or icon here; only the click listener, visibility and colour
            // above change for them.
            when (item.type) {
                SafetyFeature.SOS -> {
                    fillSosFeatureCardInfo(item)

                    binding.textViewFeatureTitle.setText(R.string.safety_dashboard_sos_feature_title)
                    binding.textViewFeatureDescription.setText(R.string.safety_dashboard_sos_feature_description)
                }

                SafetyFeature.FAMILY_LOCATION_SHARING -> {
                    fillFeatureActivationText(item)

                    binding.textViewFeatureTitle.setText(R.string.safety_dashboard_fls_feature_title)
                    binding.textViewFeatureDescription.setText(R.string.safety_dashboard_fls_feature_description)
                    binding.imageViewFeatureIcon.setImageResource(R.drawable.ic_safety_feature_fls)
                }

                // Title and description are set before the activation text and icon, but they
                // touch different views, so the order of these steps has no effect on the result.
                SafetyFeature.CRASH_DETECTION -> {

                    binding.textViewFeatureTitle.setText(R.string.crash_detection_feature_title)
                    binding.textViewFeatureDescription.setText(R.string.crash_detection_feature_description)

                    fillCrashDetectionFeatureCardInfo(item)
                }

                else -> {}
            }
        }

        /**
         * The text always comes from fillFeatureActivationText; only the colour and icon depend on
         * the label. NotSupported, or PhoneNumberRequired with canActivate false, greys the text
         * and shows the deactivated car. PhoneNumberRequired with canActivate true keeps the
         * default colour and the normal car.
         */
        private fun fillCrashDetectionFeatureCardInfo(item: SafetyDashboardItem.SafetyFeatureCard) {
            fillFeatureActivationText(item)
            if (isFeatureNotSupported(item) || isChildWithoutPhone(item)) {
                binding.textViewFeatureActivation.setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.black_75)
                )
                binding.imageViewFeatureIcon.setImageResource(R.drawable.ic_crash_detection_car_deactivated)
            } else {
                binding.imageViewFeatureIcon.setImageResource(R.drawable.ic_crash_detection_car)
            }
        }

        /**
         * Both PhoneNumberRequired cases show the same phone-number text. When canActivate is
         * false the text turns grey and the icon is deactivated; when it is true the default
         * colour and normal icon stay, so the card still looks active. Every other label uses the
         * shared label text and the normal icon.
         */
        private fun fillSosFeatureCardInfo(item: SafetyDashboardItem.SafetyFeatureCard) {
            if (isChildWithoutPhone(item)) {
                binding.textViewFeatureActivation.setText(R.string.safety_dashboard_feature_phone_number_required)
                binding.textViewFeatureActivation.setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.black_75)
                )
                binding.imageViewFeatureIcon.setImageResource(R.drawable.ic_safety_feature_sos_deactivated)
            } else if (isParentFromChildDashboardWithoutPhone(item)) {
                binding.textViewFeatureActivation.setText(R.string.safety_dashboard_feature_phone_number_required)
                binding.imageViewFeatureIcon.setImageResource(R.drawable.ic_safety_feature_sos)
            } else {
                fillFeatureActivationText(item)
                binding.imageViewFeatureIcon.setImageResource(R.drawable.ic_safety_feature_sos)
            }
        }

        /**
         * True only when the label is PhoneNumberRequired and canActivate is true; the `is` check
         * smart-casts the label so canActivate can be read.
         */
        private fun isParentFromChildDashboardWithoutPhone(item: SafetyDashboardItem.SafetyFeatureCard): Boolean {
            return item.label is PhoneNumberRequired && item.label.canActivate
        }

        /**
         * This is the opposite case of the check above: PhoneNumberRequired with canActivate
         * false. Any other label gives false, so the two checks are never both true.
         */
        private fun isChildWithoutPhone(item: SafetyDashboardItem.SafetyFeatureCard): Boolean {
            return item.label is PhoneNumberRequired && !item.label.canActivate
        }

        private fun isFeatureNotSupported(item: SafetyDashboardItem.SafetyFeatureCard) =
            item.label is NotSupported

        /**
         * The `when` is used as an expression with no else, so every label subtype must be listed;
         * adding a new label kind will not compile until a string is added here.
         * PhoneNumberRequired is matched by type, so both of its canActivate values get the same
         * text.
         */
        private fun fillFeatureActivationText(item: SafetyDashboardItem.SafetyFeatureCard) {
            val context = binding.textViewFeatureActivation.context
            binding.textViewFeatureActivation.text = when (item.label) {
                ActivateNow -> context.getString(R.string.safety_dashboard_feature_activate_now)
                LearnMore -> context.getString(R.string.safety_dashboard_feature_learn_more)
                is PhoneNumberRequired -> context.getString(R.string.safety_dashboard_feature_phone_number_required)
                NotSupported -> context.getString(R.string.safety_dashboard_feature_not_supported)
                Empty -> ""
            }
        }
    }

    class SafetyCrashDetectionCard(
        private val itemCLickListener: (SafetyDashboardItem.CrashDetection) -> Unit,
        private val binding: SafetyViewHolderSafetyCrashDetectionCardBinding
    ) : SafetyDashboardItemViewHolder(binding) {

        /**
         * The status chip is always made visible; the Boolean `when` covers both values, so no
         * other branch can leave it hidden.
         */
        fun bind(item: SafetyDashboardItem.CrashDetection) {
            itemView.setOnClickListener {
                itemCLickListener(item)
            }

            with(binding.safetyCrashDetectionCardStatus) {
                when (item.status) {
                    // On shows the brand text style and off shows the destructive style;
                    // setTextAppearance resets the style each bind, so a recycled card never keeps
                    // the other state's look.
                    true -> {
                        visibility = View.VISIBLE
                        setText(R.string.safety_dashboard_feature_status_on)
                        setTextAppearance(R.style.P3_Brand)
                    }
                    false -> {
                        visibility = View.VISIBLE
                        setText(R.string.safety_dashboard_feature_status_off)
                        setTextAppearance(R.style.P3_Destructive)
                    }
                }
            }
        }
    }

    class SosTrigger(
        private val itemCLickListener: (SafetyDashboardItem.SosTrigger) -> Unit,
        binding: SafetyViewHolderSosTriggerBinding
    ) : SafetyDashboardItemViewHolder(binding) {

        /**
         * The trigger row binds no data; it only attaches a listener that passes this item to the
         * callback on tap.
         */
        fun bind(item: SafetyDashboardItem.SosTrigger) {
            itemView.setOnClickListener {
                itemCLickListener(item)
            }
        }
    }

    /**
     * Dividers have no bind method and no listener; the layout alone sets how they look.
     */
    class ItemDivider(binding: SafetyViewHolderSafetyDashboardDividerBinding) :
        SafetyDashboardItemViewHolder(binding)
}
