/*
 * Holds key-name constants in a companion object plus four enums that each wrap one fixed string.
 * The class has no instance state, so everything is reached through the class name, and the outer
 * class is excluded from the generated coverage report.
 */
package me.greenlight.platform.refresh.segment

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class SegmentEvents {
  companion object {
    const val SYMBOL = "symbol"
    const val GL_PRODUCT = "gl_product"
    const val SEARCH_TEXT = "search_text"
    /**
     * Has the same text as Product.INVEST's string, but the two are separate literals.
     */
    const val INVEST = "Invest"
    const val REFERRER = "referrer"
    const val ROLE = "role"
    const val USER_ID = "user_id"
    const val CREDIT_FREQ = "credit_freq"
  }

  @ExcludeFromGeneratedCoverageReport
  enum class Role(val role: String) {
    PARENT("parent"),
    CHILD("child")
  }

  enum class Product(val product: String) {
    PARENT_INVEST("Parent_Invest"),
    INVEST("Invest")
  }

  enum class InvestmentReferrer(val referrer: String) {
    INVEST_DASHBOARD("Invest_Dashboard"),
    ETF_SEARCH("ETF_Search"),
    STOCK_SEARCH("Stock_Search")
  }

  enum class CreditFrequency(val freq: String) {
    RECURRING("Recurring"),
    ONE_X("1X")
  }
}
