/*
 * Edits the active child's gender through a radio group and emits an update action when save is
 * clicked. onCreateView inflates the binding, sets the header and preselects the child's current
 * gender. events() then reads the checked button on each save click, and render() only toggles the
 * loading spinner. Whether the "prefer not to say" button is shown depends on the child's current
 * gender and on a flag passed through newInstance's arguments.
 */
package me.greenlight.settings.child.settings.profile.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton

import androidx.core.os.bundleOf

import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import me.greenlight.common.extensions.truncateLongTag
import me.greenlight.platform.core.data.user.Gender
import me.greenlight.settings.R
import me.greenlight.settings.databinding.SettingsFragmentChildSettingsEditGenderBinding

import timber.log.Timber

class ChildSettingsEditGenderFragment : ChildSettingsEditProfileFragment() {

    /**
     * Read on first access from the arguments bundle written by newInstance, so the fragment must
     * be created through newInstance before this is used.
     */
    private val unspecifiedPronounsEnabled by lazy {
        requireArguments().get(EXTRA_ALLOWED_NOT_TO_SAY) as Boolean
    }
    lateinit var binding: SettingsFragmentChildSettingsEditGenderBinding

    private val selectedGender: Gender
        get() {
            // No checked button (id -1, as after clearCheck) and the not-say button both fall to
            // the else branch. So a child shown with NOT_SET is saved as PREFER_NOT_TO_SAY if save
            // is clicked without a choice.
            return when (binding.radioGroupGender.checkedRadioButtonId) {
                binding.radioButtonMale.id -> Gender.MALE
                binding.radioButtonFemale.id -> Gender.FEMALE
                binding.radioButtonOther.id -> Gender.NON_BINARY
                else -> Gender.PREFER_NOT_TO_SAY
            }
        }

    private fun setSelectedGender(gender: Gender) {
        when (gender) {
            Gender.MALE -> binding.radioGroupGender.check(binding.radioButtonMale.id)
            Gender.FEMALE -> binding.radioGroupGender.check(binding.radioButtonFemale.id)
            Gender.NON_BINARY -> binding.radioGroupGender.check(binding.radioButtonOther.id)
            Gender.PREFER_NOT_TO_SAY -> binding.radioGroupGender.check(binding.radioButtonNotSay.id)
            // NOT_SET has no button of its own, so every button is left unchecked.
            Gender.NOT_SET -> binding.radioGroupGender.clearCheck()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding is assigned before the two helpers below because both of them read it.
        binding = SettingsFragmentChildSettingsEditGenderBinding.inflate(inflater, container, false)
        setUpHeader()
        selectCurrentChildGender()
        return binding.root
    }

    override fun events(): Observable<ChildSettingsEditProfileAction> {
        // Each save click yields one UpdateGender built from the selection at the moment of that
        // click. This reads binding, so it must be called after onCreateView has assigned it.
        return binding.buttonSave.clicks().map {
            ChildSettingsEditProfileAction.UpdateGender(
                activeChild.id,
                selectedGender
            )
        }
    }

    override fun render(uiModel: ChildSettingsEditProfileUiModel) {
        with(binding) {
            progressBarLoading.visibleWhen(uiModel.loading)
        }
    }

    private fun setUpHeader() {
        refreshInterface.configureActiveChildToolBar()
        binding.includeKidTitleView.textViewKidTitle.text =
            getString(R.string.pronouns_how_to_refer)
    }

    private fun selectCurrentChildGender(): RadioButton {
        val gender = activeChild.gender
        // A null gender is not in this list, so it counts as specified. It is shown with no
        // selection, yet the not-say button is hidden unless the flag is on.
        val isUnspecified = listOf(Gender.NOT_SET, Gender.PREFER_NOT_TO_SAY).contains(gender)
        setSelectedGender(gender ?: Gender.NOT_SET)
        // The "prefer not to say" option stays visible for children who already have it
        val isVisible = isUnspecified || unspecifiedPronounsEnabled

        return binding.radioButtonNotSay.apply { visibility = if (isVisible) View.VISIBLE else View.GONE }
    }

    companion object {

        const val TAG = "ChildSettingsEditGenderFragment"
        private const val EXTRA_ALLOWED_NOT_TO_SAY = "extra_allowed_not_to_say"

        /**
         * The flag goes into the arguments bundle rather than a field, so the lazy property above
         * can read it back from requireArguments().
         */
        fun newInstance(unspecifiedPronounsEnabled: Boolean): ChildSettingsEditGenderFragment =
            ChildSettingsEditGenderFragment().apply {

                arguments = bundleOf(
                    EXTRA_ALLOWED_NOT_TO_SAY to unspecifiedPronounsEnabled
                )

                Timber.tag(TAG.truncateLongTag()).i("newInstance")
            }
    }
}
