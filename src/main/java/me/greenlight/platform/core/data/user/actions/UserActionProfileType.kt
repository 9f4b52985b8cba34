/*
 * Enumerates profile user action names that Gson maps from JSON via @SerializedName.
 * ProfileUserActionResponse parcels these by constant name.
 */
package me.greenlight.platform.core.data.user.actions

import com.google.gson.annotations.SerializedName

/**
 * this is a list of possible values that come from the backend user actions service, profile names
 */
enum class UserActionProfileType(
    val value: String,
) {
    @SerializedName("SendMoneyToKidProfile")
    SEND_MONEY_TO_KID_PROFILE("SendMoneyToKidProfile"),

    @SerializedName("CreateLoginForKid")
    CREATE_LOGIN_FOR_KID("CreateLoginForKid"),

    @SerializedName("CreateInvestProfileELO")
    CREATE_INVEST_PROFILE_ELO("CreateInvestProfileELO"),

    @SerializedName("FirstAppOpen")
    FIRST_APP_OPEN("FirstAppOpen"),
    ;

    companion object {
        /**
         * Every constant has a label here, so the empty string comes back only for a null
         * argument. A newly added constant also falls to else unless it is given a branch.
         */
        fun getEloTileName(type: UserActionProfileType?): String {
            return when (type) {
                SEND_MONEY_TO_KID_PROFILE -> "Send money"
                CREATE_LOGIN_FOR_KID -> "Create child login"
                CREATE_INVEST_PROFILE_ELO -> "Investing for Kids"
                FIRST_APP_OPEN -> "First App Open"
                else -> ""
            }
        }
    }
}
