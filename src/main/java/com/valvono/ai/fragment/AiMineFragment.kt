/*
 * Shows the user's profile header, membership state and two tabbed pages, and launches the login,
 * settings and membership screens. On each resume it fetches the user from the server and stores
 * it in MyApplication. updateVipUI then redraws the header from that stored copy, never from the
 * callback argument. Results from the settings, membership and WeChat login screens with code 200
 * trigger the same redraw. onViewCreated runs before onResume, so the pages made in initView exist
 * by the time onResume touches them.
 */
package com.valvono.ai.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.ClipboardManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayoutMediator
import com.valvono.ai.MyApplication
import com.valvono.ai.R
import com.valvono.ai.activity.AiSettingActivity
import com.valvono.ai.activity.LoginWxActivity
import com.valvono.ai.bean.UserInfo
import com.valvono.ai.databinding.FragmentAiMineBinding
import com.valvono.ai.dialog.AiServiceOnlineDialog
import com.valvono.ai.net.ServerApi
import com.valvono.ai.net.interceptors.OnResponseListener
import com.valvono.ai.utils.ImageLoadUtils
import com.valvono.ai.utils.SharePreferenceUtils
import com.valvono.ai.utils.ToastUtil
import com.valvono.ai.vip.LoginActivity
import com.valvono.ai.vip.LoginHelper
import com.valvono.ai.vip.VipLauncher

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AiMineFragment : Fragment() {
    private lateinit var binding: FragmentAiMineBinding
    /**
     * Set only in initView; onResume calls into it, so initView must have run first.
     */
    private lateinit var customRoleFragment: AiCustomRoleFragment
    private lateinit var aiWriteHistoryFragment: AIWriteHistoryFragment
    /**
     * Order matters: index 0 is the custom role page and index 1 the write history page, which is
     * how the tab mediator picks each tab's icon and text.
     */
    private var fragmentList = mutableListOf<Fragment>()

    /**
     * The launchers are registered as fields because registerForActivityResult must be called
     * while the fragment is being created, before it starts. Result 200 redraws the header from
     * MyApplication's stored user. Result 400 shows a toast saying the server did not get valid
     * user info, and any other code is ignored.
     */
    private val launcherLoginWxActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == 200) {
                updateVipUI()
            } else if (it.resultCode == 400) {
                ToastUtil.showToast(context, "服务端未获取到正确用户信息")
            }
        }

    /**
     * Only result 200 from the membership flow redraws the header; a cancelled purchase leaves it
     * as is.
     */
    private val launcherVipActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == 200) {
                updateVipUI()
            }
        }

    private val launcherSettingActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == 200) {
                updateVipUI()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is assigned here, and every listener and updateVipUI reads it, so they rely on
        // the view existing.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ai_mine, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The fetch runs on every resume, so returning from any screen refreshes the header even
        // when no result code 200 came back.
        getUserInfo()

        // Reloads the custom role page each time this screen comes back to the front.
        customRoleFragment.initData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    private fun getUserInfo() {
        // The success data is cast to UserInfo and stored globally before updateVipUI, since that
        // method reads only MyApplication. An error leaves the header as last drawn.
        ServerApi.getUserInfo(SharePreferenceUtils.getUserId(context), object : OnResponseListener {
            override fun onSuccess(data: Any) {
                val userInfo = data as UserInfo
                MyApplication.setUserInfo(userInfo)
                updateVipUI()
            }

            override fun onError(code: String, message: String, data: String) {

            }

        })
    }

    private fun initListener() {
        binding.imgSetting.setOnClickListener {
            launcherSettingActivity.launch(
                Intent(
                    requireContext(),
                    AiSettingActivity::class.java
                )
            )
        }
        // The adapter hands back the fragments held in fragmentList rather than building new ones,
        // and the page count follows its size. With initView's two entries, that gives two pages.
        binding.pagerFragment.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
            }

            override fun getItemCount(): Int {
                return fragmentList.size
            }

        }
        // Each tab gets a custom view: position 0 shows the role icon and "自定义角色", and any other
        // position shows the creator icon and "我的创作". If the fragment has no context yet, the tab
        // is left without a custom view.
        TabLayoutMediator(
            binding.tlFunctionTab, binding.pagerFragment
        ) { tab, position ->
            context ?: return@TabLayoutMediator
            val view = View.inflate(context, R.layout.tabitem_ai_mine_tab, null)
            val imgIcon = view.findViewById<ImageView>(R.id.img_icon)
            imgIcon.setImageResource(if (position == 0) R.drawable.ic_ai_mine_role else R.drawable.ic_ai_mine_creator)
            val textView = view.findViewById<TextView>(R.id.tv_text)
            textView.text = if (position == 0) "自定义角色" else "我的创作"
            tab.customView = view
        }.attach()
        // A tap acts only for visitors, and a logged-in user's tap does nothing.
        binding.tvLogin.setOnClickListener {
            if (MyApplication.getUserInfo().isVisitor) {

                // When the stored system config has provinceStatus 1, LoginHelper handles the
                // login. If it is cancelled or fails, the fallback is LoginActivity through
                // startActivityForResult with request code 200. Its outcome reaches the header
                // through the fetch in onResume.
                if (MyApplication.getUserInfo() != null && SharePreferenceUtils.getSystemConfigInfo(
                        requireContext()
                    ).provinceStatus == 1
                ) {
                    val login = LoginHelper(requireActivity())

                    login.setLoginSuccessCallback {

                    }
                    login.setLoginCancelCallback {
                        startActivityForResult(
                            Intent(
                                requireContext(),
                                LoginActivity::class.java
                            ), 200
                        )
                    }

                    login.setLoginFailedCallback {
                        startActivityForResult(
                            Intent(
                                requireContext(),
                                LoginActivity::class.java
                            ), 200
                        )
                    }
                    login.startLogin()

                } else {
                    // Otherwise the WeChat login screen opens through launcherLoginWxActivity,
                    // whose 200 and 400 results are handled above.
                    launcherLoginWxActivity.launch(
                        Intent(
                            context, LoginWxActivity::class.java
                        )
                    )
                }

            }
        }
        // The dialog's confirm action passes back a string that is copied to the clipboard. With
        // isCancelable false, a back press or an outside tap does not dismiss it.
        binding.imgService.setOnClickListener {
            val dialog = AiServiceOnlineDialog()
            dialog.setOnConfirmAction {
                copyToClipboard(it)
            }
            dialog.isCancelable = false
            dialog.show(parentFragmentManager, "AiSettingActivity")
        }
        // Members get a toast instead. Everyone else goes through VipLauncher with
        // launcherVipActivity, so a 200 result redraws the header.
        binding.imgBecomeVip.setOnClickListener {
            if (MyApplication.getUserInfo().isVip) {
                ToastUtil.showToast(requireContext(), "您已是会员")
                return@setOnClickListener
            }
            VipLauncher(requireActivity()).launcherVip(launcherVipActivity)
        }
        // Same visitor-only login flow as the name text above.
        binding.imgAvatar.setOnClickListener {
            if (MyApplication.getUserInfo().isVisitor) {

                if (MyApplication.getUserInfo() != null && SharePreferenceUtils.getSystemConfigInfo(
                        requireContext()
                    ).provinceStatus == 1
                ) {
                    val login = LoginHelper(requireActivity())

                    login.setLoginSuccessCallback {

                    }
                    login.setLoginCancelCallback {
                        startActivityForResult(
                            Intent(
                                requireContext(),
                                LoginActivity::class.java
                            ), 200
                        )
                    }

                    login.setLoginFailedCallback {
                        startActivityForResult(
                            Intent(
                                requireContext(),
                                LoginActivity::class.java
                            ), 200
                        )
                    }
                    login.startLogin()

                } else {
                    launcherLoginWxActivity.launch(
                        Intent(
                            context, LoginWxActivity::class.java
                        )
                    )
                }

            }
        }
    }

    private fun initView() {
        // The pages are made once: a view made again (e.g. after a detach) shows the same two.
        if (fragmentList.isNotEmpty()) return
        customRoleFragment = AiCustomRoleFragment().apply {
            isNeedShowHead = false
        }
        fragmentList.add(customRoleFragment)
        aiWriteHistoryFragment = AIWriteHistoryFragment()
        fragmentList.add(aiWriteHistoryFragment)
    }

    /**
     * The order of checks decides the name shown for a logged-in user. A test user comes first,
     * then a WeChat login (avatar loaded from iconPath, nickname as text), then a phone login
     * (phone number with the default avatar). Anything else gets empty text. Visitors get the
     * login prompt and default avatar.
     */
    private fun updateVipUI() {
        val userInfo = MyApplication.getUserInfo()
        Log.d("AiMine","updateVipUI: $userInfo")
        Log.d("AiMine","oaId: ${MyApplication.oaId}")
        if (!userInfo.isVisitor) {
            val iconPath = userInfo.iconPath
            val nikeName = userInfo.nikeName
            if (userInfo.isTestUser) {
                binding.tvLogin.text = "测试账号"
                binding.imgAvatar.setImageResource(R.drawable.ic_ai_mine_avatar)
            } else if (userInfo.isWxLogin) {
                ImageLoadUtils.loadRoundImage(context, iconPath, binding.imgAvatar)
                binding.tvLogin.text = nikeName
            } else if (userInfo.isPhoneLogin) {
                binding.tvLogin.text = userInfo.phoneNo
                binding.imgAvatar.setImageResource(R.drawable.ic_ai_mine_avatar)
            } else {
                binding.tvLogin.text = ""
                binding.imgAvatar.setImageResource(R.drawable.ic_ai_mine_avatar)
            }
        } else {
            binding.tvLogin.text = "立即登录"
            binding.imgAvatar.setImageResource(R.drawable.ic_ai_mine_avatar)
        }
        Log.d("AiMine","memberEnd: ${userInfo.memberEnd}")
        Log.d("AiMine","currentTimeMillis: ${System.currentTimeMillis()}")

        // memberEnd is taken as epoch milliseconds and formatted in the device's default time
        // zone. For example, 86400000 is one day past the epoch and shows as 1970-01-02 on a
        // device set to UTC.
        if (MyApplication.getUserInfo().isVip) {
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            val date = Date(userInfo.memberEnd)
            binding.imgVipLogo.visibility = View.VISIBLE
            binding.tvVip.visibility = View.VISIBLE
            binding.tvVip.text = "会员${format.format(date)}到期"
            // Each branch sets all five views, so repeated calls never leave a mix of member and
            // non-member parts visible.
            binding.tvLoginTips.visibility = View.GONE
            binding.imgVipLogoBig.visibility = View.VISIBLE
            binding.imgBecomeVip.visibility = View.GONE
        } else {
            binding.imgVipLogo.visibility = View.GONE
            binding.imgVipLogoBig.visibility = View.GONE

            binding.tvVip.visibility = View.GONE
            binding.tvLoginTips.visibility = View.VISIBLE
            binding.tvLoginTips.text = "您还不是会员哦～"
            binding.imgBecomeVip.visibility = View.VISIBLE
        }
    }
    /**
     * Setting text replaces whatever the clipboard held. requireContext throws if the fragment is
     * no longer attached when the dialog confirms.
     */
    fun copyToClipboard(content: String) {
        val clipboard =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.text = content
        ToastUtil.showToast(context, "已复制到剪切板")
    }
}
