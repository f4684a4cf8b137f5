package ru.bradanor.tkpclient.client.model

/**
 * Льгота, для которой доступен тип билета
 */
data class BenefitType(
    val id: Int,
    val name: String
)
