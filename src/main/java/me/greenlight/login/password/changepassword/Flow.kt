/*
 * Distinguishes a user changing their own password from a guardian changing a child's.
 */
package me.greenlight.login.password.changepassword

enum class Flow {
    USER_CHANGES_PASSWORD,
    GUARDIAN_CHANGES_CHILD_PASSWORD
}
