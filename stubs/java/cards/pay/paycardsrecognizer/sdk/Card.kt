// Stand-in for PayCards' Card (cards.pay.paycardsrecognizer.sdk, not served here): a scanned card's fields.
package cards.pay.paycardsrecognizer.sdk

import android.os.Parcel
import android.os.Parcelable

class Card(val cardNumber: String?, val cardHolderName: String?, val expirationDate: String?) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardNumber)
        dest.writeString(cardHolderName)
        dest.writeString(expirationDate)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Card> {
            override fun createFromParcel(source: Parcel) = Card(source.readString(), source.readString(), source.readString())
            override fun newArray(size: Int) = arrayOfNulls<Card>(size)
        }
    }
}
