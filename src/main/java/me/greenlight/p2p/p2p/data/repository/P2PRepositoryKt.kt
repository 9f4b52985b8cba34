/*
 * Holds a file-private default item limit of ten.
 */
package me.greenlight.p2p.p2p.data.repository

private const val DEFAULT_ITEM_LIMIT = 10
