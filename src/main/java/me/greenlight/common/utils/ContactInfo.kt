/*
 * A contact name with mutable, deduplicating sets of phones and emails.
 */
package me.greenlight.common.utils

import java.util.HashSet

data class ContactInfo(
    val name: String,
    val phones: HashSet<String> = HashSet(),
    val emails: HashSet<String> = HashSet()
)
