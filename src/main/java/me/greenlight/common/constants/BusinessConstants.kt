/*
 * The customer support phone number, in international form with a leading plus.
 */
package me.greenlight.common.constants

const val CUSTOMER_SUPPORT_PHONE_NUMBER = "+15555550100"
