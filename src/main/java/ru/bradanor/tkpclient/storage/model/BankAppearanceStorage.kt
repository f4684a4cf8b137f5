/*
 * Gives Gson a concrete map type for a JSON object with BankAppearance values.
 */
package ru.bradanor.tkpclient.storage.model

class BankAppearanceStorage: HashMap<String, BankAppearance>()
