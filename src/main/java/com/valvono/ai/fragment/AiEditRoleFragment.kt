/*
 * Form for changing one role's name and prompt, or deleting it. The host sets role and both
 * callbacks before the view is created. initView copies the role into the two fields, and the
 * confirm and delete buttons hand the role to the matching callback, then pop this fragment off
 * its parent's back stack.
 */
package com.valvono.ai.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.valvono.ai.R
import com.valvono.ai.bean.Role
import com.valvono.ai.databinding.FragmentAiEditRoleBinding
import com.valvono.ai.utils.ToastUtil

class AiEditRoleFragment: Fragment() {
    var role: Role?= null  //原始角色数据
    var onConfirmEditAction: ((role: Role)-> Unit)? = null
    var onDeleteAction: ((role: Role)-> Unit)? = null

    private lateinit var binding: FragmentAiEditRoleBinding

    private fun initView() {
        role?.let {
            binding.edittextName.setText(it.name)
            binding.edittextRequire.setText(it.prompt)
        }
    }

    private fun initListener() {
        binding.tvConfirm.setOnClickListener {
            val name = binding.edittextName.text.toString()
            val require = binding.edittextRequire.text.toString()
            // Whitespace-only input counts as missing, so a name of "  " shows the toast and the
            // form stays open.
            if(name.isBlank() || require.isBlank()) {
                ToastUtil.showToast(context, "必填项未全部填写")
            } else {
                // The role is changed in place before the callback, so the host gets back the same
                // instance with its new fields; with role null, confirm does nothing and the form
                // stays open.
                role?.let {
                    it.name = name
                    it.prompt = require
                    onConfirmEditAction?.invoke(it)  //编辑当前角色
                    parentFragmentManager.popBackStack()
                }
            }
        }
        binding.imgDelete.setOnClickListener {
            role?.let {
                onDeleteAction?.invoke(it)
                // Popping after the callback lets the host act on the deletion before this form
                // leaves the back stack.
                parentFragmentManager.popBackStack()
            }
        }
    }

    private fun initData() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_ai_edit_role,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        initData()
    }
}
