package me.greenlight.deeplink

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import me.greenlight.R

/**
 * Shown for a pay-link approval deep link while the family-pay feature is off.
 */
class P2PFeatureNotAvailableFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            gravity = Gravity.CENTER
            setText(R.string.not_available)
        }

    companion object {
        fun newInstance(): P2PFeatureNotAvailableFragment = P2PFeatureNotAvailableFragment()
    }
}
