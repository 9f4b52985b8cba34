/*
 * Shows the screen after an emergency alert is sent. It picks one of three content layouts from
 * the emergency event type, puts the last known location on a Google map with a user pin and two
 * pulse animations, and turns every button click into an action for the view model. Data flows one
 * way: the view model sends view states to render and one-off events to handleSideEffect, and the
 * fragment answers with dispatched actions. The map, pin bitmap, pulse animators and last camera
 * position are fields shared across calls, so a location is only drawn once the map is ready and
 * only pinned once the pin bitmap has loaded. MapView lifecycle calls are forwarded from the
 * matching fragment callbacks, and Rx work is tied to the view's lifetime.
 */
package me.greenlight.safety.sos.sent

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.GreenlightDialogManager
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.gone
import com.drameza.ui.view.visibleWhen
import com.drameza.ui.view.bottomsheet.flyup.AlertFlyUp
import com.drameza.ui.view.bottomsheet.flyup.AlertFlyUpButtonData
import com.drameza.ui.view.bottomsheet.flyup.AlertFlyUpData
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.refresh.base.EmergencyEventDispatch
import me.greenlight.safety.ConfirmationDialogClicks
import me.greenlight.safety.ConfirmationDialogConfig
import me.greenlight.safety.ConfirmationDialogWrapper
import me.greenlight.safety.LegacySafetyFragment
import me.greenlight.safety.R
import me.greenlight.safety.core.emergency.SafetyEmergencyEvent
import me.greenlight.safety.databinding.SafetyFragmentSafetySosSentBinding
import me.greenlight.safety.dismissChildDialogIfNecessary
import me.greenlight.safety.ext.MapPulse
import me.greenlight.safety.ext.createPulseAnimator
import me.greenlight.safety.ext.pushWatermarkLogoUp
import me.greenlight.safety.familylocationsharing.map.SafetyMapPin
import me.greenlight.safety.familylocationsharing.map.SafetyMapPinOptions
import me.greenlight.safety.familylocationsharing.map.SafetyPinStyle
import me.greenlight.safety.showChildDialogIfNecessary

/**
 * Also acts as the back-press listener and the map-ready callback for its own MapView, so both
 * back handling and map setup come back into this class.
 */
@AndroidEntryPoint
internal class SosSentFragment :
    Hilt_SosSentFragment<SafetyFragmentSafetySosSentBinding, SosSentAction, SosSentViewState, SosSentSideEffect>(),
    OnBackPressListener,
    OnMapReadyCallback,
    LegacySafetyFragment {
    /**
     * Scoped to this fragment through viewModels(), so it outlives view recreation and keeps its
     * state when the view is rebuilt.
     */
    override val viewModel: SosSentViewModel by viewModels()
    /**
     * Holds the close-SOS dialog shown by showCancelDialog; onDestroyView cleans it up so the
     * dialog does not outlive the view.
     */
    private val dialogManager: GreenlightDialogManager = GreenlightDialogManager()

    /**
     * Null until onMapReady runs; updateMap does nothing while it is null, so a location rendered
     * before then is not drawn.
     */
    private var map: GoogleMap? = null
    private lateinit var mapView: MapView
    /**
     * Set only by loadPinWithUserIcon; while it is null, updateMap moves the camera but adds no
     * marker and starts no pulse.
     */
    private var pinBitmap: Bitmap? = null
    /**
     * Both pulse animators are kept so updateMap can cancel them before starting new ones at a new
     * location.
     */
    private var pulseAnimator1: ValueAnimator? = null
    private var pulseAnimator2: ValueAnimator? = null
    /**
     * Last camera target and zoom applied to the map, compared in updateMap to skip moving the
     * camera when nothing changed.
     */
    private var lastCameraPosition: CameraPosition? = null

    @Inject
    lateinit var toaster: Toaster

    /**
     * Created in onViewCreated and disposed in onDestroyView, so a new container exists for each
     * view; using it before onViewCreated would throw.
     */
    private lateinit var subscriptions: CompositeDisposable

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): SafetyFragmentSafetySosSentBinding = SafetyFragmentSafetySosSentBinding.inflate(inflater, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Holds every Rx subscription this fragment starts; all of them are disposed in onDestroyView.
        subscriptions = CompositeDisposable()
        // Sent each time a view is created, including after the view is recreated.
        viewModel.dispatch(SosSentAction.ViewScreen)

        // This is the same view as binding.mapview, which onMapReady and updateMap use.
        mapView = view.findViewById(R.id.mapview)
        mapView.getMapAsync(this)
        mapView.onCreate(savedInstanceState)

        // Each content config shows only one action group, so the buttons of both styles send the
        // same actions.
        binding.buttonCancelAlertStyle1.setOnClickListener { cancelAlert() }
        binding.buttonCancelAlertStyle2.setOnClickListener { cancelAlert() }
        binding.buttonClose.setOnClickListener { viewModel.dispatch(SosSentAction.CloseButtonClicked) }

        binding.buttonConfirmAlertStyle1.setOnClickListener {
            viewModel.dispatch(SosSentAction.ConfirmAlertClicked)
        }
        binding.buttonConfirmAlertStyle2.setOnClickListener {
            viewModel.dispatch(SosSentAction.ConfirmAlertClicked)
        }

        // A result from the cancel bottom sheet is sent to the view model as DismissFlyUpClicked.
        SosCancelAlertBottomSheetDialogFragment.setChildResultListener(this) {
            viewModel.dispatch(SosSentAction.DismissFlyUpClicked)
        }
    }

    private fun cancelAlert() {
        viewModel.dispatch(SosSentAction.CancelAlertClicked)
    }

    /**
     * MapView needs each fragment lifecycle call forwarded to it in step; the overrides below do
     * the same for resume, pause, stop, saved state and low memory.
     */
    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        mapView.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    /**
     * Only stores the map and lifts the logo by the dp_40 dimen; no location is drawn here, so the
     * map stays empty until the next render with a location.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        binding.mapview.pushWatermarkLogoUp(R.dimen.dp_40)
        map = googleMap
    }

    /**
     * Event types other than the three listed leave the previously shown content unchanged. The
     * cancel buttons' enabled state and the map are updated on every state, and the map only when
     * a last location is present.
     */
    override fun render(viewState: SosSentViewState) {
        when (viewState.safetyEmergencyEvent) {
            SafetyEmergencyEvent.SOS_911_EMERGENCY -> showFeatureContent(UI911)
            SafetyEmergencyEvent.SOS_FAMILY_EMERGENCY -> showFeatureContent(UIFamily)
            SafetyEmergencyEvent.CRASH_DETECTION_EMERGENCY -> showFeatureContent(UICrashDetection)
            else -> {}
        }
        binding.buttonCancelAlertStyle1.enableWhen(viewState.isCancelEnabled)
        binding.buttonCancelAlertStyle2.enableWhen(viewState.isCancelEnabled)
        val lastLocation = viewState.lastLocation
        if (lastLocation != null) {
            val location = LatLng(lastLocation.latitude, lastLocation.longitude)
            updateMap(location)
        }
    }

    /**
     * Clears the map first, so there is at most one marker. The camera moves only when the new
     * position differs. For example, rendering 40.0,-73.0 twice at zoom 18 moves the camera once,
     * and a later 40.1,-73.0 moves it again.
     */
    private fun updateMap(locationLatLng: LatLng) {
        map?.let { googleMap ->
            googleMap.clear()
            val cameraPosition = CameraPosition.Builder().target(locationLatLng).zoom(DEFAULT_ZOOM).build()
            if (lastCameraPosition != cameraPosition) {
                lastCameraPosition = cameraPosition
                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
            }
            pinBitmap?.let { pin ->
                googleMap.addMarker(
                    MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromBitmap(pin))
                        .position(locationLatLng),
                )

                // Posted to the map view so the animators start after the current layout pass. The
                // old pair is cancelled first, so repeated renders do not leave more than two
                // running pulses.
                binding.mapview.post {
                    pulseAnimator1?.let { cancelIfRunning(it) }
                    pulseAnimator2?.let { cancelIfRunning(it) }
                    pulseAnimator1 =
                        googleMap.createPulseAnimator(locationLatLng, 0, MapPulse.BIG_RED_SOS).also { it.start() }
                    pulseAnimator2 =
                        googleMap.createPulseAnimator(locationLatLng, 0, MapPulse.SMALL_RED_SOS).also { it.start() }
                }
            }
        }
    }

    /**
     * Animators that have already finished are left as they are. Update listeners are removed
     * before cancel so no further frames reach the map.
     */
    private fun cancelIfRunning(animator: ValueAnimator) {
        if (animator.isRunning) {
            animator.apply {
                removeAllUpdateListeners()
                cancel()
            }
        }
    }

    /**
     * Each optional string either shows and fills its view or hides it. For example,
     * UICrashDetection has a description, no bullets, action style 2 and no confirm text, so the
     * description shows, all three bullet groups are hidden and both confirm buttons are set to
     * gone.
     */
    private fun showFeatureContent(uiConfig: UIConfig) {
        binding.buttonClose.visibleWhen(uiConfig.showCloseIcon)
        binding.imageSosIcon.setImageResource(uiConfig.imageIcon)
        binding.textViewAlertTitle.text = getString(uiConfig.textViewAlertTitle)

        uiConfig.textViewAlertDescription?.let {
            binding.textViewAlertDescription.visibility = View.VISIBLE
            binding.textViewAlertDescription.text = getString(it)
        } ?: run { binding.textViewAlertDescription.visibility = View.GONE }

        uiConfig.textViewBulletOneText?.let {
            binding.groupBulletOne.visibility = View.VISIBLE
            binding.textViewBulletOne.text = getString(it)
        } ?: run { binding.groupBulletOne.visibility = View.GONE }
        uiConfig.textViewBulletTwoText?.let {
            binding.groupBulletTwo.visibility = View.VISIBLE
            binding.textViewBulletTwo.text = getString(it)
        } ?: run { binding.groupBulletTwo.visibility = View.GONE }
        uiConfig.textViewBulletThreeText?.let {
            binding.groupBulletThree.visibility = View.VISIBLE
            binding.textViewBulletThree.text = getString(it)
        } ?: run { binding.groupBulletThree.visibility = View.GONE }

        // Only style values 1 and 2 are handled; any other value hides both action groups.
        binding.groupActionsStyle1.visibleWhen(uiConfig.groupActionsStyle == 1)
        binding.groupActionsStyle2.visibleWhen(uiConfig.groupActionsStyle == 2)

        uiConfig.buttonConfirmText?.let {
            binding.buttonConfirmAlertStyle1.text = getString(it)
            binding.buttonConfirmAlertStyle2.text = getString(it)
        } ?: run {
            binding.buttonConfirmAlertStyle1.gone()
            binding.buttonConfirmAlertStyle2.gone()
        }

        binding.buttonCancelAlertStyle1.text = getString(uiConfig.buttonCancelText)
        binding.buttonCancelAlertStyle2.text = getString(uiConfig.buttonCancelText)
    }

    /**
     * Every SosSentSideEffect case is mapped to exactly one handler below.
     */
    override fun handleSideEffect(sideEffect: SosSentSideEffect) {
        when (sideEffect) {
            is SosSentSideEffect.LoadUserImage -> loadPinWithUserIcon(sideEffect.imageUrl, sideEffect.userName)
            is SosSentSideEffect.ShowCancelAlertFlyUp -> showCancelAlertFlyUp()
            is SosSentSideEffect.NavigateBack -> navigateBack()
            is SosSentSideEffect.CallDispatchNumber -> callDispatchNumber(sideEffect)
            SosSentSideEffect.ShowCancelDialog -> showCancelDialog()
            is SosSentSideEffect.ShowToast -> showToast(sideEffect)
            is SosSentSideEffect.ShowAccidentConfirmation -> showAccidentConfirmation()
            SosSentSideEffect.ShowAlertCancelled -> showAlertCancelled()
        }
    }

    /**
     * The "help is on the way" layout is hidden before the sheet opens. The tag lets the helper
     * skip opening a second sheet when one is already shown.
     */
    private fun showCancelAlertFlyUp() {
        binding.layoutHelpIsOnTheWay.gone()
        showChildDialogIfNecessary(SOS_CANCEL_DIALOG_TAG) { SosCancelAlertBottomSheetDialogFragment.newInstance() }
    }

    /**
     * The cancel sheet is dismissed before navigating, so it does not stay attached while the
     * navigation event is handled.
     */
    private fun navigateBack() {
        dismissChildDialogIfNecessary(SOS_CANCEL_DIALOG_TAG)
        findExternalModuleNavigationController().navigate(
            eventIdentifier = "Safety_Nav_ReturnToStart",
            eventArgs = Bundle.EMPTY,
        )
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in; the user still has to place the
     * call.
     */
    private fun callDispatchNumber(sideEffect: SosSentSideEffect.CallDispatchNumber) {
        startActivity(Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:" + sideEffect.dispatchNumber)))
    }

    /**
     * Choosing to cancel in the dialog follows the same path as the cancel buttons, while closing
     * it sends OnBackPressed.
     */
    private fun showCancelDialog() {
        dialogManager.show(
            dialog =
            GreenlightDialogBuilder(context = requireContext()).buildCloseSosDialog(
                cancelAlertClick = { cancelAlert() },
                closeClick = { viewModel.dispatch(SosSentAction.OnBackPressed) },
            ),
        )
    }

    private fun showToast(sideEffect: SosSentSideEffect.ShowToast) {
        // The toast is shown one second later. The timer is held in subscriptions, so it is
        // dropped if the view is destroyed first.
        Completable
            .timer(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                toaster.showToast(
                    requireActivity(),
                    Toaster.ToastMessage.error(sideEffect.message),
                )
            }
            .addTo(subscriptions)
    }

    /**
     * Two dialogs may be built if this side effect arrives twice; each click stream is added to
     * subscriptions, so every one of them ends with the view.
     */
    private fun showAccidentConfirmation() {
        val confirmationDialogWrapper = ConfirmationDialogWrapper(requireContext())
        confirmationDialogWrapper.createConfirmationDialog(
            ConfirmationDialogConfig(
                title = getString(R.string.crash_detection_incident_confirmation_alert_confirmation_title),
                body = getString(R.string.crash_detection_incident_confirmation_alert_confirmation_message),
                leftButtonText = getString(R.string.safety_accident_confirmation_negative_button),
                rightButtonText = getString(R.string.safety_accident_confirmation_positive_button),
            ),
        ).show()

        // Left maps to false and right to true. Any other click value is ignored, and the
        // subscription ends with the view.
        confirmationDialogWrapper.clicks.subscribeBy(
            onNext = { buttonClicked ->
                if (buttonClicked == ConfirmationDialogClicks.LeftClick) {
                    viewModel.dispatch(SosSentAction.AccidentConfirmationAlertClicked(false))
                } else if (buttonClicked == ConfirmationDialogClicks.RightClick) {
                    viewModel.dispatch(SosSentAction.AccidentConfirmationAlertClicked(true))
                }
            },
        ).addTo(subscriptions)
    }

    /**
     * The OK button dismisses the fly-up and then sends OnBackPressed, leaving the next step to
     * the view model.
     */
    private fun showAlertCancelled() {
        AlertFlyUp(
            data =
            AlertFlyUpData(
                title = R.string.crash_detection_incident_confirmation_alert_cancelled_title,
                body = R.string.crash_detection_incident_confirmation_alert_cancelled_message,
                primaryButtonData =
                AlertFlyUpButtonData(buttonText = R.string.ok) { alertFlyUp ->
                    alertFlyUp.dismiss()
                    viewModel.dispatch(SosSentAction.OnBackPressed)
                },
            ),
            context = requireContext(),
        ).present()
    }

    /**
     * Builds the gray, white-bordered pin with the user's image or name. After storing the bitmap
     * it sends UserImageLoaded, and updateMap uses the stored bitmap on its next run. The load
     * stops if the view is destroyed first.
     */
    private fun loadPinWithUserIcon(
        imageUrl: String,
        name: String,
    ) {
        SafetyMapPin
            .pinWithUserIcon(
                context = requireContext(),
                userImageUrl = imageUrl,
                username = name,
                options =
                SafetyMapPinOptions(
                    style = SafetyPinStyle.GRAY_WHITE_BORDER,
                    applyOpacityIfHasImage = false,
                ),
            ).subscribeBy { bitmap ->
                pinBitmap = bitmap
                viewModel.dispatch(SosSentAction.UserImageLoaded)
            }.addTo(subscriptions)
    }

    /**
     * Returns false so the host does not handle the back press itself; the view model decides what
     * happens through CloseButtonClicked.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        viewModel.dispatch(SosSentAction.CloseButtonClicked)
        return false
    }

    /**
     * Dialogs, Rx work and the map are released before super.onDestroyView, while the binding and
     * map view are still available.
     */
    override fun onDestroyView() {
        dialogManager.cleanUp()
        subscriptions.dispose()
        mapView.onDestroy()
        // A recreated view gets a new map, which must be moved to the location again.
        lastCameraPosition = null
        super.onDestroyView()
    }

    /**
     * Defaults give a visible close icon, action style 1, no description, no bullets and no
     * confirm text; only the icon, title and cancel text must be given.
     */
    sealed class UIConfig(
        val showCloseIcon: Boolean = true,
        @DrawableRes val imageIcon: Int,
        @StringRes val textViewAlertTitle: Int,
        @StringRes val textViewAlertDescription: Int? = null,
        @StringRes val textViewBulletOneText: Int? = null,
        @StringRes val textViewBulletTwoText: Int? = null,
        @StringRes val textViewBulletThreeText: Int? = null,
        val groupActionsStyle: Int = 1,
        @StringRes val buttonConfirmText: Int? = null,
        @StringRes val buttonCancelText: Int,
    )

    /**
     * Shares its confirm and cancel texts with UIFamily and differs only in title and bullet
     * texts.
     */
    object UI911 : UIConfig(
        imageIcon = R.drawable.ic_sos,
        textViewAlertTitle = R.string.safety_sos_sent_page_911_title,
        textViewBulletOneText = R.string.safety_sos_sent_page_911_bullet_one,
        textViewBulletTwoText = R.string.safety_sos_sent_page_911_bullet_two,
        textViewBulletThreeText = R.string.safety_sos_sent_page_911_bullet_three,
        buttonConfirmText = R.string.safety_sos_sent_page_talk_to_911_operator,
        buttonCancelText = R.string.safety_sos_sent_page_cancel_alert,
    )

    /**
     * Uses the same ic_sos icon and action style 1 as UI911, with family-specific title and
     * bullets.
     */
    object UIFamily : UIConfig(
        imageIcon = R.drawable.ic_sos,
        textViewAlertTitle = R.string.safety_sos_sent_page_family_title,
        textViewBulletOneText = R.string.safety_sos_sent_page_family_bullet_one,
        textViewBulletTwoText = R.string.safety_sos_sent_page_family_bullet_two,
        textViewBulletThreeText = R.string.safety_sos_sent_page_family_bullet_three,
        buttonConfirmText = R.string.safety_sos_sent_page_talk_to_911_operator,
        buttonCancelText = R.string.safety_sos_sent_page_cancel_alert,
    )

    /**
     * Uses action style 2 and has no confirm text, so showFeatureContent hides both confirm
     * buttons for crash detection.
     */
    object UICrashDetection : UIConfig(
        imageIcon = R.drawable.ic_crash_detection_car,
        textViewAlertTitle = R.string.crash_detection_incident_confirmation_title,
        textViewAlertDescription = R.string.crash_detection_incident_confirmation_description,
        groupActionsStyle = 2,
        buttonCancelText = R.string.crash_detection_incident_confirmation_cancel,
    )

    /**
     * TAG and ARG_FAMILY_INCLUDED_KEY are public for use outside this class; the dialog tag and
     * zoom level are used only here.
     */
    companion object {
        const val TAG = "SosSentFragment"
        const val ARG_FAMILY_INCLUDED_KEY = "arg_family_included"
        private const val SOS_CANCEL_DIALOG_TAG = "sos_cancel_dialog"
        private const val DEFAULT_ZOOM = 18F

        // putSerializable requires the dispatch object to be Serializable. It is stored under a
        // literal key, so a reader must use that exact string, while the family flag uses
        // ARG_FAMILY_INCLUDED_KEY and defaults to false.
        fun newInstance(
            safetyEmergencyEventDispatch: EmergencyEventDispatch,
            familyIncluded: Boolean = false,
        ): SosSentFragment {
            val sosHeldFragment = SosSentFragment()
            sosHeldFragment.arguments =
                Bundle().apply {
                    putSerializable("ARG_EMERGENCY_EVENT_DISPATCH", safetyEmergencyEventDispatch)
                    putBoolean(ARG_FAMILY_INCLUDED_KEY, familyIncluded)
                }
            return sosHeldFragment
        }
    }

    /**
     * Errors passed to this method are ignored by this fragment.
     */
    override fun handleError(error: Throwable) {
    }
}
