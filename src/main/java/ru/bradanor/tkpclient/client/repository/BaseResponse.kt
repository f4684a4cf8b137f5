package ru.bradanor.tkpclient.client.repository

/**
 * Only status is non-null; code has no default but may be null.
 */
data class BaseResponse<out T>(
    val code: Int?,
    val data: T? = null,
    val haveMerge: Boolean? = null,
    val passwordPolicyOk: Boolean? = null,
    val refreshToken: String? = null,
    val message: String? = null,
    val status: Boolean
) {
    val success: Boolean get() = status
}
