/*
 * Builds a dialog that lists the names of the route parts currently held in the LiveData and
 * narrows that list, ignoring case, as the user types in a search field. Tapping a name passes it
 * to onItemSelected and closes the dialog. build() binds the layout, fills the adapter, wires the
 * query listener and only then shows the dialog, so binding is usable only after build() has run.
 * A null or empty list stops build() before anything is shown.
 */
package ru.bradanor.tkpclient.ui.dialogs

import android.content.Context
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.client.model.RoutePart
import ru.bradanor.tkpclient.databinding.DialogFragmentSearchItemBinding
import ru.bradanor.tkpclient.ui.adapters.SearchDialogItemAdapter

class SearchMaterialDialogBuilder<T : RoutePart>(
    val context: Context,
    val itemsData: MutableLiveData<List<T>>,
    val onItemSelected: (String) -> Unit
) {
    /**
     * Created once per builder, so dismiss() closes the same dialog that build() showed.
     */
    private val dialog = MaterialDialog(context).customView(R.layout.dialog_fragment_search_item)

    lateinit var binding: DialogFragmentSearchItemBinding

    fun build() {
        val dialogView = dialog.getCustomView()
        binding = DialogFragmentSearchItemBinding.bind(dialogView)

        val items = itemsData.value

        // Covers both null and empty: in either case the dialog is never shown and no listeners
        // are attached.
        if (items?.isEmpty() != false) return

        // Expands the search field, then removes its focus, so it starts open but unfocused.
        binding.searchItemSearchView.setIconified(false)
        binding.searchItemSearchView.clearFocus()

        val adapter = SearchDialogItemAdapter(dialogView.context) {
            onItemSelected(it)
            dialog.dismiss()
        }

        // Shows the "no items" text instead of the list when nothing matches
        fun updateItemList(items: List<String>) {
            adapter.setItemList(items)

            if (items.isEmpty()) {
                binding.noItemsTextView.visibility = View.VISIBLE
                binding.searchItemRecyclerView.visibility = View.GONE
            } else {
                binding.noItemsTextView.visibility = View.GONE
                binding.searchItemRecyclerView.visibility = View.VISIBLE
            }
        }

        // Shows the full list before any query is typed.
        updateItemList(items.map { it.name })

        binding.searchItemRecyclerView.adapter = adapter
        binding.searchItemRecyclerView.layoutManager = LinearLayoutManager(dialogView.context)

        binding.searchItemSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Submitting does nothing extra, because filtering already happens on every text
                // change.
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Filters the list read when build() ran, so later LiveData changes do not appear;
                // e.g. typing "Ab" matches "Tabor", since both sides are lowercased.
                val searchItems = items.filter {
                    it.name.toLowerCase().contains(newText.toLowerCase())
                }

                updateItemList(searchItems.map { it.name })

                return true
            }
        })

        dialog.show()
    }

    fun dismiss() = dialog.dismiss()
}
