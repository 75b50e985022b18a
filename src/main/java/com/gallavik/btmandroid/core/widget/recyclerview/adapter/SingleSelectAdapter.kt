package com.gallavik.btmandroid.core.widget.recyclerview.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.gallavik.btmandroid.core.widget.recyclerview.holder.ItemHolder
import com.gallavik.btmandroid.core.widget.recyclerview.holder.ItemHolderProvider
import com.gallavik.btmandroid.core.widget.recyclerview.item.Identifiable

/**
 * Rows of one kind with one of them selected. An item's id is its stable id (its position when it
 * is not Identifiable); the row's radio view shows the selection and selects its row when tapped.
 */
class SingleSelectAdapter(private val bindType: ItemHolderProvider<Any>) : RecyclerView.Adapter<ItemHolder>() {
    private var items: List<*> = emptyList<Any>()
    private var radioViewId = View.NO_ID
    private var selected = -1L
    private var onSelectChanged: ((prevSelectedId: Long, selectedId: Long) -> Unit)? = null

    fun setItems(items: List<*>?) {
        this.items = items ?: emptyList<Any>()
    }

    fun setRadioViewId(id: Int) {
        radioViewId = id
    }

    fun getSelectedId(): Long = selected

    fun setOnSelectChangedListener(listener: (prevSelectedId: Long, selectedId: Long) -> Unit) {
        onSelectChanged = listener
    }

    /**
     * Selects the item with this id; the listener hears of a change only.
     */
    fun select(id: Long) {
        val prev = selected
        if (prev == id) return
        selected = id
        notifyDataSetChanged()
        onSelectChanged?.invoke(prev, id)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
        bindType.createHolder(LayoutInflater.from(parent.context), parent)

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = items[position]
        bindType.bindHolder(holder, item)
        val id = (item as? Identifiable)?.toStableId() ?: position.toLong()
        holder.itemView.findViewById<View>(radioViewId)?.apply {
            isSelected = id == selected
            setOnClickListener { select(id) }
        }
    }
}
