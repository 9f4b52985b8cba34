/*
 * Shared identity and editable name fields of a family member, plus a PREF_NAME key constant.
 */
package me.greenlight.platform.refresh.family

import me.greenlight.platform.core.data.user.Role

interface ActiveUser {
    val id: Int
    val firstLegalName: String

    var firstName: String
    var lastName: String
    var phoneNumber: String
    val role: Role?

    companion object {
        const val PREF_NAME = "ActiveUser"
    }
}
