package me.greenlight.settings.parent.child.profile

/**
 * Every field has a default, so a bare instance can exist before values are set; name defaults to
 * empty, not null.
 */
data class ParentChildSettingsProfileViewState (
    val childState: ChildState? = null, //child status
    val imageUrl: String? = null, //child Image
    val username: String? = null, //child username
    val phoneNumber: String? = null, // child phone number
    val emailAddress: String? = null, // child email
    val isEmailVerified: Boolean? = null, //child email verified
    val name: String = "",
    val birthDate: String? = null,
    val pronounsRes: Int? = null,
    val inviteChildV2FeatureToggle : Boolean = false
)
