package ru.bradanor.tkpclient.client.model

/**
 * Attribute
 *
 * @property type - type attribute
 * @property value - value attribute
 * @property description - description attribute
 */
open class Attribute<Tt, Tv> (val type: Tt, val value: Tv, val description: String?) {

}
