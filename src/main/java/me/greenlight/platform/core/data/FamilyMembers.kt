/*
 * Wraps the member list, which Gson reads from the JSON "users" key.
 */
package me.greenlight.platform.core.data

import com.google.gson.annotations.SerializedName

data class FamilyMembers(@SerializedName("users") val members: List<FamilyMember>)
