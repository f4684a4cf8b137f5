/*
 * Contract for reporting network access failures and checking connection availability.
 */
package ru.bradanor.tkpclient.client.tools

interface INetworkErrorManager {
    fun onNetworkAccessError()
    fun isConnectionAvailable(): Boolean
}
