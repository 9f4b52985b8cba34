/*
 * Collects a child's login username and password, forwards each edit and the Next click to
 * CreateChildLoginViewModel as actions, and redraws from the state it emits. Text edits flow
 * through debounced Rx streams created in inflateBinding and held in one CompositeDisposable that
 * onDestroyView clears. render drives the Next button and field errors. handleError shows field or
 * toast errors. A UserUpdated side effect moves on to the invite screen.
 */
package me.greenlight.domain.dashboard.onboarding.child.setup.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.drameza.ui.view.showDisabled
import com.drameza.ui.view.showEnabled
import com.drameza.ui.view.toolbar.ToolBarBackgroundColor
import com.jakewharton.rxbinding3.widget.textChanges
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import me.greenlight.R
import me.greenlight.databinding.FragmentCreateChildLoginNewBinding
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.ToolBarConfigurationImpl
import me.greenlight.platform.toaster.ToastMessageHelper
import me.greenlight.settings.child.invite.InviteChildFragment
import me.greenlight.toolbar.ToolbarProvider
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class CreateChildLoginFragment :
    Hilt_CreateChildLoginFragment<FragmentCreateChildLoginNewBinding, CreateChildLoginAction, CreateChildLoginState, CreateChildLoginSideEffect>() {

    companion object {
        /**
         * Quiet period in milliseconds: typing "abc" quickly yields a single
         * UsernameUpdated("abc") 200 ms after the last key.
         */
        private const val DEBOUCE_VALUE = 200L
        /**
         * Used both as the back-stack tag and as returnTo for the invite screen opened on
         * UserUpdated.
         */
        const val TAG = "CreateChildLoginFragment"
        fun newInstance() = CreateChildLoginFragment()
    }

    @Inject
    lateinit var toolbarProvider: ToolbarProvider

    @Inject
    lateinit var toaster: Toaster

    /**
     * Holds the text-change subscriptions made in inflateBinding; clear() rather than dispose()
     * keeps it usable when the view is inflated again.
     */
    private val disposable = CompositeDisposable()
    override val viewModel: CreateChildLoginViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dispatched on every view creation after super has run, so a recreated view sends Started
        // again.
        viewModel.dispatch(CreateChildLoginAction.Started)
    }

    override fun onDestroyView() {
        // Cleared before super so the text-change streams stop dispatching once the view is gone.
        disposable.clear()
        super.onDestroyView()
    }

    override fun render(viewState: CreateChildLoginState) {
        with(viewState) {
            // Next is enabled only when both fields are non-blank; otherwise only the errors of
            // non-blank fields are cleared, e.g. username "kid1" with password "" keeps Next
            // disabled and leaves any password error showing.
            if (password.isNotBlank() && username.isNotBlank()) {
                binding.buttonCreateChildLoginNext.showEnabled()
                clearPasswordError()
                clearUsernameError()
            } else {
                binding.buttonCreateChildLoginNext.showDisabled()
                if (username.isNotBlank()) clearUsernameError()
                if (password.isNotBlank()) clearPasswordError()
            }
            // A blank childName leaves the toolbar as it is instead of setting an empty title.
            if (childName.isNotBlank()) {
                toolbarProvider.applyToolbarConfiguration(
                    ToolBarConfigurationImpl(
                        toolBarBackgroundColor = ToolBarBackgroundColor.WHITE_100,
                        title = childName
                    )
                )
            }
        }
    }

    override fun handleSideEffect(sideEffect: CreateChildLoginSideEffect) {
        when (sideEffect) {
            is CreateChildLoginSideEffect.UserUpdated -> {
                // Passes the credentials from the side effect, not the current field text, to the
                // invite screen.
                findLegacyNavigationController().openFragment(
                    tag = TAG
                ) {
                    InviteChildFragment.newInstance(
                        password = sideEffect.password,
                        returnTo = TAG,
                        userName = sideEffect.username,
                        firstName = sideEffect.firstName,
                        isNewSetupChildFlow = true
                    )
                }
            }
        }
    }

    private fun clearPasswordError() {
        binding.textInputLayoutCreateChildLoginPassword.apply {
            error = null
            isErrorEnabled = false
        }
    }

    private fun clearUsernameError() {
        binding.textInputLayoutCreateChildLoginUsername.apply {
            error = null
            isErrorEnabled = false
        }
    }

    override fun handleError(error: Throwable) {
        // Username and password failures go on their own field, where a null message shows no
        // text; any other error becomes a toast, falling back to something_went_wrong when the
        // message is null.
        val isUsernameException = (error is UsernameException)
        if (isUsernameException) {
            binding.textInputLayoutCreateChildLoginUsername.error = error.message
        }
        val isPasswordException = (error is PasswordException)
        if (isPasswordException) {
            binding.textInputLayoutCreateChildLoginPassword.error = error.message
        }

        if (!isUsernameException && !isPasswordException) {
            toaster.showToast(
                requireActivity(),
                ToastMessageHelper.error(error.message ?: getString(R.string.something_went_wrong))
            )
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentCreateChildLoginNewBinding {
        with(FragmentCreateChildLoginNewBinding.inflate(inflater, container, false)) {

            disposable.add(
                textInputEditTextCreateChildLoginUsername.textChanges()
                    .skipInitialValue()
                    .debounce(DEBOUCE_VALUE, TimeUnit.MILLISECONDS)
                    .subscribe {
                        viewModel.dispatch(CreateChildLoginAction.UsernameUpdated(it.toString()))
                    }
            )

            disposable.add(
                textInputEditTextCreateChildLoginPassword.textChanges()
                    .skipInitialValue()
                    .debounce(DEBOUCE_VALUE, TimeUnit.MILLISECONDS)
                    .subscribe {
                        viewModel.dispatch(CreateChildLoginAction.PasswordUpdated(it.toString()))
                    }
            )

            // Starts disabled until render sees both fields non-blank.
            buttonCreateChildLoginNext.showDisabled()
            buttonCreateChildLoginNext.setOnClickListener {
                // Reads the fields directly, so a click within the debounce window still sends the
                // latest text.
                val username = textInputEditTextCreateChildLoginUsername.text.toString()
                val password = textInputEditTextCreateChildLoginPassword.text.toString()
                viewModel.dispatch(
                    CreateChildLoginAction.ButtonNextClicked(
                        username = username,
                        password = password
                    )
                )
            }

            return this
        }
    }
}
