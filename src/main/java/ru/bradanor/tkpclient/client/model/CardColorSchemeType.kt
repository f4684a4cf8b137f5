/*
 * Lists the colour schemes a card can be shown with. Card.colorSchemeToApply returns only some of
 * them; Blue, Red and the TransportCardNovoKuzneck values never come from it.
 */
package ru.bradanor.tkpclient.client.model

/**
 * Доменная логика приложения, тип цветовой схемы отображения карты
 */
enum class CardColorSchemeType {
    Green,
    Blue,
    Red,
    Visa,
    Mir,
    Mastercard,
    BlockedBankCard,

    TransportCard,
    BlockedTransportCard,
    Maestro,

    TransportCardNovoKuzneck,
    TransportCardNovoKuzneckPensioner,
    TransportCardNovoKuzneckStudent,
    TransportCardNovoKuzneckSchool,
    TransportCardNovoKuzneckBlock,
    TransportCardNovoKuzneckPensionerBlock,
    TransportCardNovoKuzneckStudentBlock,
    TransportCardNovoKuzneckSchoolBlock
 }
