/*
 * Reward statuses, each giving its lowercase string form through value().
 */
package me.greenlight.app.main.rewards

enum class RewardValues {
  PENDING {
    override fun value(): String {
      return "pending"
    }
  },

  ACCEPTED {
    override fun value(): String {
      return "accepted"
    }

  },

  DECLINED {
    override fun value(): String {
      return "declined"
    }
  },

  ACTIVE {
    override fun value(): String {
      return "active"
    }
  };

  /**
   * Each constant must override this, so a new status needs its string.
   */
  abstract fun value(): String
}
