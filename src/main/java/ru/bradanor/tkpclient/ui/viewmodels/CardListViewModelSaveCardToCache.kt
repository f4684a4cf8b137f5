/*
 * Saves a successful card result to the cache under a key built from the current login, then posts
 * the card to the card LiveData.
 */
package ru.bradanor.tkpclient.ui.viewmodels

import com.epam.coroutinecache.core.Record

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import ru.bradanor.tkpclient.client.model.Card
import ru.bradanor.tkpclient.client.repository.Result

@OptIn(ExperimentalStdlibApi::class)
internal fun CardListViewModel.saveCardToCache(data: Result<Card>) {

    val cache: Record<Card?>

    // Login "user1" gives key "carduser1", and a null login gives "cardnull".
    val uKey = "card" + preferencesRepository.login.value

    // Unchecked cast, so a non-Success result throws here.
    val uData = (data as Result.Success).data
    val uType = typeOf<Card>().javaType

    cache = Record(uData, false)

    this.cache.cache.saveRecord(uKey, cache, uType)

    card.postValue(uData!!)
}
