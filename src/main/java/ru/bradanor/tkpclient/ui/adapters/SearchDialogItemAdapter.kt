/*
 * Shows plain strings in a search dialog and reports a tapped string through onItemSelected. The
 * list is replaced only through setItemList, which also redraws every row.
 */
package ru.bradanor.tkpclient.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.bradanor.tkpclient.databinding.ListitemSearchDialogItemBinding

class SearchDialogItemAdapter(
    val context: Context,
    val onItemSelected: (String) -> Unit
) :
    RecyclerView.Adapter<SearchDialogItemAdapter.SearchDialogItemViewHolder>() {

    /**
     * Backing list that both getItemCount and onBindViewHolder read through getItemList.
     */
    private var _itemList: List<String> = listOf()

    fun getItemList(): List<String> {
        return _itemList
    }

    fun setItemList(value: List<String>) {
        _itemList = value
        // A full refresh is used because the new list may differ in size and content.
        notifyDataSetChanged()
    }

    class SearchDialogItemViewHolder(
        v: ListitemSearchDialogItemBinding
    ) : RecyclerView.ViewHolder(v.root) {

        val searchDialogItemLayout = v.searchDialogItemLayout
        val searchDialogItemTextView = v.searchDialogItemTextView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchDialogItemViewHolder {
        val binding = ListitemSearchDialogItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SearchDialogItemViewHolder(binding)
    }

    override fun getItemCount() = getItemList().size

    override fun onBindViewHolder(holder: SearchDialogItemViewHolder, position: Int) {
        val item = getItemList()[position]
        holder.searchDialogItemTextView.text = item
        // The whole item layout is clickable, not just the text. The callback receives the string
        // itself, not its position.
        holder.searchDialogItemLayout.setOnClickListener { onItemSelected(item) }
    }
}
