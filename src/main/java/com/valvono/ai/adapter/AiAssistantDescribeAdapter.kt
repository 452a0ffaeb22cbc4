/*
 * Binds a list of strings to chips, one row per string, using the data-bound
 * listitem_ai_assistant_describe layout. The list is taken as given and never changed here, so a
 * new set of tags needs a new adapter.
 */
package com.valvono.ai.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valvono.ai.R
import com.valvono.ai.databinding.ListitemAiAssistantDescribeBinding

/**
 * An assistant's skill tags, one chip each, in the card's horizontal list.
 */
class AiAssistantDescribeAdapter(val context: Context, private val describeList: List<String>) :
    RecyclerView.Adapter<AiAssistantDescribeAdapter.CustomViewHolder>() {

    override fun getItemCount(): Int = describeList.size

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        holder.binding.tvDescribe.text = describeList[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        // The row is inflated against the parent for its layout params but not attached, since
        // RecyclerView attaches rows itself.
        return CustomViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.listitem_ai_assistant_describe, parent, false)
        )
    }

    class CustomViewHolder(val binding: ListitemAiAssistantDescribeBinding) : RecyclerView.ViewHolder(binding.root)
}
