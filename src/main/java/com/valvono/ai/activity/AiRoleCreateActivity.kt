/*
 * Lets the user create, edit or delete a custom role made of a name and a prompt, stored through
 * the role DAO of AiWriteDatabase. initView reads the edit flag, the role and the assistant flag
 * from the intent, and updateUI then sets the title, the icon and the button text. Confirm taps
 * validate the input and start an insert, update or delete on an IO coroutine.
 * showAiCustomRoleFragmentAfter waits for that job, then either returns result 200 or shows
 * AiCustomRoleFragment over the form. That fragment's onBackAction sends a picked role back into
 * edit mode, or null to clear the form.
 */
package com.valvono.ai.activity

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.calsalix.basemvvm.base.MvvmActivity
import com.valvono.ai.BR
import com.valvono.ai.MyApplication
import com.valvono.ai.R
import com.valvono.ai.bean.Role
import com.valvono.ai.db.AiWriteDatabase
import com.valvono.ai.databinding.ActivityAiCreateRoleBinding
import com.valvono.ai.fragment.AiCustomRoleFragment
import com.valvono.ai.utils.ToastUtil
import com.valvono.ai.viewmodel.AiRoleCreateViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AiRoleCreateActivity : MvvmActivity<ActivityAiCreateRoleBinding, AiRoleCreateViewModel>() {
    /**
     * When true, a finished write closes the activity with result 200 instead of opening the list.
     */
    private var isFromAssistant = false
    /**
     * Comes from the intent or from the list callback, and stays null on a fresh create.
     */
    private var role: Role? = null
    /**
     * Decides whether imgConfirm deletes or creates, and whether createRole updates or inserts.
     */
    private var isEdit: Boolean = false
    private var aiCustomRoleFragment: AiCustomRoleFragment? = null
    override fun initListener() {
        mViewDataBinding.back.setOnClickListener {
            // Leaving by the back button returns 201, apart from the 200 sent after a write.
            setResult(201)
            finish()
        }
        mViewDataBinding.tvConfirm.setOnClickListener {
            createRole()
        }
        mViewDataBinding.imgConfirm.setOnClickListener {
            if (isEdit) {
                // In edit mode this button shows the delete icon, so a tap removes the stored role
                // instead of saving. The list opens once the delete is done.
                showAiCustomRoleFragmentAfter(role?.let { deleteRoleFromDB(it) })
            } else {
                // In create mode the image button does the same as the text button.
                createRole()
            }

        }

        mViewDataBinding.edittextName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // The counter compares against the same 15 limit that createRole checks.
                    mViewDataBinding.tvName.setText("${s.length}/15")
                }
            }
        })

        mViewDataBinding.edittextRequire.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Uses the same 300 limit that createRole checks.
                    mViewDataBinding.tvRequire.setText("${s.length}/300")
                }
            }
        })
    }

    private fun createRole() {
        val name = mViewDataBinding.edittextName.text.toString()
        val prompt = mViewDataBinding.edittextRequire.text.toString()
        // The blank check runs first, so a name of only spaces gets the required-field message
        // even though it is under 15 characters.
        if (name.isBlank() || prompt.isBlank()) {
            ToastUtil.showToast(getContext(), "必填项未全部填写")
            return
        } else if (name.length > 15 || prompt.length > 300) {
            ToastUtil.showToast(getContext(), "超出最大字数限制")
            return
        } else {
            // write is the job of the database write. In edit mode with a null role it is null,
            // nothing is saved, and the list opens right away.
            val write = if (isEdit) {
                role?.let {
                    it.name = name
                    it.prompt = prompt
                    updateRoleToDB(it)
                }
            } else {
                // Both timestamp fields get the same current time.
                saveRoleToDB(
                    Role(
                        0,
                        name,
                        prompt,
                        "",
                        System.currentTimeMillis(),
                        System.currentTimeMillis()
                    )
                )
            }
            showAiCustomRoleFragmentAfter(write)
        }

    }

    /**
     * Each DB helper launches on a new CoroutineScope on Dispatchers.IO, which is not tied to the
     * activity lifecycle. It returns the Job so callers can join it.
     */
    private fun deleteRoleFromDB(role: Role): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            AiWriteDatabase.getDatabase(MyApplication.getmInstance()).roleDao().deleteRole(role)
        }
    }

    private fun saveRoleToDB(role: Role): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            AiWriteDatabase.getDatabase(MyApplication.getmInstance()).roleDao().insertRole(role)
        }
    }

    override fun enableToolbar() = false

    override fun getViewModel(): AiRoleCreateViewModel {
        return provideViewModel(AiRoleCreateViewModel::class.java)
    }

    override fun getBindingVariable(): Int {
        return BR.aiRoleCreateViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ai_create_role
    }

    override fun initData() {
    }

    override fun initView() {
        isEdit = intent.getBooleanExtra("isEdit", false)
        // role is null when the intent carries no "role" extra.
        role = intent.getParcelableExtra<Role>("role")
        isFromAssistant = intent.getBooleanExtra("isFromAssistant", false)
        // updateUI also fills the inputs when role is present.
        updateUI()
    }

    /** Shows the list once the role's write is done, so the list (or the caller's reload) has it. */
    private fun showAiCustomRoleFragmentAfter(write: Job?) {
        lifecycleScope.launch {
            // join suspends on the main thread without blocking it, and a null job skips the wait.
            write?.join()
            showAiCustomRoleFragment()
        }
    }

    private fun showAiCustomRoleFragment() {
        if (isFromAssistant) {
            // Callers from the assistant get 200 and the screen closes without showing the list.
            setResult(200)
            finish()
        } else {
            // The white background hides the form behind the list, and the back callback sets it
            // to transparent again.
            mViewDataBinding.frameLayout.setBackgroundColor(Color.WHITE)
            aiCustomRoleFragment = AiCustomRoleFragment()
            // A non-null role switches the form to edit mode with that role. Null returns it to
            // create mode.
            aiCustomRoleFragment?.onBackAction = {
                if (it != null) {
                    isEdit = true
                    role = it
                    mViewDataBinding.edittextName.setText(it.name)
                    mViewDataBinding.edittextRequire.setText(it.prompt)
                    updateUI()
                } else {
                    // role keeps its last value, so updateUI refills the inputs from it before the
                    // two lines below blank them.
                    isEdit = false
                    // Back to the create form's title and icon; the inputs are cleared below.
                    updateUI()
                    mViewDataBinding.edittextName.setText("")
                    mViewDataBinding.edittextRequire.setText("")
                }
                val fragmentTransaction = supportFragmentManager.beginTransaction()
                fragmentTransaction.hide(aiCustomRoleFragment!!)
                fragmentTransaction.commit()
                mViewDataBinding.frameLayout.setBackgroundColor(Color.TRANSPARENT)
            }
            // Each time the list is shown, a new fragment replaces the frameLayout content and is
            // pushed on the back stack. The callback only hides it.
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.replace(
                R.id.frameLayout,
                aiCustomRoleFragment!!, null
            ).addToBackStack(null)
            fragmentTransaction.show(aiCustomRoleFragment!!)
            fragmentTransaction.commit()
        }
    }


    private fun updateUI() {
        // The tips and the example are shown only while creating.
        mViewDataBinding.clTips.visibility = if (isEdit) View.GONE else View.VISIBLE
        mViewDataBinding.tvExample.visibility = if (isEdit) View.GONE else View.VISIBLE
        if (isEdit) {
            mViewDataBinding.tvTitle.setText("编辑角色")
            mViewDataBinding.imgConfirm.setImageResource(R.drawable.ic_ai_edit_role_delete)
            mViewDataBinding.tvConfirm.setText("保存修改")
        } else {
            mViewDataBinding.tvTitle.setText("创建")
            mViewDataBinding.imgConfirm.setImageResource(R.drawable.ic_ai_custom_role_confirm)
            mViewDataBinding.tvConfirm.setText("确认创建")
        }
        // Refilling the inputs also fires the text watchers, so the counters update.
        role?.let {
            mViewDataBinding.edittextName.setText(it.name)
            mViewDataBinding.edittextRequire.setText(it.prompt)
        }
    }

    /**
     * Saves the role object that createRole already changed with the new name and prompt.
     */
    private fun updateRoleToDB(role: Role): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            AiWriteDatabase.getDatabase(MyApplication.getmInstance()).roleDao().updateRole(role)
        }
    }
}
