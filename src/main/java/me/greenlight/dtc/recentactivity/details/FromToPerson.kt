/*
 * Holds optional user images plus a title and subtitle that default to empty strings.
 */
package me.greenlight.dtc.recentactivity.details

import me.greenlight.data.model.UserImages

data class FromToPerson(val image: UserImages? = null, val title: String = "", val subTitle: String = "")
