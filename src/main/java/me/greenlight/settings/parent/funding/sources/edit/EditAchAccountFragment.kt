/*
 * Shows an ACH funding account in the shared edit-account layout, with the bank name as title and
 * the masked account number as subtitle. newInstance stores the account in the fragment arguments,
 * and the lazy property reads it back when the binding is inflated.
 */
package me.greenlight.settings.parent.funding.sources.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import me.greenlight.platform.core.data.funding.AchAccountInfo
import me.greenlight.settings.databinding.SettingsFragmentEditFundingAccountBinding

class EditAchAccountFragment : EditFundingAccountFragment() {

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SettingsFragmentEditFundingAccountBinding {
        return SettingsFragmentEditFundingAccountBinding.inflate(inflater, container, false).apply {
            textViewFundingAccountTitle.text = achAccountInfo?.bankName
            textViewFundingAccountSubtitle.text = achAccountInfo?.accountNumberMask
        }
    }

    /**
     * Read on first use; requireArguments throws if the fragment was created without arguments,
     * and a missing entry yields null, leaving both texts empty.
     */
    val achAccountInfo: AchAccountInfo? by lazy {
        requireArguments().getParcelable<AchAccountInfo>(ARG_KEY_ACCOUNT)
    }
    companion object {

        val TAG: String = "EditAchAccountFragment"

        val ARG_KEY_ACCOUNT: String = "account"

        fun newInstance(achAccountInfo: AchAccountInfo): EditAchAccountFragment {
            val fragment = EditAchAccountFragment()
            fragment.arguments = Bundle().apply { putParcelable(ARG_KEY_ACCOUNT, achAccountInfo) }
            return fragment
        }
    }
}
