/*
 * Shows string chips and tracks one selected index, which starts at 0. selectedType returns the
 * text of that chip, so it throws on an empty list.
 */
package com.valvono.ai.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valvono.ai.R

/**
 * The suggestion types as chips; a tap selects one (the first at the start).
 */
class SuggestTypeAdapter(val context: Context, private val types: ArrayList<String>) :
    RecyclerView.Adapter<SuggestTypeAdapter.CustomViewHolder>() {

    private var selectedPosition = 0

    /** The selected type's text. */
    fun selectedType(): String = types[selectedPosition]

    override fun getItemCount(): Int {
        return types.size
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        holder.tvType.text = types[position]
        // isSelected drives the chip's selected look.
        holder.tvType.isSelected = position == selectedPosition
        holder.tvType.setOnClickListener {
            val old = selectedPosition
            // The holder's current position is used rather than the bound one, so the right chip
            // is chosen after items move. Both the old and the new rows are redrawn to move the
            // highlight; tapping the chip that is already selected just redraws it.
            selectedPosition = holder.bindingAdapterPosition
            notifyItemChanged(old)
            notifyItemChanged(selectedPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.listitem_suggest_type, parent, false)
        return CustomViewHolder(view)
    }

    class CustomViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
        val tvType: TextView = rootView.findViewById(R.id.tv_type)
    }
}
