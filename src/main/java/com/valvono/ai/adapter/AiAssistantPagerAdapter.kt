/*
 * Supplies the pages of a ViewPager2, one vertical list per category, built in code. Each bind
 * gives the page a new AiAssistantAdapter over the assistants of that category, or over the whole
 * list for WHOLE. Card taps from every page go to the single callback set through setOnClicked.
 */
package com.valvono.ai.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvono.ai.bean.AiAssistant
import com.valvono.ai.bean.AiAssistantCategory

/**
 * The assistant tabs' pages: one list of assistant cards a category, WHOLE listing all of them.
 */
class AiAssistantPagerAdapter(
    val context: Context,
    private val categories: List<AiAssistantCategory>,
    private val aiAssistantList: List<AiAssistant>,
) : RecyclerView.Adapter<AiAssistantPagerAdapter.PageViewHolder>() {

    private var onClicked: ((AiAssistant) -> Unit)? = null

    /** A card's tap, on whichever page. */
    fun setOnClicked(action: (AiAssistant) -> Unit) {
        onClicked = action
    }

    override fun getItemCount(): Int = categories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val list = RecyclerView(context).apply {
            // ViewPager2 requires pages that fill it.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        return PageViewHolder(list)
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        val category = categories[position]
        // Any other category keeps only the assistants whose type equals the category's type; an
        // empty result gives an empty page.
        val assistants = if (category == AiAssistantCategory.WHOLE) aiAssistantList
        else aiAssistantList.filter { it.type == category.type }
        holder.list.adapter = AiAssistantAdapter(context, assistants).apply {
            // The callback is looked up at tap time, so setting it after the pages are bound still
            // works. With none set, a tap does nothing.
            onClicked = { assistant -> this@AiAssistantPagerAdapter.onClicked?.invoke(assistant) }
        }
    }

    class PageViewHolder(val list: RecyclerView) : RecyclerView.ViewHolder(list)
}
