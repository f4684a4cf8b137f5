/*
 * Maps the numeric payment-system codes that Gson reads and writes to named constants. In JSON
 * each constant appears as its @SerializedName string, not as its Kotlin name or ordinal, so a
 * code with no matching string has no constant here.
 */
package ru.bradanor.tkpclient.client.model

import com.google.gson.annotations.SerializedName

enum class PaymentSystemType {
    @SerializedName("1")
    Visa,

    @SerializedName("2")
    Maestro,

    @SerializedName("3")
    MasterCard,

    @SerializedName("4")
    Mir,

    @SerializedName("5")
    DinersClub,

    @SerializedName("6")
    JCB,

    @SerializedName("7")
    AmericanExpress,

    @SerializedName("8")
    Discover,

    @SerializedName("9")
    UnionPay,

    @SerializedName("10")
    UEC,

    @SerializedName("12")
    TransportCard,

    @SerializedName("13")
    TransportCardTroika,

    @SerializedName("14")
    TransportCardGoldenCrown,

    @SerializedName("15")
    TransportCardSberTroika,

    /**
     * Code 100 is declared between 15 and 20, so ordinal order does not follow the JSON codes;
     * codes 11 and 16 to 19 have no constant.
     */
    @SerializedName("100")
    NewCardNew,

    @SerializedName("20")
    TransportCardNovoKuzneck,

    @SerializedName("21")
    TransportCardNovoKuzneckPensioner,

    @SerializedName("22")
    TransportCardNovoKuzneckStudent,

    @SerializedName("23")
    TransportCardNovoKuzneckSchool
}
