/*
 * Holds string constants for the safety feature's navigation. Every NAV_EVENT_ value names a
 * destination or transition and starts with "Safety_Nav_". NAV_ARG_ values are keys for arguments
 * passed along with those events. Senders and receivers referencing the same constant see the same
 * string, so renaming a value changes it for both sides at once.
 */
package me.greenlight.safety.navigation

/**
 * Being const vals in an object, each value is inlined into the code that uses it, so changed
 * values reach callers only when they are recompiled.
 */
object SafetyNavigation {

    /**
     * The only value here without the "Safety_Nav_" prefix.
     */
    const val SAFETY_START_TAG = "safety"

    // Safety
    // ================================================================================

    const val NAV_EVENT_TO_SAFETY_ONBOARDING = "Safety_Nav_SafetyOnboarding"
    const val NAV_EVENT_TO_SAFETY_SEND_EMERGENCY = "Safety_Nav_SafetySendEmergencyEvent"
    const val NAV_EVENT_RETURN_TO_START = "Safety_Nav_ReturnToStart"

    /**
     * This event string differs from NAV_ARG_SAFETY_SOS_SENT_DIALOG's "safetySosSentDialog", so
     * the two are not interchangeable.
     */
    const val NAV_EVENT_TO_SAFETY_SOS_SENT_DIALOG = "Safety_Nav_SosSentDialogFragment"

    /**
     * Argument keys are plain camelCase strings, separate from the event names above.
     */
    const val NAV_ARG_DASHBOARD_TYPE = "dashboardType"
    const val NAV_ARG_LOCATION_SHARING_STATUS = "locationSharingStatus"
    const val NAV_ARG_STARTED_BY_ELO = "startedByElo"
    const val NAV_ARG_ACTIVATION_REFERRER = "activationReferrer"
    const val NAV_ARG_IS_PLACE_ALERTS_RATIONALE = "isPlaceAlertsRationale"
    const val NAV_ARG_FAMILY_MEMBER_NAME = "familyMemberName"
    const val NAV_ARG_FAMILY_MEMBER_ROLE = "familyMemberRole"
    const val NAV_ARG_FAMILY_MEMBER_GENDER = "familyMemberGender"
    const val NAV_ARG_ACTIVE_USER_ROLE = "activeUserRole"
    const val NAV_ARG_CURRENT_USER_NAME = "currentUserName"
    const val NAV_ARG_IS_FAMILY_INCLUDED = "isFamilyIncluded"

    // Quick actions
    const val NAV_EVENT_TO_SOS_TRIGGER_START = "Safety_Nav_SosTrigger"

    // FLS
    const val NAV_EVENT_TO_FLS = "Safety_Nav_Fls"
    /**
     * Event values name their target screen type, here a bottom sheet.
     */
    const val NAV_EVENT_TO_FLS_NOT_ACTIVATED = "Safety_Nav_FlsNotActivatedBottomSheet"
    const val NAV_EVENT_TO_SETTINGS = "Safety_Nav_SafetySettings"
    const val NAV_EVENT_TO_PERMISSION_RATIONALE = "Safety_Nav_PermissionRationaleFragment"
    const val NAV_EVENT_TO_LOCATION_SHARING_SETTINGS = "Safety_Nav_LocationSharingSettings"
    const val NAV_EVENT_TO_CRASH_DETECTION_SETTINGS = "Safety_Nav_CrashDetectionSettings"

    // Sos Sent fragments
    const val NAV_EVENT_TO_SOS_SENT = "Safety_Nav_SosSent"


    const val NAV_EVENT_TO_LOCATION_INFO = "Safety_Nav_LocationInfoBottomSheet"

    const val NAV_EVENT_TO_PERMISSIONS_FUNNEL = "Safety_Nav_PermissionsFunnel"
    const val NAV_ARG_FEATURE_TYPE = "featureType"

    // Safety (SOS flow)
    const val NAV_ARG_SAFETY_EMERGENCY_EVENT_DISPATCH = "safetyEmergencyEventDispatch"
    const val NAV_ARG_SAFETY_SOS_SENT_DIALOG = "safetySosSentDialog"
    const val NAV_ARG_SAFETY_REQUIREMENT = "safetyRequirement"
    /**
     * The key text is "showCta" and does not match the constant's name, so searching for the key
     * needs this spelling.
     */
    const val NAV_ARG_SHOW_INFO_CTA = "showCta"
}
