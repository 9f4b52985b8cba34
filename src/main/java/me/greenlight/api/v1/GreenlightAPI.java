/*
 * Shared string constants for values exchanged with the API: allowance frequencies, countries,
 * reporting periods, user roles, request sources, feed and item types, status codes, spending
 * categories, platforms, payment providers, user action types, bank account types and genders.
 * Code compares server strings against these exact values, so changing the spelling of a value
 * changes what is matched or sent. Interface fields are implicitly public static final.
 */
package me.greenlight.api.v1;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface GreenlightAPI {

    String FREQUENCY_WEEKLY = "weekly";
    String FREQUENCY_BI_WEEKLY = "bi-weekly";
    String FREQUENCY_MONTHLY = "monthly";

    String COUNTRY_UNITED_STATES = "United States";
    String COUNTRY_CANADA = "Canada";

    String PERIOD_30DAYS = "30days";
    String PERIOD_90DAYS = "90days";
    String PERIOD_12MOS = "12mos";

    String ROLE_PARENT = "parent";
    String ROLE_CHILD = "child";

    String SOURCE_MOBILE = "mobile";
    String SOURCE_WEB = "web";

    String TYPE_NONE = "none";
    String TYPE_TRANSACTION = "transaction";
    String TYPE_FUNDING = "funding";
    String TYPE_ALLOWANCE = "allowance";
    String TYPE_SAVINGS_GOAL = "savings_goal";
    String TYPE_GIVING = "giving";
    String TYPE_ACTIVITY = "activity";
    String TYPE_REQUEST = "request";
    String TYPE_CIRCLE = "circle";
    String TYPE_CATEGORY = "category";
    String TYPE_STORE = "store";
    String TYPE_COMMENT = "comment";
    String TYPE_SPEND_ANYWHERE = "spend_anywhere";
    String TYPE_TRIGGER = "trigger";
    String TYPE_HAPPY = "happy";
    String TYPE_SAD = "sad";
    String TYPE_ADD = "add";
    /**
     * TYPE_SAVINGS and ACH_TYPE_SAVINGS share the value "savings", so a bare string cannot tell
     * which group it came from.
     */
    String TYPE_SAVINGS = "savings";
    String TYPE_AVATAR = "avatar";
    String TYPE_DENIED = "denied";
    String TYPE_RETURNED_TO_WALLET = "returned_to_wallet";
    String TYPE_TARGET_REACHED = "target_reached";
    String TYPE_ITEM = "item";

    String STATUS_S = "S";
    String STATUS_A = "A";
    String STATUS_R = "R";
    String STATUS_X = "X";
    String STATUS_P = "P";

    /**
     * Category values do not always follow the constant names: gaming is "onlinegaming" and pay at
     * pump is "payatpump".
     */
    String CATEGORY_GAMING = "onlinegaming";
    String CATEGORY_RESTAURANTS = "restaurants";
    String CATEGORY_ATM = "atm";
    String CATEGORY_ENTERTAINMENT = "entertainment";
    String CATEGORY_TRAVEL = "travel";
    String CATEGORY_GROCERY = "grocery";
    String CATEGORY_PAY_AT_PUMP = "payatpump";
    String CATEGORY_HOUSEHOLD = "household";
    String CATEGORY_GAS = "gas";
    String CATEGORY_PERSONAL = "personal";

    String PLATFORM_ANDROID = "android";
    String PLATFORM_IOS = "ios";

    String PROVIDER_BRAINTREE = "braintree";
    String PROVIDER_AUTHORIZE_NET = "authorizenet";

    String USER_ACTION_ONBOARING_TYPE = "onboarding";
    String USER_ACTION_FEATURE_TYPE = "feature";

    String ACH_TYPE_SAVINGS = "savings";
    String ACH_TYPE_CHECKING = "checking";

    String GENDER_MALE = "male";
    String GENDER_FEMALE = "female";

    /**
     * These three annotation types have source retention, so they are discarded after compilation
     * and serve only to mark source code; here they declare no elements.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface CardRuleType {
    }

    @Retention(RetentionPolicy.SOURCE)
    @interface AvatarUploadUrlType {
    }

    @Retention(RetentionPolicy.SOURCE)
    @interface ProcessorClientTokenProvider {
    }

}
