package ru.bradanor.tkpclient.client.model

/**
 * CommonAttribute
 *
 * Класс для хранения общих атрибутов
 *
 */
class CommonAttribute <T>(type: Int?, value: T, description: String?) : Attribute<Int?, T>(type, value, description)
