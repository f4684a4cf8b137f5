/*
 * Keeps the date, amount and org views of a payment-history row, read once from the binding.
 */
package ru.bradanor.tkpclient.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import ru.bradanor.tkpclient.databinding.ListitemCardPaymentsHistoryBinding

class PaymentHistoryViewHolder(v: ListitemCardPaymentsHistoryBinding) :
	RecyclerView.ViewHolder(v.root) {
	val paymentDate = v.paymentDate
	val paymentAmount = v.paymentAmount
	val org = v.org
}
