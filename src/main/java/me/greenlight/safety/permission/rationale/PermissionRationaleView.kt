/*
 * Fills a full-screen rationale panel for one of several permission or settings requests, chosen
 * by a key string passed to setContentFromPermission. Each key leads to a private show method that
 * sets the toolbar, title and description, then makes exactly one of five instruction sub-views
 * visible and hides the other four. Some cases also fill their sub-view from string arrays or pick
 * an image by API level. The host must call setSafetyFeature before the GPS case is shown, and it
 * observes onToolbarBackClicked and the settings button to react to the user.
 */
package me.greenlight.safety.permission.rationale

import android.Manifest
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.drameza.ui.view.gone
import com.drameza.ui.view.toolbar.ToolBarBackgroundColor
import com.drameza.ui.view.toolbar.ToolBarElement
import com.drameza.ui.view.toolbar.ToolBarNavigationIcon
import com.drameza.ui.view.visible
import io.reactivex.Observable
import me.greenlight.platform.refresh.ToolBarConfigurationImpl
import me.greenlight.safety.R
import me.greenlight.safety.core.feature.SafetyFeature
import me.greenlight.safety.databinding.SafetyViewPermissionRationaleBinding

class PermissionRationaleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Set only through setSafetyFeature and read only by showGpsRationale. Showing the GPS content
     * before it is set throws UninitializedPropertyAccessException.
     */
    private lateinit var safetyFeature: SafetyFeature
    /**
     * Inflates with this view as the parent, so the layout's children attach to this
     * ConstraintLayout as soon as the view is constructed.
     */
    private val binding = SafetyViewPermissionRationaleBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Each read builds a new chain on the toolbar's click stream. Only BACK clicks pass, and each
     * one emits Unit.
     */
    val onToolbarBackClicked: Observable<Unit>
        get() = binding.toolbar.toolBarClicks
            .filter { it == ToolBarElement.BACK }
            .map { Unit }

    /**
     * The when has no else branch, so an unrecognised key changes nothing and whatever content was
     * shown before stays. Both location permissions show the same location content.
     */
    fun setContentFromPermission(requirementContext: String) {
        when (requirementContext) {
            Manifest.permission.ACCESS_BACKGROUND_LOCATION -> {
                showLocationRationale()
            }
            Manifest.permission.ACCESS_FINE_LOCATION -> {
                showLocationRationale()
            }
            Manifest.permission.ACTIVITY_RECOGNITION -> {
                showPhysicalActivityRationale()
            }
            Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS -> {
                showIgnoreBatteryRationale()
            }
            // Not a platform permission: the request to turn on GPS
            "REQUEST_ENABLE_GPS" -> {
                showGpsRationale()
            }
            Manifest.permission.POST_NOTIFICATIONS -> {
                showNotificationsRationale()
            }
        }
    }

    fun setSafetyFeature(safetyFeature: SafetyFeature) {
        this.safetyFeature = safetyFeature
    }

    /**
     * This is the only case whose description is formatted at runtime, with the current
     * safetyFeature's name inserted into it. The other cases set a fixed string resource.
     */
    private fun showGpsRationale() {
        configureToolbar(R.string.safety_gps_rationale_toolbar_title)
        showTitle(R.string.safety_gps_rationale_title)
        binding.textViewDescription.text = getGpsDescription(safetyFeature, R.string.safety_gps_rationale_description)
        // Every show method hides the four other instruction views and shows its own. This keeps
        // exactly one visible when the view is reused for a different key.
        binding.viewPhysicalActivityInstructions.root.gone()
        binding.viewLocationInstructions.root.gone()
        binding.viewIgnoreBatteryInstructions.root.gone()
        binding.viewNotificationsInstructions.root.gone()
        binding.viewGpsInstructions.root.visible()
    }

    private fun showPhysicalActivityRationale() {
        configureToolbar(R.string.safety_physical_activity_rationale_toolbar_title)
        showTitle(R.string.safety_physical_activity_rationale_title)
        showDescription(R.string.safety_physical_activity_rationale_description)
        binding.viewLocationInstructions.root.gone()
        binding.viewIgnoreBatteryInstructions.root.gone()
        binding.viewGpsInstructions.root.gone()
        binding.viewNotificationsInstructions.root.gone()
        binding.viewPhysicalActivityInstructions.root.visible()
    }

    /**
     * Besides toggling visibility, this fills the location sub-view's list and image. Both depend
     * on the device API level.
     */
    private fun showLocationRationale() {
        configureToolbar(R.string.safety_location_rationale_toolbar_title)
        showTitle(R.string.safety_location_rationale_title)
        showDescription(R.string.safety_location_rationale_description)
        binding.viewPhysicalActivityInstructions.root.gone()
        binding.viewIgnoreBatteryInstructions.root.gone()
        binding.viewGpsInstructions.root.gone()
        binding.viewLocationInstructions.root.visible()
        binding.viewNotificationsInstructions.root.gone()
        setLocationInstructionsList()
        setLocationImageInstructions()
    }

    private fun showNotificationsRationale() {
        configureToolbar(R.string.safety_notifications_rationale_toolbar_title)
        showTitle(R.string.safety_notifications_rationale_title)
        showDescription(R.string.safety_notifications_rationale_description)
        binding.viewPhysicalActivityInstructions.root.gone()
        binding.viewLocationInstructions.root.gone()
        binding.viewIgnoreBatteryInstructions.root.gone()
        binding.viewGpsInstructions.root.gone()
        binding.viewNotificationsInstructions.root.visible()
    }

    /**
     * The instructions list is reloaded from resources on every call, so repeated calls replace
     * the list rather than append to it.
     */
    private fun showIgnoreBatteryRationale() {
        configureToolbar(R.string.safety_battery_optimization_rationale_toolbar_title)
        showTitle(R.string.safety_battery_optimization_rationale_title)
        showDescription(R.string.safety_battery_optimization_rationale_description)
        binding.viewPhysicalActivityInstructions.root.gone()
        binding.viewLocationInstructions.root.gone()
        binding.viewGpsInstructions.root.gone()
        binding.viewNotificationsInstructions.root.gone()
        binding.viewIgnoreBatteryInstructions.root.visible()
        setBatteryInstructionsList()
    }

    /**
     * Every case uses the same white background and close icon; only the title text differs.
     */
    private fun configureToolbar(toolbarTitleRes: Int) {
        binding.toolbar.applyConfiguration(
            ToolBarConfigurationImpl(
                toolBarBackgroundColor = ToolBarBackgroundColor.WHITE_100,
                navigationIcon = ToolBarNavigationIcon.CLOSE_X,
                title = context.getString(toolbarTitleRes)
            )
        )
        // Runs after applyConfiguration, so the rounded-top white drawable is the last background
        // set on the toolbar.
        binding.toolbar.setBackgroundResource(R.drawable.rounded32_corners_top_white)
    }

    private fun setBatteryInstructionsList() {
        val instructionsList = context.resources.getTextArray(R.array.safety_battery_optimization_rationale_instructions)
        binding.viewIgnoreBatteryInstructions.instructionsTextViewBattery.setInstructionsList(instructionsList)
    }

    private fun setLocationInstructionsList() {
        // Q is API 29. For example, a device on API 28 gets the below_api_29 list, while API 29 or
        // 30 gets the above_api_29 list.
        val instructionsList = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            context.resources.getTextArray(R.array.safety_location_rationale_instructions_below_api_29)
        } else {
            context.resources.getTextArray(R.array.safety_location_rationale_instructions_above_api_29)
        }

        binding.viewLocationInstructions.instructionsTextViewLocation.setInstructionsList(instructionsList)
    }

    private fun setLocationImageInstructions() {
        // Uses the same API 29 split as the instructions list, so the image always matches the
        // list shown.
        val imageResourceId = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            R.drawable.ic_safety_toggle_location
        } else {
            R.drawable.ic_safety_allow_all_the_time
        }

        val imageSource = ContextCompat.getDrawable(context, imageResourceId)
        binding.viewLocationInstructions.imageViewInstructions.setImageDrawable(imageSource)
    }

    private fun showTitle(titleRes: Int) {
        binding.textViewTitle.setText(titleRes)
    }

    private fun showDescription(descriptionRes: Int) {
        binding.textViewDescription.setText(descriptionRes)

    }

    /**
     * The when covers every SafetyFeature constant without an else branch, so adding a constant
     * stops this from compiling until a branch is added. Each branch passes that feature's display
     * name as the single format argument. For example, SOS fills the description's placeholder
     * with the safety_sos string.
     */
    private fun getGpsDescription(safetyFeature: SafetyFeature, descriptionRes: Int): String {
        return when (safetyFeature) {
            SafetyFeature.SOS ->
                context.getString(descriptionRes, context.getString(R.string.safety_sos))
            SafetyFeature.FAMILY_LOCATION_SHARING ->
                context.getString(descriptionRes, context.getString(R.string.safety_dashboard_fls_feature_title))
            SafetyFeature.CRASH_DETECTION ->
                context.getString(descriptionRes, context.getString(R.string.crash_detection))
            SafetyFeature.DRIVING_REPORTS ->
                context.getString(descriptionRes, context.getString(R.string.safety_dashboard_dr_feature_title))
        }
    }

    /**
     * Passing null clears any listener previously set on the button.
     */
    fun setOpenSettingsClickListener(onClickListener: OnClickListener?) {
        binding.buttonOpenApplicationSettings.setOnClickListener(onClickListener)
    }
}
