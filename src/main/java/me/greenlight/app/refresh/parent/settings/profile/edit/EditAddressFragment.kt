/*
 * Edit screen for the active parent's postal address. onCreateView fills the form from
 * activeParent. events turns each save tap that passes validate into a ClickSaveButton action that
 * carries a User with only the id and the new address. States come back through renderFromState,
 * which shows an error toast, and navigate, which shows a success toast for UpdatedUser before
 * passing the state on to the base class.
 */
package me.greenlight.app.refresh.parent.settings.profile.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import me.greenlight.R
import me.greenlight.api.v1.model.Address
import me.greenlight.api.v1.model.User
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.parent.settings.profile.ParentProfileAction
import me.greenlight.app.refresh.parent.settings.profile.ParentProfileState
import me.greenlight.app.refresh.parent.settings.profile.RefreshParentProfileDataModel
import me.greenlight.app.refresh.parent.settings.profile.RefreshParentProfileUiModel
import me.greenlight.app.refresh.parent.settings.profile.edit.base.BaseEditFragment
import me.greenlight.util.ViewUtils
import timber.log.Timber

class EditAddressFragment : BaseEditFragment() {

    companion object {
        val TAG: String = EditAddressFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): EditAddressFragment {
            Timber.tag(TAG).i("newInstance")
            return EditAddressFragment()
        }
    }

    override fun render(uiModel: RefreshParentProfileUiModel, mainUiModel: RefreshUiModel) {

    }

    override fun renderFromDataModel(dataModel: RefreshParentProfileDataModel) {

    }

    /**
     * Only Error states are handled here; every other state is ignored so that rendering does not
     * react to it.
     */
    override fun renderFromState(state: ParentProfileState,uiModel:RefreshParentProfileUiModel) {
        when (state) {
            is ParentProfileState.Error -> {
                val message = state.throwable.getLocalizedMessage()
                refreshActivity.showToast(ToastMessage.error(message))

            }
            else -> {}
        }
    }

    /**
     * The toast is shown first, and then the base class gets the same state, so its handling for
     * UpdatedUser still runs after the message.
     */
    override fun navigate(state: ParentProfileState) {
        when (state) {
        is ParentProfileState.UpdatedUser->{
            val message = getString(R.string.successfully_saved, getString(R.string.address))
            refreshActivity.showToast(ToastMessage.success(message))

        }
            else -> {}
        }
        super.navigate(state)

    }

    /**
     * If the parent has no address, the safe calls pass null to setText, and a TextView shows null
     * as empty text, so the form opens blank.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_edit_address, container, false)
        refreshActivity.parentHeaderView(true, false, HeaderIcon.BACK.resource, showEndButton = false)

        root.findViewById<TextView>(R.id.title).text = getString(R.string.address)
        root.findViewById<TextInputEditText>(R.id.street_address_edit_text).setText(activeParent.address?.streetAddress())
        root.findViewById<TextInputEditText>(R.id.street_address_2_edit_text).setText(activeParent.address?.streetAddress2())
        root.findViewById<TextInputEditText>(R.id.city_edit_text).setText(activeParent.address?.city())
        root.findViewById<TextInputEditText>(R.id.state_edit_text).setText(activeParent.address?.state())
        root.findViewById<TextInputEditText>(R.id.zip_code_edit_text).setText(activeParent.address?.postalCode())

        return root
    }

    /**
     * Each save tap is checked by validate at that moment. Taps on an invalid form are dropped,
     * and no action is emitted for them.
     */
    override fun events(): Observable<ParentProfileAction> {

        val save = requireView().findViewById<AppCompatButton>(R.id.save_address).clicks()
                .filter { validate() }
                .map {
                    // The fields are read again when the tap arrives, not when the view was
                    // created, so the user's edits are captured. The second street line is not
                    // validated and can be sent as an empty string.
                    val address = Address.builder().streetAddress(requireView().findViewById<TextInputEditText>(R.id.street_address_edit_text).text.toString())
                            .streetAddress2(requireView().findViewById<TextInputEditText>(R.id.street_address_2_edit_text).text.toString())
                            .city(requireView().findViewById<TextInputEditText>(R.id.city_edit_text).text.toString())
                            .state(requireView().findViewById<TextInputEditText>(R.id.state_edit_text).text.toString())
                            .postalCode(requireView().findViewById<TextInputEditText>(R.id.zip_code_edit_text).text.toString())
                            .build()

                    // Only the id and the address are set on this User, so the update carries no
                    // other profile fields.
                    val user = User.builder().id(activeParent.id).address(address).build()
                    ParentProfileAction.ClickSaveButton("PROFILE_ADDRESS", user)
                }

        // Merges the event streams into one; the save stream is the only one here.
        return Observable.merge<ParentProfileAction>(listOf(save))

    }


    /**
     * Returns true when the form passes. A nullable View is passed through four checks, and each
     * check gets the result of the one before it, starting from null. The result of the last check
     * decides both the focus and the return value.
     */
    fun validate(): Boolean {

        arrayOf<TextInputLayout>(
                requireView().findViewById(R.id.street_address_layout),
                requireView().findViewById(R.id.city_layout),
                requireView().findViewById(R.id.state_layout),
                requireView().findViewById(R.id.zip_code_layout)
        ).forEach {
            // Errors from an earlier attempt are cleared, so a field the user has since fixed no
            // longer shows a message.
            it.error = null
        }

        // The chain starts with null, which means no field has been flagged yet.
        val firstView: View? = null


        val _streetAddress = ViewUtils.validateNotEmpty(requireView().findViewById(R.id.street_address_edit_text),
                requireView().findViewById(R.id.street_address_layout),
                firstView,
                R.string.address_error_street_address)

        val _city = ViewUtils.validateNotEmpty(requireView().findViewById(R.id.city_edit_text),
                requireView().findViewById(R.id.city_layout),
                _streetAddress,
                R.string.address_error_city)

        val _state = ViewUtils.validateNotEmpty(requireView().findViewById(R.id.state_edit_text),
                requireView().findViewById(R.id.state_layout),
                _city,
                R.string.address_error_state)

        // A postal code is valid with 5 or 9 digits, dashes ignored
        val _postal = ViewUtils.validate(requireView().findViewById(R.id.zip_code_edit_text),
                requireView().findViewById(R.id.zip_code_layout),
                _state,
                R.string.address_error_postal,
                {
                    // Dashes are removed and then the remaining characters are counted:
                    // "12345-6789" gives 9 and passes, "12-345" gives 5 and passes, and "1234"
                    // gives 4 and fails.
                    it.text.isNotBlank() && it.text.toString().replace(Regex("-"), "").length.let { length -> length == 5 || length == 9 }
                })

        // When the chain ends with a view, that view takes focus so the user lands on a field that
        // needs attention.
        _postal?.requestFocus()
        return _postal == null

    }

}
