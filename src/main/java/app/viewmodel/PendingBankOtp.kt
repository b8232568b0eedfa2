/*
 * Holds a bank connection that is waiting for a one-time code, with its credentials and attempt
 * count.
 */
package app.viewmodel

data class PendingBankOtp(
    val code: String,
    val providerId: String,
    val credentials: Map<String, String>,
    val otpRequestId: String?,
    val otpAttempt: Int,
    val canRetryOtp: Boolean,
    val message: String?,
)
