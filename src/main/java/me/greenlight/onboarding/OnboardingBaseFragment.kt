/*
 * Base behaviour for onboarding screens. On create it turns on the options menu and hides the
 * keyboard. Once the view exists it builds a secure-info dialog, and a tap on the optional
 * secure_bar_layout view shows or hides that dialog. Each time the screen resumes it shows or
 * hides the toolbar according to hasToolbar. onDestroyView dismisses the indefinite toast and the
 * dialog before the view goes away. Subclasses get their NewRegistrationCallback from
 * findNewRegistrationCallback, which searches the fragment, then its parents, then the activity.
 */
package me.greenlight.onboarding

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.fragment.app.Fragment

import com.afollestad.materialdialogs.MaterialDialog

import javax.inject.Inject

import me.greenlight.app.refresh.util.hideToolbar
import me.greenlight.app.refresh.util.showToolbar
import me.greenlight.common.utils.GLLog
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.refresh.util.hideKeyboard

abstract class OnboardingBaseFragment : UIFragment() {

    @Inject
    lateinit var toaster: Toaster

    /**
     * Built again for each view in onViewCreated and set to null in onDestroyView, so it is null
     * whenever the fragment has no view.
     */
    private var secureMessagePopup: MaterialDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // lock icon
        val secureDialog = MaterialDialog.Builder(view.context)
                .title(R.string.onboarding_secure_title)
                .content(R.string.onboarding_secure_message)
                .iconRes(R.drawable.ic_ssl_lock_grey)
                .autoDismiss(true)
        secureMessagePopup = secureDialog.build()

        view.findViewById<View>(R.id.secure_bar_layout)?.setOnClickListener {
            GLLog.d("OnboardingBaseFragment", "secureMessageView.onClick")
            // The comparison with false is true only for a dialog that exists and is hidden; a
            // null popup takes the else branch, where the safe call does nothing.
            if (secureMessagePopup?.isShowing == false) {
                secureMessagePopup?.show()
            } else {
                secureMessagePopup?.dismiss()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (hasToolbar()) {
            showToolbar()
        } else {
            hideToolbar()
        }
    }

    override fun onDestroyView() {
        toaster.dismissIndefiniteToast()
        secureMessagePopup?.dismiss()
        secureMessagePopup = null
        super.onDestroyView()
    }

    /**
     * Read on every onResume; a subclass returns false to keep the toolbar hidden on its screen.
     */
    protected open fun hasToolbar(): Boolean {
        return true
    }

    override fun onContextItemSelected(item: MenuItem): Boolean {
        // The secure_message item is consumed here and not passed to the superclass.
        if (item.itemId == R.id.secure_message) {
            return true
        }
        return super.onContextItemSelected(item)
    }

    protected fun findNewRegistrationCallback(fragment: Fragment): NewRegistrationCallback {
        return recursivelyFindNewRegistrationCallback(fragment)
                ?: throw IllegalStateException("${activity?.localClassName} Must implement NewRegistrationCallback")
    }

    private fun recursivelyFindNewRegistrationCallback(fragment: Fragment): NewRegistrationCallback? {
        val parent = fragment.parentFragment
        // The checks run in this order: the fragment itself, then its parent through the throwing
        // findNewRegistrationCallback, and the activity only for a fragment with no parent. So if
        // nothing in the chain implements the callback, the call throws IllegalStateException
        // naming the activity class.
        return when {
            fragment is NewRegistrationCallback -> fragment
            parent != null -> findNewRegistrationCallback(parent)
            fragment.requireActivity() is NewRegistrationCallback -> fragment.requireActivity() as NewRegistrationCallback
            else -> null
        }
    }
}
