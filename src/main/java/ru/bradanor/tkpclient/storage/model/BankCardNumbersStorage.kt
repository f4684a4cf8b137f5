/*
 * Gives Gson a concrete map type for a JSON object with string values.
 */
package ru.bradanor.tkpclient.storage.model

class BankCardNumbersStorage: HashMap<String, String>()
