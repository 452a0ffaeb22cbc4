package com.valvono.ai.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valvono.ai.R
import com.valvono.ai.bean.Role
import com.valvono.ai.databinding.ListitemAiRoleBinding

/**
 * The user's own roles, one row each: name, prompt, a chat button and an edit button.
 */
class AiRoleAdapter(val context: Context) : RecyclerView.Adapter<AiRoleAdapter.CustomViewHolder>() {

    private val roles = ArrayList<Role>()

    /** The chat button: the row's role and its id, as AiChatActivity reads "role_id". */
    private var onStartChatAction: ((Role, Int) -> Unit)? = null

    /** The edit button: the row's role and its position. */
    private var onEditAction: ((Role, Int) -> Unit)? = null

    fun setOnStartChatAction(action: (Role, Int) -> Unit) {
        onStartChatAction = action
    }

    fun setOnEditAction(action: (Role, Int) -> Unit) {
        onEditAction = action
    }

    fun setRoleList(roleList: List<Role>) {
        roles.clear()
        roles.addAll(roleList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = roles.size

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        val role = roles[position]
        holder.binding.tvName.text = role.name
        holder.binding.tvContent.text = role.prompt
        holder.binding.tvChat.setOnClickListener {
            onStartChatAction?.invoke(role, role.id.toInt())
        }
        holder.binding.imgEdit.setOnClickListener {
            onEditAction?.invoke(role, holder.bindingAdapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        return CustomViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.listitem_ai_role, parent, false)
        )
    }

    class CustomViewHolder(val binding: ListitemAiRoleBinding) : RecyclerView.ViewHolder(binding.root)
}
