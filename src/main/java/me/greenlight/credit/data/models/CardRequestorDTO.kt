/*
 * Holds an optional physical CardResponseDTO and has no Parcel support.
 */
package me.greenlight.credit.data.models

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
public data class CardRequestorDTO(
  public val physical: CardResponseDTO?,
)
