/*
 * Returns the held funding request whatever comment list arrives, so a comment-loading step
 * resolves back to the request.
 */
package me.greenlight.movemoney.v1

import me.greenlight.platform.core.data.Comment
import me.greenlight.platform.core.data.movefunds.MoveFundsFundingRequestResponse

internal class FundingRequestResponder(
  private val fundingRequest: MoveFundsFundingRequestResponse
) : (List<Comment>) -> MoveFundsFundingRequestResponse {

  override fun invoke(it: List<Comment>) = fundingRequest
}
