/*
 * Displays a new-features notice, choosing a child or default layout from its arguments, and
 * records in settings that the notice was seen. newInstance builds the argument bundle that
 * onCreateView reads, and the button closes the notice by popping the activity's fragment back
 * stack.
 */
package me.greenlight.app.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.data.settings.SettingsImpl
import me.greenlight.di.Injectable

class NewFeaturesFragment : BaseMainFragment(), Injectable {
    @Inject
    lateinit var settings: SettingsImpl

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The notice is marked as seen when the fragment is created, before the user presses the
        // button, and again on each recreation. Settings must already be injected, or the lateinit
        // access throws.
        settings.hasSeenNewFeaturesMessage(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Missing arguments or a missing flag fall back to false, which picks the default layout.
        val view =  inflater.inflate(if (arguments?.getBoolean(ARG_KEY_IS_CHILD, false) == true) {
            R.layout.fragment_new_features_child
        } else {
            R.layout.fragment_new_features
        }, container, false)

        view.findViewById<AppCompatButton>(R.id.sounds_good_button).setOnClickListener {
            // Pops the top back stack entry, so this only closes the notice if it was added with
            // addToBackStack.
            activity?.supportFragmentManager?.popBackStack()
        }

        return view
    }

    override fun hasTitleImage(): Boolean = false

    override fun collapsibleTitle(): Boolean = true

    override fun expandedTitle(): Boolean = true

    override fun singleLine(): Boolean = false

    override fun navIcon(): Int = R.drawable.ic_new_back_arrow

    override fun title(): CharSequence = getString(R.string.new_and_improved_greenlight)

    companion object {
        private val TAG: String = NewFeaturesFragment::class.java.simpleName
        val ARG_KEY_IS_CHILD = "$TAG.ARG_KEY_IS_CHILD"

        fun newInstance(child: Boolean = false) = NewFeaturesFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_KEY_IS_CHILD, child)
            }
        }
    }
}
