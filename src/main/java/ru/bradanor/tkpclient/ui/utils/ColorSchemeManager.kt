/*
 * Maps each card scheme type to the background drawable and tint color used to draw that card. The
 * table is built once per instance in the init block and is only read afterwards through
 * getColorScheme, so a new type needs an entry here to get a scheme.
 */
package ru.bradanor.tkpclient.ui.utils

import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.client.model.CardColorSchemeType

class ColorSchemeManager {
    /**
     * Only Green and Red have their own tint. Every other entry uses colorBlueDotTint.
     */
    private val schemes = HashMap<CardColorSchemeType, CardColorScheme>()
    init {
        schemes[CardColorSchemeType.Green]      = CardColorScheme(R.drawable.card_background_green, R.color.colorGreenDotTint)
        schemes[CardColorSchemeType.Blue]       = CardColorScheme(R.drawable.card_background_blue, R.color.colorBlueDotTint)
        schemes[CardColorSchemeType.Red]        = CardColorScheme(R.drawable.card_background_red, R.color.colorRedDotTint)
        // Mir reuses the green background, Visa the blue one and BlockedBankCard the red one, so
        // changing those drawables changes these cards too.
        schemes[CardColorSchemeType.Mir]        = CardColorScheme(R.drawable.card_background_green, R.color.colorBlueDotTint)
        schemes[CardColorSchemeType.Visa]       = CardColorScheme(R.drawable.card_background_blue, R.color.colorBlueDotTint)
        schemes[CardColorSchemeType.Mastercard] = CardColorScheme(R.drawable.card_background_yellow, R.color.colorBlueDotTint)
        schemes[CardColorSchemeType.Maestro]          = CardColorScheme(R.drawable.ic_maestro_back, R.color.colorBlueDotTint)
        schemes[CardColorSchemeType.BlockedBankCard]  = CardColorScheme(R.drawable.card_background_red, R.color.colorBlueDotTint)
        schemes[CardColorSchemeType.TransportCard]    = CardColorScheme(R.drawable.card_background_transport, R.color.colorBlueDotTint)
        schemes[CardColorSchemeType.BlockedTransportCard]        = CardColorScheme(R.drawable.card_background_transport_blocked, R.color.colorBlueDotTint)
        // The TransportCardNovoKuzneck types each map to a separate drawable, and their Block
        // variants have their own images as well.
        schemes[CardColorSchemeType.TransportCardNovoKuzneck]    = CardColorScheme(R.drawable.etk, R.color.colorBlueDotTint)
        schemes[CardColorSchemeType.TransportCardNovoKuzneckBlock]    = CardColorScheme(R.drawable.etkblock, R.color.colorBlueDotTint)
        schemes[CardColorSchemeType.TransportCardNovoKuzneckPensioner]    = CardColorScheme(R.drawable.etkpensioner, R.color.colorBlueDotTint)
        schemes[CardColorSchemeType.TransportCardNovoKuzneckPensionerBlock]    = CardColorScheme(R.drawable.etkpensionerblock, R.color.colorBlueDotTint)
        schemes[CardColorSchemeType.TransportCardNovoKuzneckStudent]    = CardColorScheme(R.drawable.etkstudent, R.color.colorBlueDotTint)
        schemes[CardColorSchemeType.TransportCardNovoKuzneckStudentBlock]    = CardColorScheme(R.drawable.etkstudentblock, R.color.colorBlueDotTint)
        schemes[CardColorSchemeType.TransportCardNovoKuzneckSchool]    = CardColorScheme(R.drawable.etkschool, R.color.colorBlueDotTint)
        schemes[CardColorSchemeType.TransportCardNovoKuzneckSchoolBlock]    = CardColorScheme(R.drawable.etkschoolblock, R.color.colorBlueDotTint)
    }

    /**
     * Returns null for any type that has no entry in the table, so callers must handle that case.
     */
    fun getColorScheme(colorSchemeType: CardColorSchemeType): CardColorScheme? {
        return schemes[colorSchemeType]
    }
}
