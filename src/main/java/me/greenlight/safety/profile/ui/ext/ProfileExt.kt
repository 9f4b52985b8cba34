/*
 * Maps each Profile variant to the tab models of two tab components and gives per-variant
 * accessors that return null where a variant lacks a field. Each when has no else branch, so
 * adding a Profile subtype fails to compile until every mapper here handles it. Family and You
 * take localized titles from shared string resources, while a family member is titled by its own
 * name.
 */
package me.greenlight.safety.profile.ui.ext

import android.content.Context
import me.greenlight.safety.profile.R
import me.greenlight.safety.profile.hub.Profile
import me.greenlight.safety.profile.ui.ProfileTab
import me.greenlight.ui.component.PersonSelection
import me.greenlight.ui.element.Icon

/**
 * Both tab mappers share these, so the Family and You titles match in either tab style.
 */
private val familyTabTitleResId = R.string.profile_tab_family_title
private val youTabTitleResId = R.string.profile_tab_you_title

fun List<Profile>.toTabs(context: Context): List<ProfileTab> =
    map { profile ->
        when (profile) {
            is Profile.Family -> {
                val title = context.getString(familyTabTitleResId)
                val icon = Icon.Family
                ProfileTab.WithIcon(title, icon)
            }
            is Profile.You -> {
                val title = context.getString(youTabTitleResId)
                // A null name becomes an empty string rather than being passed through.
                val name = profile.name.orEmpty()
                val imageUrl = profile.imageUrl
                ProfileTab.WithRemoteImage(title, imageUrl, name)
            }
            is Profile.FamilyMember -> {
                val title = profile.name
                val imageUrl = profile.imageUrl
                ProfileTab.WithRemoteImage(title, imageUrl)
            }
        }
    }

fun List<Profile>.toGLUiTabs(context: Context): List<PersonSelection.Tab> =
    map { profile ->
        when (profile) {
            is Profile.Family -> profile.toAvatarTab(context)
            is Profile.You -> profile.toAvatarTab(context)
            is Profile.FamilyMember -> profile.toAvatarTab()
        }
    }

/**
 * Reads userName, not name as toTabs does, and falls back to an empty string when it is null.
 */
private fun Profile.You.toAvatarTab(context: Context) =
    PersonSelection.Tab.Avatar(
        context.getString(youTabTitleResId),
        imageUrl,
        userName.orEmpty(),
    )

/**
 * The name fills both the label and the last argument, since a family member has no separate tab
 * title.
 */
private fun Profile.FamilyMember.toAvatarTab() =
    PersonSelection.Tab.Avatar(
        name,
        imageUrl,
        name,
    )

private fun Profile.Family.toAvatarTab(context: Context) =
    PersonSelection.Tab.Icon(
        context.getString(familyTabTitleResId),
        Icon.Family,
    )

/**
 * Family stands for the whole group, so it yields null here and in the next three accessors.
 */
fun Profile.userId() = when (this) {
    is Profile.Family -> null
    is Profile.FamilyMember -> id
    is Profile.You -> id
}

fun Profile.name() = when (this) {
    is Profile.Family -> null
    is Profile.FamilyMember -> name
    is Profile.You -> name
}

/**
 * Only a family member carries a role or phone number; You yields null for both.
 */
fun Profile.role() = when (this) {
    is Profile.Family -> null
    is Profile.FamilyMember -> role
    is Profile.You -> null
}

fun Profile.phoneNumber() = when (this) {
    is Profile.Family -> null
    is Profile.FamilyMember -> phoneNumber
    is Profile.You -> null
}

/**
 * Only the family-member subtitle is formatted, with the member's name as its argument.
 */
fun Profile.emptyStateSubtitle(context: Context) = when (this) {
    is Profile.Family -> context.getString(R.string.family_tab_empty_subtitle)
    is Profile.FamilyMember -> context.getString(R.string.other_user_empty_subtitle, name)
    is Profile.You -> context.getString(R.string.current_user_empty_subtitle)
}
