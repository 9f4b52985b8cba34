/*
 * Web addresses the app links to for help articles, legal terms, privacy policies and investment
 * disclosures, held as compile-time strings. Two domains appear. Three older-domain entries carry
 * @Deprecated with DEPRECATED_URL_TAG as the message, so the compiler warns wherever they are
 * still referenced.
 */
package me.greenlight.common.constants

const val URL_VERIFY = "https://www.kidfinance.example/verify"

const val ADVISORY_AGREEMENT_URL = "https://www.kidfinance.example/advisoryagreement"

const val DEPRECATED_URL_TAG = "Use kidfinance.example url"

@Deprecated(
    message = DEPRECATED_URL_TAG
)
/**
 * Each _OLD constant holds the same path as the un-suffixed constant above it, on the older
 * domain.
 */
const val ADVISORY_AGREEMENT_URL_OLD = "https://www.kidfinance-old.example/advisoryagreement"

const val GUIDE_TO_BENEFITS_URL = "https://kidfinance.example/guidetobenefits"

@Deprecated(message = DEPRECATED_URL_TAG)
const val GUIDE_TO_BENEFITS_URL_OLD = "https://kidfinance-old.example/guidetobenefits"

const val EXPERIAN_PROTECTION_ID_LOGIN_URL = "https://idprotection.kidfinance.example/login"

@Deprecated(message = DEPRECATED_URL_TAG)
const val EXPERIAN_PROTECTION_ID_LOGIN_URL_OLD = "https://idprotection.kidfinance-old.example/login"

/**
 * Article links below are written out in full instead of being appended to HELP_URL, so editing
 * this value does not move them.
 */
const val HELP_URL = "https://help.kidfinance.example/"

const val CUSTOM_CARD_ORDER_HELP_URL =
    "https://help.kidfinance.example/hc/en-us/articles/360013243174-How-can-I-order-a-Custom-Card-"

const val CARD_DELIVERY_HELP_URL =
    "https://help.kidfinance.example/hc/en-us/articles/360023639334-What-do-I-do-if-my-child-s-card-doesn-t-arrive-"

const val PRIVACY_LINK = "https://www.kidfinance-old.example/privacy/"

const val CHILD_PRIVACY_LINK = "https://kidfinance.example/privacy/#childrens-privacy"

const val TERMS_URL = "http://www.kidfinance-old.example/terms"

const val SMS_TERMS_URL = "https://www.kidfinance.example/sms-terms"

const val AUTOFUNDING_HELP_URL =
    "https://help.kidfinance.example/hc/en-us/articles/216597988-What-is-Autofunding-"

const val DRIVEWEALTH_AGREEMENT_AND_DISCLOSURES = "https://legal.drivewealth.com/"

const val GL_MORNINGSTAR_DISCLOSURE = "https://kidfinance.example/morningstardisclosure"

const val GL_TERMS_OF_SERVICE = "https://kidfinance.example/terms-of-service"

const val GL_CHILDRENS_PRIVACY_RIGHTS_URL = "https://privacy.kidfinance.example/policies"

const val GL_CALIFORNIA_PRIVACY_RIGHTS_URL =
    "https://www.kidfinance-old.example/privacy#your-california-privacy-rights"

const val FAQ_DIRECT_DEPOSIT = "https://help.kidfinance.example/hc/en-us/articles/360006464873"

const val GL_INVEST_ADVISORS_TERMS_OF_SERVICE =
    "https://kidfinance.example/investment-advisors-terms-of-service"

/**
 * Points straight at a PDF file rather than at a web page.
 */
const val GL_CUSTOMER_RELATIONSHIP_SUMMARY_URL =
    "https://assets.ctfassets.net/CONTENTFUL_SPACE_ID/2hHXaqyqglfCJ6Ql5nAJSV/da2d41279ff654cb1e06ba364782a902/Form_CRS_-_Investment_Advisors_LLC_-_2022_Annual_Update_FINAL__3.31.22___1_.pdf"

const val GL_INVEST_BROCHURE =
    "https://assets.ctfassets.net/CONTENTFUL_SPACE_ID/F3CWb6ANECVhcpCDvg2FC/1beae3ed6495172a222ee72317be7a35/AS_FILED_-_CLEAN_Wrap_Fee_Program_Brochure_2023_Annual_Update__Mar_2023_-_03.29.2023.pdf"

const val SAFETY_FEATURE_TERMS_AND_CONDITIONS_URL =
    "https://kidfinance.example/invest-account-safety-features-other-products-and-services"

/**
 * Holds exactly the same string as SAFETY_FEATURE_TERMS_AND_CONDITIONS_URL; the two are separate
 * constants, so changing one leaves the other as it is.
 */
const val MAX_INVEST_DISCLOSURES_URL =
    "https://kidfinance.example/invest-account-safety-features-other-products-and-services"
