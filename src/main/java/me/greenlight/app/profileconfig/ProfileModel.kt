/*
 * Immutable feature flags for a profile, grouped into one small data class per feature area, with
 * every flag defaulting to enabled except upgradePrompt. The companion factories build the
 * default, premium and free presets. Premium and default have the same values, so they compare
 * equal. Free turns most features off.
 */
package me.greenlight.app.profileconfig

data class ProfileModel(
    val debit: Debit = Debit(),
    val registration: Registration = Registration(),
    val settings: Settings = Settings(),
    val save: Save = Save(),
    val give: Give = Give(),
    val earn: Earn = Earn(),
    val services: Services = Services()
) {
    data class Debit(val addDebitAllowed: Boolean = true)

    data class Registration(val cardHolderAgreementUrl: String = "http://www.cardprovider.example/cardholder.html")

    data class Settings(val upgradePrompt: Boolean = false)

    data class Save(val enabled: Boolean = true)

    data class Give(val enabled: Boolean = true)

    data class Earn(val enabled: Boolean = true)

    data class Services(val sendMessage: Boolean = true, val customerSupport: Boolean = true)

    companion object {

        fun defaultProfileModel(): ProfileModel {
            return ProfileModel(
                Debit(true),
                Registration(),
                Settings(),
                Save(true),
                Give(true),
                Earn(true),
                Services(true, true)
            )
        }

        /**
         * Uses every constructor default, which matches defaultProfileModel field for field.
         */
        fun premiumProfileModel(): ProfileModel {
            return ProfileModel()
        }

        /**
         * Only customerSupport is passed to Services, so sendMessage keeps its default true.
         * Debit, Save, Give and Earn are disabled, and upgradePrompt is turned on.
         */
        fun freeProfileModel(): ProfileModel {
            return ProfileModel(
                Debit(false),
                Registration(),
                Settings(upgradePrompt = true),
                Save(false),
                Give(false),
                Earn(false),
                Services(
                    customerSupport = false
                )
            )
        }
    }
}
