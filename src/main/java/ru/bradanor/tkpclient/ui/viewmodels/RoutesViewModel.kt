/*
 * Lets the user pick a region, a departure stop and a destination stop, then loads the routes
 * between the two stops. Each loader first posts any copy held in CacheManager, then fetches from
 * RoutesRepository on the IO dispatcher, saves the result over the cached copy and posts it again.
 * Selections are MediatorLiveData objects that look up a chosen name in the list currently loaded.
 * Calls must follow the chain: getRegionList, then getFromStops once selectedRegion is set, then
 * getToStops once selectedFromStop is set, then getRoutes once both stops are set.
 */
package ru.bradanor.tkpclient.ui.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.epam.coroutinecache.core.Record
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.client.cache.CacheManager
import ru.bradanor.tkpclient.client.model.Region
import ru.bradanor.tkpclient.client.model.Route
import ru.bradanor.tkpclient.client.model.Stop
import ru.bradanor.tkpclient.client.model.TariffType
import ru.bradanor.tkpclient.client.model.TariffTypeBase
import ru.bradanor.tkpclient.client.model.response.TariffTypeCondition
import ru.bradanor.tkpclient.client.repository.RoutesRepository
import ru.bradanor.tkpclient.preferences.IPreferenceRepository
import ru.bradanor.tkpclient.ui.TkpClientApplication

/**
 * context is kept as a property so that getRoutes can resolve string resources while building
 * price labels.
 */
class RoutesViewModel(val context: Application) : AndroidViewModel(context) {

    /**
     * These three properties are filled by the inject call in init, so reading any of them before
     * that call throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var routesRepository: RoutesRepository

    @Inject
    lateinit var preferenceRepository: IPreferenceRepository

    @Inject
    lateinit var cache: CacheManager

    // region choose
    val regionList = MutableLiveData<List<Region>>()
    /**
     * The UI writes a region name here, and selectedRegion turns it into a Region by matching it
     * against regionList.
     */
    val selectedRegionName = MutableLiveData<String>()
    /**
     * Holds null when no region in the current list has the given name; the mediator only runs its
     * sources while it has an active observer.
     */
    val selectedRegion = MediatorLiveData<Region>()

    // from stop choose
    val fromStopList = MutableLiveData<List<Stop>>()
    /**
     * The name is matched against fromStopList only when the name changes, so a name set before
     * the list arrives gives null until it is set again.
     */
    val selectedFromStopName = MutableLiveData<String>()
    val selectedFromStop = MediatorLiveData<Stop>()

    // to stop choose
    val toStopList = MutableLiveData<List<Stop>>()
    /**
     * Matched against toStopList in the same way as the departure stop name.
     */
    val selectedToStopName = MutableLiveData<String>()
    val selectedToStop = MediatorLiveData<Stop>()

    // routes
    val routes = MutableLiveData<List<Route>>()

    /**
     * Injection has to run first because the sources below read preferenceRepository.
     */
    init {
        (getApplication<Application>() as TkpClientApplication).applicationComponent.inject(this)

        // The saved name is matched against regionList as it stands now; if the list has not
        // loaded yet the region becomes null, and it is looked up again when the list arrives.
        selectedRegion.addSource(preferenceRepository.savedRegionName) { value ->
            selectedRegion.value = regionList.value?.firstOrNull { it.name == value }
        }
        // This source only fills an empty selection, so refreshing the list from the network does
        // not replace a region the user already chose.
        selectedRegion.addSource(regionList) { list ->
            if (selectedRegion.value == null) {
                selectedRegion.value = list?.firstOrNull { it.name == preferenceRepository.savedRegionName.value }
            }
        }
        // An explicit choice always replaces whatever the saved name or the list refresh selected.
        selectedRegion.addSource(selectedRegionName) { value ->
            selectedRegion.value = regionList.value?.firstOrNull { it.name == value }
        }
        selectedFromStop.addSource(selectedFromStopName) { value ->
            selectedFromStop.value = fromStopList.value?.firstOrNull { it.name == value }
        }
        selectedToStop.addSource(selectedToStopName) { value ->
            selectedToStop.value = toStopList.value?.firstOrNull { it.name == value }
        }
    }

    /**
     * Observers can get the list twice, once from the cache and once from the network; if both
     * posts land before the main thread runs, only the later value is delivered.
     */
    fun getRegionList() {
        val key = RegionsCacheKey
        cache.cache.getRecord(key, Array<Region>::class.java)?.data?.toList()?.let {
            regionList.postValue(it)
        }
        viewModelScope.launch {
            val data = withContext(Dispatchers.IO) {
                routesRepository.getRegionList()
            }
            // A null result from the repository leaves both the cache and the posted list as they
            // were.
            data?.let {
                cache.cache.saveRecord(key, Record(it.toTypedArray(), false), Array<Region>::class.java)
                regionList.postValue(it)
            }
        }
    }

    fun getFromStops() {
        val region = selectedRegion.value
        if (region != null) {
            // There is one cache entry per region, so region id 5 gives the key "routeStops_5".
            val key = "routeStops_${region.id}"
            cache.cache.getRecord(key, Array<Stop>::class.java)?.data?.toList()?.let {
                fromStopList.postValue(it)
            }
            viewModelScope.launch {
                val data = withContext(Dispatchers.IO) {
                    routesRepository.getStopList(region.id)
                }
                data?.let {
                    cache.cache.saveRecord(key, Record(it.toTypedArray(), false), Array<Stop>::class.java)
                    fromStopList.postValue(it)
                }
            }
        }
    }

    /**
     * Does nothing until both a region and a departure stop are selected.
     */
    fun getToStops() {
        val region = selectedRegion.value
        val fromStop = selectedFromStop.value
        if (region != null && fromStop != null) {
            // The departure stop id is part of the key, so region 5 with stop 12 gives
            // "routeStops_5_12", kept apart from the departure list "routeStops_5".
            val key = "routeStops_${region.id}_${fromStop.id}"
            cache.cache.getRecord(key, Array<Stop>::class.java)?.data?.toList()?.let {
                toStopList.postValue(it)
            }
            viewModelScope.launch {
                val data = withContext(Dispatchers.IO) {
                    routesRepository.getStopList(region.id, fromStop.id)
                }
                data?.let {
                    cache.cache.saveRecord(key, Record(it.toTypedArray(), false), Array<Stop>::class.java)
                    toStopList.postValue(it)
                }
            }
        }
    }

    fun getRoutes() {
        val fromStop = selectedFromStop.value
        val toStop = selectedToStop.value
        if (fromStop != null && toStop != null) {
            // The key holds only the stop ids, so stops 3 and 7 give "route_3_7" whichever region
            // is selected.
            val key = "route_${fromStop.id}_${toStop.id}"
            cache.cache.getRecord(key, Array<Route>::class.java)?.data?.toList()?.let {
                routes.postValue(it)
            }
            viewModelScope.launch {
                val data = withContext(Dispatchers.IO) {
                    routesRepository.getRouteList(fromStop.id, toStop.id)?.also {
                        // get type names
                        for (route in it) {
                            // Each price entry gets a label built from its tariff type and that
                            // type's condition, such as the condition name, a comma and the
                            // by-card text. An entry whose type or condition cannot be resolved
                            // keeps its current priceTypeName.
                            route.diffAmount?.forEach { diff ->
                                val type = getTariffType(diff.priceTypeId)
                                if (type != null) {
                                    val condition = getTariffTypeCondition(type.conditionId)
                                    if (condition != null) {
                                        // This when is used as an expression and so must be
                                        // exhaustive; a new TariffTypeBase value needs a branch
                                        // here.
                                        val postfix = when (type.baseId) {
                                            TariffTypeBase.ByCard -> R.string.routes_price_by_card
                                            TariffTypeBase.ByCash -> R.string.routes_price_by_cash
                                        }
                                        diff.priceTypeName = condition.name + ", " + context.getString(
                                            postfix
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                data?.let {
                    // The routes are saved after their labels have been filled in.
                    cache.cache.saveRecord(key, Record(it.toTypedArray(), false), Array<Route>::class.java)
                    routes.postValue(it)
                }
            }
        }
    }

    /**
     * The region is cleared directly, but the stops are cleared through their names. The stop and
     * route lists keep their contents.
     */
    fun reset() {
        selectedRegion.postValue(null)
        selectedFromStopName.postValue(null)
        selectedToStopName.postValue(null)
    }

    /**
     * Runs inside the IO context of getRoutes. It uses the first element of the cached list, and
     * calls the repository and caches the result only when the cache has no entry.
     */
    private suspend fun getTariffType(priceTypeId: Int): TariffType? {
        val key = "tariff_type_$priceTypeId"
        var result: TariffType? = null
        cache.cache.getRecord(key, Array<TariffType>::class.java)?.data?.toList()?.let {
            result = it.first()
        }
        if (result == null) {
            routesRepository.getTariffTypeList(priceTypeId)?.let {
                cache.cache.saveRecord(key, Record(it.toTypedArray(), false), Array<TariffType>::class.java)
                result = it.first()
            }
        }
        return result
    }

    /**
     * Follows the same cache-then-repository steps as getTariffType, keyed by condition id.
     */
    private suspend fun getTariffTypeCondition(tariffTypeConditionId: Int): TariffTypeCondition? {
        val key = "tariff_type_condition_$tariffTypeConditionId"
        var result: TariffTypeCondition? = null
        cache.cache.getRecord(key, Array<TariffTypeCondition>::class.java)?.data?.toList()?.let {
            result = it.first()
        }
        if (result == null) {
            routesRepository.getTariffTypeConditionList(tariffTypeConditionId)?.let {
                cache.cache.saveRecord(key, Record(it.toTypedArray(), false), Array<TariffTypeCondition>::class.java)
                result = it.first()
            }
        }
        return result
    }

    companion object {
        /**
         * There is a single region list, so its key holds no id.
         */
        private const val RegionsCacheKey = "routeRegions"
    }
}
