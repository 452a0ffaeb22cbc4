/*
 * Shows one page per AIGUIDE value, in declaration order, all from the same listitem_ai_guide
 * layout with only that page's section visible. A full bind clears the section's answer text.
 * notifyItemChanged with a String payload then updates only that text, so a caller can show an
 * answer growing piece by piece without rebinding the page.
 */
package com.valvono.ai.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

import com.valvono.ai.databinding.ListitemAiGuideBinding

/**
 * The guide's pages, one per AIGUIDE value in order. A page shows its own section of
 * listitem_ai_guide; a String payload of notifyItemChanged is the part of the page's answer
 * typed so far.
 */
class AiGuideAdapter(private val context: Context) :
    RecyclerView.Adapter<AiGuideAdapter.GuideViewHolder>() {

    /**
     * The when in answerView has no else branch, so AIGUIDE has exactly these three values and
     * there are three pages.
     */
    private val guides = AIGUIDE.values()

    class GuideViewHolder(val binding: ListitemAiGuideBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuideViewHolder {
        return GuideViewHolder(ListitemAiGuideBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int = guides.size

    override fun onBindViewHolder(holder: GuideViewHolder, position: Int) {
        val guide = guides[position]
        holder.binding.clGuideOne.visibility = if (guide == AIGUIDE.Wikipedia) View.VISIBLE else View.GONE
        holder.binding.clGuideTwo.visibility = if (guide == AIGUIDE.Assistant) View.VISIBLE else View.GONE
        holder.binding.clGuideThree.visibility = if (guide == AIGUIDE.Program) View.VISIBLE else View.GONE
        answerView(holder.binding, guide).text = ""
    }

    override fun onBindViewHolder(holder: GuideViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // When several payloads were batched, the last one is the newest text. A payload that
            // is not a String throws here.
            answerView(holder.binding, guides[position]).text = payloads.last() as String
        }
    }

    private fun answerView(binding: ListitemAiGuideBinding, guide: AIGUIDE): TextView {
        return when (guide) {
            AIGUIDE.Wikipedia -> binding.tvGuideOne
            AIGUIDE.Assistant -> binding.tvGuideTwo
            AIGUIDE.Program -> binding.tvGuideThree
        }
    }
}
