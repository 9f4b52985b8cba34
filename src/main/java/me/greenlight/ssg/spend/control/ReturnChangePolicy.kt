/*
 * Enumerates the policies that options are matched against, each holding a string equal to its
 * constant name.
 */
package me.greenlight.ssg.spend.control

enum class ReturnChangePolicy(val value: String) {
    KEEP_IN_SPEND_ACCOUNT("KEEP_IN_SPEND_ACCOUNT"),
    MOVE_TO_PREPAID_PARENT_ACCOUNT("MOVE_TO_PREPAID_PARENT_ACCOUNT"),
    MOVE_TO_SAVING_ACCOUNT("MOVE_TO_SAVING_ACCOUNT"),
}
