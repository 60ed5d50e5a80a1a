/*
 * Clears the stored purchase token and lowers the remaining unlock count by one.
 */
package unnamed

object ResetUnlockCount {
    suspend fun run() {
        with(BillingPreferences.instance) {
            removePurchaseToken(Bb.c("", ""))
            setRemainingCount(getRemainingCount() - 1)
        }
    }
}
