package me.greenlight.app.compat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import me.greenlight.app.onboarding.WelcomeFragment

/**
 * A registration step whose view is the given layout, inflated as is. It keeps the
 * WelcomeFragment behaviour (registration callback, toolbar progress, help and secure bar).
 */
abstract class RegistrationFragmentCompat(@LayoutRes private val layoutId: Int) : WelcomeFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutId, container, false)
    }

    /**
     * Shows the progress dialog with a message and no title.
     */
    protected fun showProgress(message: String) {
        showProgress(null, message)
    }
}
