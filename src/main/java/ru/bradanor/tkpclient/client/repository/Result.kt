/*
 * Models an outcome as either Success, with an optional payload and status fields, or Error, with
 * an exception; `out T` lets Result<Sub> serve as Result<Super>.
 */
package ru.bradanor.tkpclient.client.repository

sealed class Result<out T> {

    data class Success<out T>(
        val code: Int?,
        val data: T?,
        val haveMerge: Boolean,
        val passwordPolicyOk: Boolean?,
        val refreshToken: String?,
        val message: String?,
        val status: Boolean
    ) : Result<T>()

    /**
     * Only code and exception must be given; message and data default to null.
     */
    data class Error<out T>(
        val code: Int?,
        val exception: Exception,
        val message: String? = null,
        val data: T? = null
    ) : Result<T>()

}
