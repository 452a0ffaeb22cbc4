/*
 * Shows the user's custom roles in a list read from the local role database, with entry points to
 * create a role, edit one or start a chat with it. Once the view exists, initView sets up the
 * head, system back handling and the adapter, initListener wires the create and back buttons, and
 * initData loads the roles on a background thread and switches between the empty state and the
 * list. Inside AiRoleCreateActivity, create and edit go to onBackAction; any other host starts
 * AiRoleCreateActivity through the result launcher, whose result reloads the list.
 */
package com.valvono.ai.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvono.ai.MainActivity
import com.valvono.ai.MyApplication
import com.valvono.ai.R
import com.valvono.ai.activity.AiChatActivity
import com.valvono.ai.activity.AiRoleCreateActivity
import com.valvono.ai.adapter.AiRoleAdapter
import com.valvono.ai.bean.Role
import com.valvono.ai.databinding.FragmentCustomRoleBinding
import com.valvono.ai.db.AiWriteDatabase
import com.valvono.ai.utils.AiDataUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * isFromAssistFragment is read only when a new role is started, where it is passed on as the
 * "isFromAssistant" extra.
 */
class AiCustomRoleFragment(val isFromAssistFragment: Boolean= false): Fragment() {

    var onBackAction: ((role: Role?)-> Unit)?= null  //编辑角色时传入该角色，新建角色时传入null
    var isNeedShowHead = true   // 是否需要显示Head

    private lateinit var binding: FragmentCustomRoleBinding
    private var aiRoleAdapter: AiRoleAdapter? = null
    /**
     * Registered as a property so it exists before the fragment starts, as the result API
     * requires. Create and edit both return here, and the list is reloaded whatever the result:
     * the screen may have saved or deleted roles in its own list before the user left it.
     */
    private val createActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        initData()  //刷新自定义角色列表
    }


    private fun createNewRole() {
        // In AiRoleCreateActivity, creation goes through onBackAction with null, the value the
        // field's comment reserves for a new role; any other host starts AiRoleCreateActivity for
        // a result instead.
        if(activity is AiRoleCreateActivity) onBackAction?.invoke(null)
        else {
            val intent = Intent(context,  AiRoleCreateActivity::class.java)
            intent.putExtra("isFromAssistant", isFromAssistFragment)
            createActivityLauncher.launch(intent)
        }
    }

    private fun initListener() {
        binding.tvRoleCreate.setOnClickListener {
            createNewRole()
        }
        binding.tvEmptyRoleCreate.setOnClickListener {
            createNewRole()
        }
        binding.imgAdd.setOnClickListener {
            createNewRole()
        }
        // The head's back button always calls clickAssistant in MainActivity and finishes any
        // other activity, without the role-frame visibility check that the system back callback
        // makes.
        binding.back.setOnClickListener {
            activity?.let {
                if(it is MainActivity) it.clickAssistant(null)
                else it.finish()
            }
        }
    }

    private fun initView() {
        binding.clHead.visibility = if(isNeedShowHead) View.VISIBLE else View.GONE
        // Bound to viewLifecycleOwner so the callback goes away with the view. In MainActivity
        // with the role frame showing, back returns to the assistant; otherwise the activity
        // finishes. The frame is looked up in the activity's manager, so the Mine tab's copy
        // (whose parent manager is the Mine page's) returns from it too.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val fragment = requireActivity().supportFragmentManager.findFragmentById(R.id.frameLayout_role)
                activity?.let {
                    if(it is MainActivity && fragment != null && !fragment.isHidden) it.clickAssistant(null)
                    else it.finish()
                }
            }
        })
        // The adapter is built once per fragment instance and reused when the view is recreated,
        // so its click lambdas stay bound to this fragment rather than to one binding.
        if(aiRoleAdapter == null) {
            aiRoleAdapter = AiRoleAdapter(requireContext()).apply {
                // Chat is started with the role id alone; the role object from the adapter is not
                // used here.
                setOnStartChatAction { role, roleId ->
                    val intent = Intent(activity,  AiChatActivity::class.java)
                    intent.putExtra("role_id", roleId)
                    startActivity(intent)
                }
                // This follows createNewRole: inside AiRoleCreateActivity the tapped role goes to
                // onBackAction, and any other host launches the create screen in edit mode with
                // the role as an extra, which requires Role to be Parcelable or Serializable.
                setOnEditAction { role, _ ->
                    if(activity is AiRoleCreateActivity) onBackAction?.invoke(role)
                    else {
                        val intent = Intent(context,  AiRoleCreateActivity::class.java)
                        intent.putExtra("isEdit", true)
                        intent.putExtra("role", role)
                        createActivityLauncher.launch(intent)
                    }
                }
            }
        }
        val linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        binding.rvRole.layoutManager = linearLayoutManager
        binding.rvRole.adapter = aiRoleAdapter
    }

    /**
     * The DAO query runs on Dispatchers.IO in a scope of its own, and only the view updates switch
     * back to the main thread, since views may only be touched there.
     */
    fun initData() {
        CoroutineScope(Dispatchers.IO).launch {
            val application = MyApplication.getmInstance()
            val roleList = AiWriteDatabase.getDatabase(application).roleDao().getAllCustomRole(AiDataUtils.INNERROLECOUNT)
            withContext(Dispatchers.Main) {
                binding.apply {
                    // Two exclusive states: with 0 roles only llRoleEmpty and its create button
                    // show, and with 3 roles the list, its scroll view and the top create button
                    // show while the empty block is hidden.
                    llRoleEmpty.visibility = if(roleList.isEmpty()) View.VISIBLE else View.GONE
                    tvEmptyRoleCreate.visibility = if(roleList.isNotEmpty()) View.GONE else View.VISIBLE
                    rvRole.visibility = if(roleList.isNotEmpty()) View.VISIBLE else View.GONE
                    tvRoleCreate.visibility = if(roleList.isNotEmpty()) View.VISIBLE else View.GONE
                    scrollView.visibility = if(roleList.isNotEmpty()) View.VISIBLE else View.GONE
                    // The list is handed over even when empty, so rows from an earlier load do not
                    // linger.
                    aiRoleAdapter?.setRoleList(roleList)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_custom_role,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run before initData, since setRoleList goes through aiRoleAdapter?. and a
        // list delivered before the adapter existed would be dropped.
        initView()
        initListener()
        initData()
    }
}
