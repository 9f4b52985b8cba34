/*
 * Constant event names and property keys for onboarding analytics, grouped into nested objects by
 * screen or flow. Most entries are bare strings that callers pair with values. Some are ready-made
 * key-value Pairs that can be passed straight in as properties. The string values are what gets
 * recorded, so editing one changes the tracked event or key, not just the code.
 */
package me.greenlight.onboarding

object OnboardingSegmentEvents{
    const val REG_IDENTIFIER = "ANDROID_REG_IDENTIFIER"
    /**
     * The key here repeats the literal of REG_IDENTIFIER instead of referencing it, so the two
     * must be edited together to stay the same key.
     */
    val IS_REG: Pair<String, Boolean> = "ANDROID_REG_IDENTIFIER" to true
    /**
     * The type is inferred as Pair<String, String>, a fixed source property.
     */
    val UTM_SOURCE = "utm_source" to "android-store"

    object Shared{
        const val KEY_ERROR = "error"
        const val KEY_PHONE = "phone"
        /**
         * "phone" and "phone_number" are separate keys, so a property sent under one is not found
         * under the other.
         */
        const val KEY_PHONENUMBER = "phone_number"
        const val KEY_EMAIL = "email"
        const val KEY_ROLE = "role"
        const val KEY_ENVIRONMENT = "environment"
        const val KEY_PRODUCT = "gl_product"
        const val KEY_NAME = "name"
        const val KEY_URL = "url"
    }

    object Registration{
        const val PASSWORD_ENTERED = "Password Entered"
        /**
         * The recorded name is the string value, which differs from the constant's name.
         */
        const val REG_COMPLETE_VIEWED = "view-order-complete"
        const val REG_DOB_VIEWED = "view-reg-dob"
        const val ACCOUNT_CREATED = "Account Created"
        const val REG_VIEWED = "view-register"

        /**
         * This event string uses words with spaces, unlike the dash-separated view strings above
         * it in this object.
         */
        const val REG_PRONOUN_SUBMITTED = "Registration Pronoun Submitted"
    }

    object SelectRole{
        const val VIEW_REG_CHOOSE_ROLE = "view-reg-choose-role"
        const val CLICK_REG_PARENT_ROLE = "click-reg-parent-role"
        const val CLICK_REG_CHILD_ROLE = "click-reg-child-role"
        const val REGISTRATION_ENTERED = "Registration Entered"
        const val KEY_SOURCE = "source"
        /**
         * Key for a flag property sent with the role events.
         */
        const val KEY_RETURNING_USER = "returning_user"
    }

    object Experimentation {
        const val FEATURE_KEY = "feature_key"
        const val VARIATION_NAME = "variation_name"
        /**
         * Sent together with FEATURE_KEY and VARIATION_NAME as its properties.
         */
        const val FS_USER_BUCKETED = "FS User Bucketed"
    }

    object PostTeenRegDashboard {
        const val LOADED_A_SCREEN = "Loaded a screen"
        const val SAVINGS_GOAL_ADDED = "Savings Goal Added"
        const val VALUE_NAME = "Teen Reg Complete"
        /**
         * Same "name" string as Shared.KEY_NAME, so either constant yields the same property key.
         */
        const val KEY_NAME = "name"
        const val KEY_AMOUNT = "amount"
        const val KEY_CARD_ID = "card_id"
    }

    object CreateAccount {
        const val REGISTER_ENTER_PASSWORD_VIEWED = "Registration Enter Password Viewed"
        const val CHILD_PRONOUN_SELECTED = "Child Pronoun Selected"
        const val KEY_DURING_REGISTRATION = "during_registration"
        const val KEY_PRONOUN = "pronoun"
        /**
         * "not_specified" and "not_set" are distinct values and are recorded as different pronoun
         * states.
         */
        const val VALUE_PRONOUN_NOT_SPECIFIED = "not_specified"
        const val VALUE_PRONOUN_NOT_SET = "not_set"
    }

    object DeactivatedAccountScreen {
        const val SUPPORT_CALLED = "Support Called"
        const val ACCOUNT_PAUSED_VIEWED = "Account Paused Viewed"
        const val ACCOUNT_UNPAUSE_PENDING_VIEWED = "Account Unpause Pending Viewed"
        const val ACCOUNT_UNPAUSE_REQUESTED = "Account Unpause Requested"
        const val ACCOUNT_DEACTIVATED_VIEWED = "Account Deactivated Viewed"
        const val ACCOUNT_REACTIVATION_PENDING_VIEWED = "Account Reactivation Pending Viewed"
        const val ACCOUNT_REACTIVATION_REQUESTED = "Account Reactivation Requested"
    }

    object WelcomeScreen {
        const val VIEW_LOGIN_SPLASH = "Welcome Splash Viewed"
        const val SIGN_IN_CLICK = "Welcome Splash Sign In Clicked"
        const val GET_STARTED_CLICK = "Welcome Splash Get Started Clicked"

        object Property {
            /**
             * Both pairs share the key "level_up_profile", so only one should be attached to a
             * given event.
             */
            val LEVEL_UP_PROFILE_ACTIVE: Pair<String, Boolean> = "level_up_profile" to true
            val LEVEL_UP_PROFILE_INACTIVE: Pair<String, Boolean> = "level_up_profile" to false
        }
    }

    object KidFirstReg {
        const val PARENT_INVITE_VIEWED = "Parent Invite Viewed"
        const val PARENT_INVITE_SENT = "Parent Invite Sent"
        object Property {
            /**
             * POSITION_PREREG and POSITION_POSTREG share the "position" key and differ only in
             * value.
             */
            val POSITION_PREREG = "position" to "prereg"
            val POSITION_POSTREG = "position" to "postreg"
            val NEXTREGISTERSTEP_PROSPECT = "next_reg_step" to "prospect"
            val PROSPECT_KIDINVITED = "prospect" to "kid_invited"
            /**
             * Unlike the pairs above, these are bare keys whose values the caller supplies.
             */
            const val BRAZE_PARENT_EMAIL = "parent_email"
            const val IS_TEEN = "is_teen"
        }
    }

    object WebRegInApps {
        const val REGISTRATION_FLOW_REDIRECTED = "Registration Flow Redirected"
        const val REGISTRATION_ERROR_WRIA_CANT_HANDLE_REDIRECT = "Registration Error - WRIA Redirect Failure"
        const val WEBVIEW_FAILED = "Webview Failed"
        const val BRIDGING_FUNCTION_TRIGGERED = "Bridging Function Triggered"
        const val KEY_TYPE = "type"
        /**
         * Same "error" string as Shared.KEY_ERROR.
         */
        const val KEY_ERROR = "error"
    }

    object TaxDocumentsScreen {
        const val INVEST_CLICKED_ACCOUNT_DOCS = "Account Docs Clicked"
        /**
         * Property keys sent alongside INVEST_CLICKED_ACCOUNT_DOCS.
         */
        const val KEY_DOC_TYPE = "doc_type"
        const val KEY_DOC_NAME = "doc_name"
    }
}
