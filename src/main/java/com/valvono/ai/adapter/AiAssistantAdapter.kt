/*
 * Shows AiAssistant entries as cards in a RecyclerView, after filtering the list once when the
 * adapter is built. The init block sets aiAssistants, and getItemCount and onBindViewHolder both
 * read it. Each bind fills the card's name, content and logo, and sets a horizontal nested list of
 * describe tags. Taps are passed to the onClicked callback that the caller sets.
 */
package com.valvono.ai.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvono.ai.BuildConfig
import com.valvono.ai.R
import com.valvono.ai.bean.AiAssistant
import com.valvono.ai.databinding.ListitemAiAssistantBinding

class AiAssistantAdapter(val context: Context, aiAssistantList: List<AiAssistant>) :
    RecyclerView.Adapter<AiAssistantAdapter.CustomViewHolder>() {

    companion object {
        const val ID_OF_AI_ASSISTANT_LAWYER = 7L
    }

    /**
     * Starts empty, but init always replaces it before any bind can read it.
     */
    var aiAssistants: List<AiAssistant> = listOf()

    /**
     * Null until the caller assigns it, and taps do nothing until then.
     */
    var onClicked: ((AiAssistant) -> Unit)? = null

    /**
     * Entries whose id equals ID_OF_AI_ASSISTANT_LAWYER are dropped and the rest keep their order,
     * so positions here can differ from aiAssistantList.
     */
    init {
        // On the huawei channel the legal adviser (法律顾问) entry is left out
        if ("huawei".equals(BuildConfig.FLAVOR, true)) {
            val list = arrayListOf<AiAssistant>()
            for (bean in aiAssistantList) {
                // For ids 5, 7 and 9, the list becomes 5 and 9, so position 1 binds id 9.
                if (bean.id != ID_OF_AI_ASSISTANT_LAWYER) {
                    list.add(bean)
                }
            }
            aiAssistants = list
        } else {
            // The caller's list is kept by reference, not copied.
            aiAssistants = aiAssistantList
        }
    }

    override fun getItemCount(): Int {
        return aiAssistants.size
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        aiAssistants[position].apply {
            holder.name.text = name
            holder.content.text = content
            holder.logo.let {
                // A null bgResourceId leaves the image the recycled view last showed.
                bgResourceId?.let { resId ->
                    it.setImageResource(resId)
                }

            }
            holder.describeRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Set on every bind, so a recycled card shows its own assistant's tags.
            holder.describeRv.adapter = AiAssistantDescribeAdapter(context, describeList)

            // The listener captures the AiAssistant bound here, so each rebind points it at the
            // current entry.
            holder.itemView.setOnClickListener {
                onClicked?.invoke(this)
            }

            // The cast throws if the logo's parent is not a ConstraintLayout. Assigning
            // layoutParams back makes the view apply the new margin.
            holder.logo.layoutParams = (holder.logo.layoutParams as ConstraintLayout.LayoutParams).apply {
                // Both branches run on every bind, so a recycled card that moves off position 0
                // gets the dp_18 margin back.
                topMargin = if (position == 0) {
                     context.resources.getDimension(R.dimen.dp_0).toInt()
                } else {
                     context.resources.getDimension(R.dimen.dp_18).toInt()

                }
            }

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        return CustomViewHolder(
            DataBindingUtil.inflate<ListitemAiAssistantBinding>(
                LayoutInflater.from(context),
                R.layout.listitem_ai_assistant,
                parent,
                false
            )
        )
    }

    /**
     * Caches the binding's views as fields, so each bind skips looking them up again.
     */
    class CustomViewHolder(binding: ListitemAiAssistantBinding) : RecyclerView.ViewHolder(binding.root) {
        //名称
        val name = binding.tvName
        //技能描述
        val describeRv = binding.rvDescribe
        //content
        val content = binding.tvContent
        //logo
        val logo = binding.imgLogo

        val binding = binding
    }
}
