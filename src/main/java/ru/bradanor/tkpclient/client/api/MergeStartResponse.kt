/*
 * Holds the merge id returned when startMergeAsync begins a merge.
 */
package ru.bradanor.tkpclient.client.api

import com.google.gson.annotations.SerializedName

data class MergeStartResponse(@SerializedName("mergeId") var mergeId: String? = null)
