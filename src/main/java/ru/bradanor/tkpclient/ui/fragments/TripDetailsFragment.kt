/*
 * Shows the details of one trip. The fragment reads the current trip and the active card from the
 * shared card-list view model and writes amounts, route, card, terminal, carrier and vehicle type
 * into the inflated binding. onCreateView injects dependencies and inflates the binding. When the
 * trip amount is missing it logs diagnostic data, then sets the text and visibility of each field.
 * onViewCreated then fills the title and subtitle from the same trip. A tap on the cheque field
 * switches the navigation state and opens the cheque details screen on the back stack.
 */
package ru.bradanor.tkpclient.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Locale
import javax.inject.Inject
import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.client.model.Card
import ru.bradanor.tkpclient.client.model.PaymentSystemType
import ru.bradanor.tkpclient.client.model.Trip
import ru.bradanor.tkpclient.databinding.FragmentTripDetailsBinding
import ru.bradanor.tkpclient.preferences.IPreferenceRepository
import ru.bradanor.tkpclient.ui.activities.MainActivity
import ru.bradanor.tkpclient.ui.viewmodels.NavigationPosition

class TripDetailsFragment : FragmentWithCollapsingActionBar() {

    @Inject
    lateinit var preferenceRepository: IPreferenceRepository

    override val showBottomNavigationView = false

    lateinit var binding: FragmentTripDetailsBinding

    override fun getActionBarView(): Toolbar = binding.defaultActionBar

    /**
     * Currency formatter in the default locale, fixed to rubles with exactly two fraction digits,
     * so 12.5 is shown with two decimals.
     */
    val format: NumberFormat = NumberFormat.getCurrencyInstance().apply {
        this.maximumFractionDigits = 2
        this.minimumFractionDigits = 2
        this.currency = Currency.getInstance("RUB")
    }

    /**
     * Returns the card whose id equals the active card id. singleOrNull gives null when the list
     * is absent, has no match or has more than one match.
     */
    private fun getCard(): Card? {
        return (cardListViewModel.cardList.value)?.singleOrNull { it.id == cardListViewModel.activeCardId.value }
    }

    /**
     * Read again from the view model on every access, so each use below sees the current trip.
     */
    private val tripDetail: Trip?
        get() = cardListViewModel.currentTrip.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Injection has to run before the Crashlytics block below reads preferenceRepository.
        mainActivity.applicationComponent.inject(this)
        binding = FragmentTripDetailsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this

        // When the charged value is missing, logs the trip, login and active card id to
        // Crashlytics. It then sets the trip's value to 0.0 so the discount and write-off fields
        // format a number; a null trip is left untouched.
        if (tripDetail?.value == null) {
            // DEBUG:
            Firebase.crashlytics.run {
                log("tripDetail is: \n${tripDetail}" )
                log("id is: " + preferenceRepository.login.value)
                log("card is: " + cardListViewModel.activeCardId.value)
            }
            tripDetail?.run {
                value = 0.0
            }
        }
        binding.tarifVal.text = tripDetail?.run { format.format(terminalValue) ?: "0" }
        // Discount is the terminal value minus the charged value, e.g. 50.0 - 42.0 gives 8.00.
        binding.discountVal.text = tripDetail?.run { format.format(terminalValue - value) }
        binding.writeoffVal.text = format.format(tripDetail?.run { value })
        binding.tripVal.text = tripDetail?.routeNumber.toString()
        binding.cardVal.text = getCard()?.run { formattedPan }

        // Picks the logo by payment system. All four transport card kinds share one icon, and a
        // missing card or an unlisted system falls back to a transparent color resource.
        binding.cardPic.setImageResource(when(getCard()?.systemId) {
            PaymentSystemType.TransportCard,
            PaymentSystemType.TransportCardTroika,
            PaymentSystemType.TransportCardSberTroika,
            PaymentSystemType.TransportCardGoldenCrown -> R.drawable.ic_paysystem_transport_128_32x32

            PaymentSystemType.Visa -> R.drawable.ic_paysystem_visa_128_32x32

            PaymentSystemType.MasterCard -> R.drawable.ic_paysystem_mastercard_128_32x32_v2

            PaymentSystemType.Maestro -> R.drawable.ic_paysystem_maestro_128_32x32_v2

            PaymentSystemType.Mir -> R.drawable.ic_paysystem_mir_128_32x32

            else -> android.R.color.transparent

        })
        binding.terminalVal.text = tripDetail?.run { terminalNumber }
        // The cheque row is shown, and its tap opens the cheque details, only when the trip flags
        // a fiscal document and also carries a fiscal document list.
        if (tripDetail?.hasFiscalDocument!!) {
            if (tripDetail?.fiscalDocuments == null) {
                binding.chequeVal.visibility = View.GONE
                binding.chequeLbl.visibility = View.GONE
            } else {
                binding.chequeVal.visibility = View.VISIBLE
                binding.chequeLbl.visibility = View.VISIBLE
                binding.chequeVal.setOnClickListener {
                    showChequeDetails()
                }
            }
        } else {
            binding.chequeVal.visibility = View.GONE
            binding.chequeLbl.visibility = View.GONE
        }
        binding.carrierVal.text = tripDetail?.run { companyName }
        // A trip number of 0 hides the whole row; any other number is shown as text.
        if (tripDetail?.tripNumber == 0) {
            // hide plane route
            binding.planeVal.visibility = View.GONE
            binding.planeLbl.visibility = View.GONE
        }
        else binding.planeVal.text = tripDetail?.tripNumber.toString()
        tripDetail.let { trip ->
            // Shown when fiscal documents exist, or when there are none but the trip names a vehicle type
            var isDisplay: Boolean = (trip!!.hasFiscalDocument && (trip?.fiscalDocuments?.isNotEmpty() == true))

            if ((trip.hasFiscalDocument == false) && (trip!!.vehicleTypeName != null)) {
                isDisplay = true
            }

            if (isDisplay)
            {
                binding.vehicleTypeLbl.visibility = View.VISIBLE
                binding.vehicleTypeVal.visibility = View.VISIBLE
                // Prefers the trip's own vehicle type name, otherwise takes the vehicle type of
                // the first fiscal document.
                binding.vehicleTypeVal.text =
                    (if (trip?.vehicleTypeName == null)
                        (tripDetail!!.fiscalDocuments?.get(0)?.vehicleType) else trip?.vehicleTypeName)
            }
            else {
                binding.vehicleTypeLbl.visibility = View.GONE
                binding.vehicleTypeVal.visibility = View.GONE
            }
        }

        if (tripDetail?.hasFiscalDocument == null && tripDetail!!.fiscalDocuments!!.isNullOrEmpty()) {
            binding.chequeLbl.visibility = View.GONE
            binding.chequeVal.visibility = View.GONE
        }
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The home button first asks the main state view model to go back; only when that returns
        // false does the activity's own back handling run.
        if ((item.itemId == android.R.id.home)
            && (!viewModelProvider.mainStateViewModel.goBack()))
            {  requireActivity().onBackPressed() }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Joins origin and destination with a dash, using blanks for missing ends.
        binding.title.text = "${tripDetail?.from ?: ""} - ${tripDetail?.to ?: ""}"
        // Formats the trip date with a day.month.year and hour:minute pattern in the device
        // locale.
        binding.subtitle.text = SimpleDateFormat("dd.MM.yyyy в HH:mm", Locale.getDefault()).format(tripDetail?.date)
    }

    /**
     * Sets the navigation position and the activity's cheque flag before swapping fragments. The
     * named back stack entry lets the back action return to this trip screen.
     */
    private fun showChequeDetails() {
        viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.ShowChequeDetails)
        val activity = requireActivity() as MainActivity
        activity.cheque = true

        activity.supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_placeholder, ChequeDetailsFragment())
            .addToBackStack("ShowChequeDetails")
            .commit()
    }

}
