/*
 * Shows categories of sample questions, each row holding its own vertical list of questions
 * through an inner adapter. The isExpand flag decides how many categories count as items.
 * toggleExpand flips that flag, redraws everything and then tells the expand listener the new
 * state. A question tap passes its prompt and answer to the callback from setOnChatClicked, which
 * is read at tap time and so may be set after binding.
 */
package com.valvono.ai.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvono.ai.R
import com.valvono.ai.bean.AiChatListBean
import com.valvono.ai.bean.AiChatQuestionBean
import com.valvono.ai.databinding.ListitemFragmentAiChatBinding
import com.valvono.ai.databinding.ListitemFragmentAiChatQuestionBinding

/**
 * The chat tab's sample questions, a category a row. Folded, only the first COLLAPSED_COUNT
 * categories show. A click on a question hands its text and its ready answer on.
 */
class AiChatFragmentAdapter(val context: Context, private val questionList: List<AiChatQuestionBean>) :
    RecyclerView.Adapter<AiChatFragmentAdapter.CategoryViewHolder>() {

    companion object {
        const val COLLAPSED_COUNT = 2
    }

    private var onChatClicked: ((question: String, answer: String) -> Unit)? = null
    private var onExpandStatus: ((isExpand: Boolean) -> Unit)? = null
    private var isExpand = false

    fun setOnChatClicked(action: (question: String, answer: String) -> Unit) {
        onChatClicked = action
    }

    fun setOnExpandStatus(action: (isExpand: Boolean) -> Unit) {
        onExpandStatus = action
    }

    @SuppressLint("NotifyDataSetChanged")
    fun toggleExpand() {
        isExpand = !isExpand
        // The item count itself changes, so a full refresh is used rather than a ranged one.
        notifyDataSetChanged()
        onExpandStatus?.invoke(isExpand)
    }

    class CategoryViewHolder(val binding: ListitemFragmentAiChatBinding) : RecyclerView.ViewHolder(binding.root)

    class QuestionViewHolder(val binding: ListitemFragmentAiChatQuestionBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Folded shows at most two categories: 5 categories give 2 rows, and 1 category gives 1 row
     * either way. Unfolded, 5 categories give all 5.
     */
    override fun getItemCount(): Int = if (isExpand) questionList.size else minOf(COLLAPSED_COUNT, questionList.size)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder =
        CategoryViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.listitem_fragment_ai_chat, parent, false)
        )

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = questionList[position]
        holder.binding.tvTitle.text = category.title
        /**
         * Each bind sets a new layout manager and adapter, so a recycled row never keeps the
         * questions of the category it showed before.
         */
        holder.binding.rvQuestion.layoutManager = LinearLayoutManager(context)
        holder.binding.rvQuestion.adapter = QuestionAdapter(category.list)
    }

    /**
     * The adapter is inner so that it can reach the outer context and onChatClicked.
     */
    private inner class QuestionAdapter(private val list: List<AiChatListBean>) :
        RecyclerView.Adapter<QuestionViewHolder>() {

        override fun getItemCount(): Int = list.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder =
            QuestionViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.listitem_fragment_ai_chat_question, parent, false
                )
            )

        override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
            val question = list[position]
            holder.binding.imgIcon.setImageResource(question.iconRes)
            holder.binding.tvQuestion.text = question.prompt
            // The listener is replaced on each bind, so it always carries this row's question.
            holder.binding.root.setOnClickListener { onChatClicked?.invoke(question.prompt, question.answer) }
        }
    }
}
