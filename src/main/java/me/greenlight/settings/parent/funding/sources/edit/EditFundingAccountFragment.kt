/*
 * Hosts the edit-funding-account screen: a Hilt entry-point fragment that binds its base class to
 * the contract's action, state and side-effect types. It gets its view model through the
 * fragment-scoped viewModels delegate. When its view is created, it asks the injected refresh
 * interface to configure the toolbar.
 */
package me.greenlight.settings.parent.funding.sources.edit

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.platform.refresh.RefreshActivityInterface
import me.greenlight.settings.databinding.SettingsFragmentEditFundingAccountBinding

@AndroidEntryPoint
abstract class EditFundingAccountFragment :
    Hilt_EditFundingAccountFragment<SettingsFragmentEditFundingAccountBinding, EditFundingAccountMVIContract.EditFundingAccountUserAction, EditFundingAccountMVIContract.EditFundingAccountViewState, EditFundingAccountMVIContract.EditFundingAccountSideEffect>() {
    /**
     * Created lazily on first access and kept for the fragment's lifetime, so the state survives
     * configuration changes.
     */
    override val viewModel: EditFundingAccountViewModel by viewModels()

    /**
     * Filled by Hilt injection before the view is created, so onViewCreated can read it.
     */
    @Inject
    lateinit var refreshInterface: RefreshActivityInterface

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super so the base class finishes its own view setup first.
        refreshInterface.configureToolBar()
    }

    override fun render(viewState: EditFundingAccountMVIContract.EditFundingAccountViewState) {

    }

    override fun handleSideEffect(sideEffect: EditFundingAccountMVIContract.EditFundingAccountSideEffect) {

    }

    override fun handleError(error: Throwable) {

    }
}
