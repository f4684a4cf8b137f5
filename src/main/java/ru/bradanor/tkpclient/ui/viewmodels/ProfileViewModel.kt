/*
 * Holds profile screen state, a region list and five open flags, as LiveData, and loads the
 * regions. Its dependencies are injected from the application component when it is built, so the
 * running Application must be a TkpClientApplication. getRegionList first posts any cached
 * regions, then fetches them from the repository on the IO dispatcher. On success it updates the
 * cache and the list and reports through the callback; on error it reports only through the
 * callback. reset clears all state to null.
 */
package ru.bradanor.tkpclient.ui.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.epam.coroutinecache.core.Record

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.bradanor.tkpclient.client.cache.CacheManager
import ru.bradanor.tkpclient.client.model.Region
import ru.bradanor.tkpclient.client.model.response.TicketTypesRegionsResponseBody
import ru.bradanor.tkpclient.client.repository.BaseResponse
import ru.bradanor.tkpclient.client.repository.Result
import ru.bradanor.tkpclient.client.repository.TicketsRepository
import ru.bradanor.tkpclient.ui.TkpClientApplication

class ProfileViewModel(context: Application) : AndroidViewModel(context) {

    @Inject lateinit var cacheManager: CacheManager
    @Inject lateinit var ticketsRepository: TicketsRepository

    companion object {
        private const val RegionsCacheKey = "ticketRegions"
    }

    var regionList: MutableLiveData<List<Region>?> = MutableLiveData()

    var openHeader = MutableLiveData(false)
    var openSecurity = MutableLiveData(false)
    var openCard = MutableLiveData(false)
    var openAbout = MutableLiveData(false)
    var openMobile = MutableLiveData(false)

    /**
     * Injection runs here, so the lateinit fields are set before any method reads them; the cast
     * throws if the Application is of another type.
     */
    init {
        (getApplication<Application>() as TkpClientApplication).applicationComponent.inject(this)
    }

    /**
     * Posts null rather than false, so observers see null for every flag as well as for the list.
     */
    fun reset() {
        regionList.postValue(null)
        openHeader.postValue(null)
        openSecurity.postValue(null)
        openCard.postValue(null)
        openAbout.postValue(null)
        openMobile.postValue(null)
    }

    fun getRegionList(onResult: (response: BaseResponse<TicketTypesRegionsResponseBody>) -> Unit) {
        // Show cached regions right away while the fresh list is loading
        val cachedRegions = cacheManager.cache.getRecord(RegionsCacheKey, Array<Region>::class.java)?.data?.toList()
        // On a cache miss nothing is posted, so the previous list stays until the fetch returns.
        cachedRegions?.let { regionList.postValue(it) }

        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                ticketsRepository.getTicketTypesRegions()
            }

            // The callback runs on the main thread, so it can update the UI directly.
            withContext(Dispatchers.Main) {
                if (result is Result.Success) {

                    result.data?.let {
                        // Stored as an array so it matches the Array<Region> class used when the
                        // record is read above.
                        cacheManager.cache.saveRecord(RegionsCacheKey, Record(it.regions.toTypedArray(), false), Array<Region>::class.java)
                        regionList.postValue(it.regions)
                    }

                    onResult.invoke(BaseResponse(result.code, result.data as TicketTypesRegionsResponseBody, result.haveMerge, result.passwordPolicyOk,
                        result.refreshToken, result.message, result.status))
                } else if (result is Result.Error) {
                    // Errors leave the cache and regionList alone, so cached regions posted
                    // earlier stay shown; the callback gets status false with the error's code and
                    // message.
                    onResult.invoke(BaseResponse(result.code, message = result.message, status = false))
                }
            }
        }
    }
}
