/*
 * Shows a chat list in which each row holds either the user's text or an AI reply with a loading
 * bar, action buttons and a membership prompt. Full binds work out each row's state from
 * messageList plus the shared flags isLoadingResult and isVip. Payload binds change only one row's
 * streamed text or its loading, finished or refresh state. The host edits the list through the
 * add, set and delete methods, which change messageList and then notify the matching range, and
 * hears about taps through the nullable callback properties.
 */
package com.valvono.ai.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.valvono.ai.BuildConfig
import com.valvono.ai.R
import com.valvono.ai.bean.Message
import com.valvono.ai.databinding.ListitemAiChatBinding

/**
 * messageList is indexed directly by adapter position and edited in place by the methods below,
 * and isVip decides whether long AI replies are cut.
 */
class AiChatAdapter(
    val context: Context,
    val messageList: MutableList<Message>,
    var isVip: Boolean
) :
    RecyclerView.Adapter<AiChatAdapter.CustomViewHolder>() {

    companion object {
        //发送方的消息
        const val CHAT_MY = 0
        //Ai回复的消息
        const val CHAT_AI = 1
        //回答结束
        const val REPLY_FINISH = 200
        //正在回答
        const val REPLYING = 201
        //刷新按钮可以点击
        const val FLUSH_REFRESH = 202
        //非会员最大字数
        const val MAX_CHARACTER = 400
    }

    //返回结果状态 true:loading false：finish,hide
    var isLoadingResult = false

    //点击了刷新按钮
    var onRefreshAction: ((String) -> Unit)? = null

    //点击了赞
    var onLikeAction: (() -> Unit)? = null

    //点击了反馈
    var onUnlikeAction: (() -> Unit)? = null

    //点击了拷贝
    var onCopyAction: ((String) -> Unit)? = null
    /**
     * Called from a streamed-text payload when a non-member's reply passes MAX_CHARACTER.
     */
    var onBeyondCharacterAction: (() -> Unit)? = null

    /**
     * Called when a row's membership prompt area is tapped.
     */
    var onBecomeVipAction: (() -> Unit)? = null

    /**
     * Called by updateServerMsg with the last message after its content has been replaced.
     */
    var onMessageFinishedAction: ((message: Message) -> Unit)? = null


    // 只有最后一条Ai消息及其之后的位置显示刷新按钮
    private fun isNeedShowRefresh(pos: Int): Boolean {
        // Scans from the end for the newest AI message; with types [MY, AI, MY, AI] that is index
        // 3, so only positions 3 and later get the button, and with no AI message no row does.
        for (i in messageList.size - 1 downTo 0) {
            if (messageList[i].type == CHAT_AI) {
                return i <= pos
            }
        }
        return false
    }

    /**
     * Caches the binding's views once per holder so binds don't look them up again.
     */
    class CustomViewHolder(val binding: ListitemAiChatBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val root = binding.root
        val tvMine = binding.tvMine
        val clAi = binding.clAi
        val clFunc = binding.clFunc
        val tvAi = binding.tvAi
        var clLoading = binding.clLoading
        var imgLoading = binding.imgLoading
        var tvLoading = binding.tvLoading
        var tvRefresh = binding.tvRefresh
        var tvLike = binding.tvLike
        var tvUnlike = binding.tvUnlike
        var tvCopy = binding.tvCopy
        var clVipTips = binding.clVipTips
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding: ListitemAiChatBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.listitem_ai_chat,
            parent,
            false
        )
        return CustomViewHolder(binding)
    }

    /**
     * Payloads merged into one bind are applied in order. A String payload is streamed reply text;
     * an Int payload is one of REPLY_FINISH, REPLYING or FLUSH_REFRESH.
     */
    override fun onBindViewHolder(holder: CustomViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list falls back to the base call, which routes to the full two-argument
        // bind below.
        if (payloads.isNotEmpty()) {
            for (payload in payloads) {
            Log.d("lzy", "onBindViewHolder: $payload")
            when (payload) {
                is String -> {
                    // Switches the loading bar to its static responding icon, stopping any running
                    // GIF first, then shows the partial reply text.
                    val tips = payload
                    holder.clLoading.visibility = View.VISIBLE
                    stopAnim(holder)
                    holder.imgLoading.setImageResource(R.drawable.ic_ai_chat_responding)
                    // A 401-character chunk for a non-member leaves the old text, shows the prompt
                    // and clears isLoadingResult; exactly 400 characters still displays.
                    if (tips.length > MAX_CHARACTER && !isVip) {
                        holder.clVipTips.visibility = View.VISIBLE
                        isLoadingResult = false
                        onBeyondCharacterAction?.invoke()
                    } else {
                        holder.clVipTips.visibility = View.GONE
                        holder.tvAi.text = tips
                        holder.tvLoading.text = "正在回答中…"
                    }
                }
                is Int -> {
                    Log.d("lzy", "onBindViewHolder: $payload")
                    when (payload) {
                        // Hides the loading bar and reveals the like, unlike and copy row.
                        REPLY_FINISH -> {
                            stopAnim(holder)
                            holder.clLoading.visibility = View.GONE
                            holder.clFunc.visibility = View.VISIBLE
                        }
                        REPLYING -> {
                            holder.clLoading.visibility = View.VISIBLE
                            // Loads the loading image through Glide and, only if it decodes as a
                            // GIF, loops it forever; any other drawable is ignored.
                            val requester = Glide.with(context).load(R.drawable.ic_ai_chat_loading)
                            requester.into(object : SimpleTarget<Drawable>(){
                                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                    if (resource is GifDrawable) {
                                        resource.setLoopCount(GifDrawable.LOOP_FOREVER)
                                        holder.imgLoading.setImageDrawable(resource)
                                        resource.start()
                                    }
                                }
                            })
                            holder.tvLoading.text = "正在思考中"
                            holder.clVipTips.visibility = View.GONE
                        }
                        // Recomputes only the refresh button from the current list, so rows before
                        // a newer AI message lose it.
                        FLUSH_REFRESH -> {
                            holder.tvRefresh.visibility =
                                if (isNeedShowRefresh(position)) View.VISIBLE else View.GONE
                        }
                    }
                }
            }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        val message = messageList[position]
        holder.tvMine.visibility = if (message.type == CHAT_MY) View.VISIBLE else View.GONE
        holder.clAi.visibility = if (message.type == CHAT_AI) View.VISIBLE else View.GONE
        //发送方 Ai内容

        holder.tvMine.text = message.content
        // Both text views get the content because only the one matching the message type is
        // visible.
        holder.tvAi.text = message.content

        // While a result is loading, the function row is hidden on every row, not just the last
        // one.
        holder.clFunc.visibility = if (isLoadingResult) View.GONE else {
            if (message.type == CHAT_AI) View.VISIBLE else View.GONE
        }
        holder.tvRefresh.visibility = if (isNeedShowRefresh(position)) View.VISIBLE else View.GONE
        //非会员情况  Ai消息超过指定字符的情况
        if (holder.tvAi.text.length > MAX_CHARACTER && message.type == CHAT_AI && !isVip) {
            holder.tvAi.text = holder.tvAi.text.subSequence(0, MAX_CHARACTER).toString()
            holder.clVipTips.visibility = if (isVip) View.GONE else View.VISIBLE
        } else {
            holder.clVipTips.visibility = View.GONE
        }

        // When the build flavor equals one channel name, ignoring case, the unlike button gets a
        // new label and icon; setBounds is needed because setCompoundDrawables uses the drawable's
        // existing bounds.
        val channel = BuildConfig.FLAVOR
        if ("huawei".equals(channel, true)) {
            holder.tvUnlike.text = "投诉"
            val top =
                context.resources.getDrawable(R.drawable.ic_ai_chat_complaint, null)
            top.setBounds(0, 0, top.minimumWidth, top.minimumHeight)
            holder.tvUnlike.setCompoundDrawables(top, null, null, null)
        }

        //消息列表最后一条是loading状态的设置loading ui
        if (position == messageList.size - 1 && isLoadingResult) {
            holder.clLoading.visibility = View.VISIBLE
            val requester = Glide.with(context).load(R.drawable.ic_ai_chat_loading)
            requester.into(object : SimpleTarget<Drawable>(){
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    if (resource is GifDrawable) {
                        resource.setLoopCount(GifDrawable.LOOP_FOREVER)
                        holder.imgLoading.setImageDrawable(resource)
                        resource.start()
                    }
                }
            })
            holder.tvLoading.text = "正在思考中"
        } else {
            stopAnim(holder)
            holder.clLoading.visibility = View.GONE
        }

        // <editor-fold defaultstate="collapsed" desc="按钮事件">
        holder.tvRefresh.setOnClickListener {
            holder.tvRefresh.visibility = View.GONE
            var question = ""
            // Walks back from the row before this one to the nearest user message; with [MY "a",
            // AI, MY "b", AI], tapping at 3 sends "b", and with none it sends an empty string.
            for (i in position - 1 downTo 0) {
                if (messageList[i].type == CHAT_MY) {
                    question = messageList[i].content
                    break
                }
            }
            onRefreshAction?.invoke(question)
        }

        holder.tvCopy.setOnClickListener {
            onCopyAction?.invoke(message.content)
        }

        holder.tvLike.setOnClickListener {
            // Selecting one button deselects the other, and deselecting one selects the other.
            holder.tvLike.isSelected = !holder.tvLike.isSelected
            holder.tvUnlike.isSelected = !holder.tvLike.isSelected
            onLikeAction?.invoke()
        }

        holder.tvUnlike.setOnClickListener {
            holder.tvUnlike.isSelected = !holder.tvUnlike.isSelected
            holder.tvLike.isSelected = !holder.tvUnlike.isSelected
            onUnlikeAction?.invoke()
        }
        // </editor-fold>

        //变通会员
        holder.clVipTips.setOnClickListener {
            onBecomeVipAction?.invoke()
        }
    }

    override fun getItemCount(): Int {
        return messageList.size
    }

    //用于给最后一条文本设置内容
    fun updateServerMsg(content: String) {
        // Replaces the last message's content without notifying RecyclerView, so the screen
        // changes only through payloads or later notifications; an empty list does nothing.
        if (messageList.isNotEmpty()) {
            messageList[messageList.size - 1].content = content
            val message = messageList[messageList.size - 1]
            onMessageFinishedAction?.invoke(message)
        }
    }

    fun deleteServerResponse() {
        if (messageList.isNotEmpty()) {
            messageList.removeAt(messageList.size - 1)
            // After removal the old last index equals the new size; with 5 items, index 4 is
            // removed and 4 is notified.
            notifyItemRemoved(messageList.size)
        }
    }

    fun addMessage(message: Message) {
        messageList.add(message)
        // After the add, the new item sits at size - 1.
        notifyItemInserted(messageList.size - 1)
    }

    fun addMessageList(subList: List<Message>) {
        val size = subList.size

        messageList.addAll(subList)
        // The start index is the new size minus the added count; 3 existing plus 2 new gives
        // inserted at 3, count 2, and an empty subList notifies a zero-length range.
        notifyItemRangeInserted(messageList.size - size, size)
    }

    fun setMessages(list: List<Message>) {
        messageList.clear()
        messageList.addAll(list)
        notifyDataSetChanged()
    }

    fun changeVipStatus(isVip: Boolean) {
        // Does nothing when the status is unchanged; otherwise it clears the loading flag and
        // rebinds every row so truncation and prompts follow the new status.
        if (this.isVip == isVip) return
        this.isLoadingResult = false
        this.isVip = isVip
        notifyItemRangeChanged(0, messageList.size)
    }

    private fun stopAnim(holder: CustomViewHolder) {
        // Stops only a GIF that is running and leaves static drawables alone.
        if (holder.imgLoading.drawable is GifDrawable) {
            if ((holder.imgLoading.drawable as GifDrawable).isRunning) {
                (holder.imgLoading.drawable as GifDrawable).stop()
            }
        }
    }

}
