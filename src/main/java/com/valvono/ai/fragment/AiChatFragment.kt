/*
 * Runs a single chat screen in which the user types a question or picks a preset one, and the
 * answer is then typed out character by character. sendMessageToAi applies the VIP, free-count,
 * ban, sensitive-word and real-name checks before it commits a query. It adds a user message and a
 * placeholder AI message to AiChatAdapter, then either fills aiAnswerBuffer from a preset answer
 * or asks XingHuoApiUtils, whose listener appends streamed chunks to that buffer. A 100 ms Timer
 * reads the buffer and advances endIndex to animate the last item. responseStatus and
 * isDisplayFinish are shared by the click handlers, the listener and the timer, and a new send is
 * accepted only when both report idle. MyApplication.userInfo drives the ban countdown, the VIP
 * views and the free count, and getUserInfo reloads it after reports, purchases and the end of a
 * ban.
 */
package com.valvono.ai.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.ClipboardManager
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.RotateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.JsonParser
import com.valvono.ai.BuildConfig
import com.valvono.ai.MyApplication
import com.valvono.ai.R
import com.valvono.ai.activity.AiChatActivity
import com.valvono.ai.activity.AiChatActivity.ResponseStatus
import com.valvono.ai.activity.AiWarningActivity
import com.valvono.ai.activity.LoginWxActivity
import com.valvono.ai.adapter.AiChatAdapter
import com.valvono.ai.adapter.AiChatFragmentAdapter
import com.valvono.ai.bean.BaiDuRequestMessage
import com.valvono.ai.bean.Message
import com.valvono.ai.bean.UserInfo
import com.valvono.ai.databinding.FragmentAiChatBinding
import com.valvono.ai.db.AiWriteDatabase
import com.valvono.ai.dialog.AiHornNoticeDialog
import com.valvono.ai.dialog.AiLogInDialog
import com.valvono.ai.dialog.AuthDialog
import com.valvono.ai.dialog.FeedbackDialog
import com.valvono.ai.net.ServerApi
import com.valvono.ai.net.interceptors.OnResponseListener
import com.valvono.ai.utils.AiDataUtils
import com.valvono.ai.utils.SensitiveWordUtil
import com.valvono.ai.utils.SharePreferenceUtils
import com.valvono.ai.utils.ToastUtil
import com.valvono.ai.utils.XingHuoApiUtils
import com.valvono.ai.vip.LoginActivity
import com.valvono.ai.vip.LoginHelper
import com.valvono.ai.vip.VipLauncher
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AiChatFragment : Fragment() {

    /**
     * Assigned in onCreateView, so any access before that point throws; the timer and the network
     * callbacks also read it through runOnUiThread.
     */
    lateinit var binding: FragmentAiChatBinding

    /**
     * Kept across view recreation, because initView builds it only while it is null;
     * aiChatAdapter, by contrast, is rebuilt with an empty list on every initView.
     */
    private var chatAdapter: AiChatFragmentAdapter? = null
    private lateinit var aiChatAdapter: AiChatAdapter
    private lateinit var feedbackDialog: FeedbackDialog
    private var hornNoticeDialog: AiHornNoticeDialog? = null
    private var authDialog: AuthDialog? = null
    private var logInDialog: AiLogInDialog? = null
    /**
     * Holds the last query sent. The refresh button, onRefreshAction and getUserInfo(true) read it
     * to resend, and onBecomeVipAction clears it so that a purchase does not resend.
     */
    var mineQueryStr = ""

    /**
     * Becomes WAITING when a query is committed and returns to FINISH when the listener reports,
     * an answer is preset, or a check aborts the send.
     */
    private var responseStatus = ResponseStatus.FINISH
    /**
     * Nothing in this class reassigns it, so each roleId <= 6 check takes its first branch and
     * every Message carries -1.
     */
    private var roleId = -1
    private var serverResponseMessage: Message? = null  // 服务器响应消息
    /**
     * Written on the UI thread (cleared in sendMessageToAi, appended by the listener) and read by
     * the Timer thread; each StringBuffer call is synchronized on its own, but a sequence of calls
     * is not.
     */
    private val aiAnswerBuffer = StringBuffer()
    /**
     * Counts how many characters of aiAnswerBuffer are currently shown; each typing tick raises it
     * by one.
     */
    private var endIndex = 0   //  动画切割长度
    private var timer: Timer? = null
    private var banCountDownTimer: CountDownTimer? = null
    /**
     * False while an answer remains to be typed out; together with responseStatus == FINISH it
     * means the screen is idle.
     */
    private var isDisplayFinish = true
    private var isVip = false
    var isBan: Boolean = false
    /**
     * Holds the remaining free uses: set by updateBottomNoticeView, forced to Int.MAX_VALUE for
     * VIP users and never below 0.
     */
    private var chatCount = 0

    var isPrompt: Boolean = false //当前修改的问题是直接点击的场景或是角色

    val sensitiveRegex = "[\\n`~!\t@#\$%^&*()+=|{}':;',[\\\\].<>/?~！@#￥%……&*()——+|{}‘；：”“’。， 、？]".toRegex()

    /**
     * Registered as a field initializer so that registration happens before the fragment starts,
     * as the Activity Result API requires. A result code of 200 reloads the user info with
     * isFromChat set, which resends mineQueryStr if the user has become VIP.
     */
    private val launcherVipActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == 200) {
            getUserInfo(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate<FragmentAiChatBinding>(
            inflater, R.layout.fragment_ai_chat, container, false
        )
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built before initListener and initView, because their click handlers and adapter
        // callbacks call showLike and showNotLike on it.
        feedbackDialog = FeedbackDialog(context)
        initView()
        initListener()
    }

    override fun onDestroyView() {
        // A new view starts the ban countdown again in initView.
        banCountDownTimer?.cancel()
        super.onDestroyView()
    }

    private fun initListener() {
        binding.tvComplaint.setOnClickListener {
            feedbackDialog.showNotLike()
        }
        binding.tvNotice.setOnClickListener {
            showHornDialog()
        }

        binding.llExpand.setOnClickListener {
            //展开
            chatAdapter?.toggleExpand()
        }
        //点击发送按钮时，       根据正在显示响应状态判定是否往外发送消息
        binding.imgSend.setOnClickListener {
            // Both idle flags must hold; otherwise the send is refused with a toast and the button
            // is deselected.
            if (isDisplayFinish && responseStatus == ResponseStatus.FINISH) {
                // isSelected works as the button's enabled flag: the TextWatcher and the timer's
                // stop branch keep it up to date.
                if (!binding.imgSend.isSelected) {
                    return@setOnClickListener
                }
                val queryContent = binding.editQuery.text.toString()
                if (queryContent.isBlank()) {
                    return@setOnClickListener
                }
                // Stored before sending so that refresh and post-purchase resends reuse the same
                // text.
                mineQueryStr = queryContent
                sendMessageToAi(queryContent)
            } else {
                ToastUtil.showToast(context, "请等待Ai回答完成哦~")
                binding.imgSend.isSelected = false
            }

        }
        binding.imgSubscribe.setOnClickListener {
            //跳转到订阅
            VipLauncher(requireActivity())
                .launcherVip(launcherVipActivity)
        }

        binding.imgRefresh.setOnClickListener {
            // The refresh button is selected only after a listener error (code -1) and deselected
            // when a chunk arrives (code 0).
            if (!binding.imgRefresh.isSelected) {
                return@setOnClickListener
            }
            if (mineQueryStr.isNotBlank()) {     //重新发送一遍
                ToastUtil.showToast(context, "消息刷新中，请稍后…")
                startRefreshAnim()
                // isRefresh adds only a new AI placeholder, so the user's question is not shown
                // twice.
                sendMessageToAi(mineQueryStr, true)
            }
        }
        binding.tvWarning.setOnClickListener {
            startActivity(Intent(requireContext(), AiWarningActivity::class.java))
        }
        binding.editQuery.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // While the ban is active, every edit keeps send disabled and restores the ban
                    // hint.
                    if (isBan && MyApplication.userInfo.isServerBanSwitchOn) {
                        binding.imgSend.isSelected = false
                        binding.editQuery.hint = "您还处于禁言中～"
                    } else {
                        // Whitespace-only text still selects the button, but the click handler
                        // then drops blank input.
                        binding.imgSend.isSelected = it.isNotEmpty() && responseStatus == ResponseStatus.FINISH
                    }
                }
            }
        })
        binding.editQuery.setOnFocusChangeListener { v, hasFocus ->
        }
        // Registered only on API 30 and above, the same versions on which initView sets
        // SOFT_INPUT_ADJUST_NOTHING; the window does not resize there, so this listener moves the
        // input bar itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
                val ime = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
                val isVisible = windowInsets.isVisible(WindowInsetsCompat.Type.ime())
                val navBar = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())

                // 键盘弹出时把输入栏上移到键盘上方
                if (isVisible) {
                    // Example: ime.bottom 900 px, navBar.bottom 120 px and density 3 (72 dp = 216
                    // px) give -(900 + 120 - 216) = -804 px, so the bar rises 804 px.
                    val offset = -(ime.bottom + navBar.bottom - dp2px(72) ).toFloat()
                    binding.clSend.animate().translationY(offset).setDuration(0).start()
                    binding.viewBottom.animate().translationY(offset).setDuration(0).start()
                    // Posted so that the scroll and focus run after the current layout pass.
                    binding.scrollView.post {
                        binding.scrollView.fullScroll(View.FOCUS_DOWN)
                        binding.editQuery.requestFocus()
                    }
                } else {
                    binding.clSend.animate().translationY(0f).setDuration(0).start()
                    binding.viewBottom.animate().translationY(0f).setDuration(0).start()
                }

                // The insets are returned unconsumed, so child views still receive them.
                windowInsets
            }
        }


    }

    private fun initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) //设置页面不跟随键盘弹起布局改变。

        }
        binding.tvNotice.ellipsize = TextUtils.TruncateAt.MARQUEE
        // A MARQUEE TextView scrolls only while it is selected.
        binding.tvNotice.isSelected = true
        if (MyApplication.userInfo.isVip) {  //vip登录状态
            binding.imgSubscribe.visibility = View.GONE
        } else {
            binding.imgSubscribe.visibility = View.VISIBLE
        }
        Glide.with(this)
            .asGif()
            .load(R.drawable.ic_ai_home_chat_subscribe)
            .into(binding.imgSubscribe)

        updateBottomNoticeView()

        // Created once; on later view recreations the existing adapter and its handlers are
        // reattached to the new RecyclerView.
        if (chatAdapter == null) {
            //chatAdapter 问题列表
            val chatList = AiDataUtils.getAiChatQuestionBeanSource()
            chatAdapter = AiChatFragmentAdapter(requireContext(), chatList)

            chatAdapter!!.setOnChatClicked { content, response ->
                if (isDisplayFinish && responseStatus == ResponseStatus.FINISH) {
                    isPrompt = true
                    mineQueryStr = content
                    // Passing the preset response makes sendMessageToAi display it without a
                    // network call. isPrompt set to true makes onMessageFinishedAction skip the
                    // usage report.
                    sendMessageToAi(mineQueryStr, false, response)
                } else {
                    ToastUtil.showToast(chatAdapter?.context, "请等待Ai回答完成哦~")
                }
            }
            chatAdapter!!.setOnExpandStatus {
                if (it) {
                    binding.tvExpand.text = "收起"
                    binding.imgExpand.setImageResource(R.drawable.ic_ai_chat_top)
                } else {
                    binding.tvExpand.text = "查看显示更多内容"
                    binding.imgExpand.setImageResource(R.drawable.ic_ai_chat_bottom)
                }
            }
        }
        binding.rvChat.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvChat.adapter = chatAdapter

        //aiChatAdapter 对话列表
        isVip = MyApplication.userInfo.isVip
        val messageList = ArrayList<Message>()
        // Starts from an empty list, so earlier messages are not restored when the view is
        // recreated.
        aiChatAdapter = AiChatAdapter(requireContext(), messageList, isVip)
        // Runs when the adapter reports a finished message: usage is reported only for non-preset
        // answers, then isPrompt resets and the message gets its createTime.
        aiChatAdapter.onMessageFinishedAction = {
            if (isPrompt) {

            } else {
                reportAiTypeToServer()
            }
            isPrompt = false
            it.createTime = System.currentTimeMillis()
        }
        // Marks the screen idle; the timer's next tick sees both flags and stops.
        aiChatAdapter.onBeyondCharacterAction = {

            isDisplayFinish = true
            responseStatus = ResponseStatus.FINISH
        }
        aiChatAdapter.onRefreshAction = { text ->
            if (chatCount <= 0) {
                mineQueryStr = text
                toVipActivity()
            } else {
                if (mineQueryStr.isNotBlank()) {
                    //重新 生成
                    sendMessageToAi(mineQueryStr, true)
                } else {
                    if (text.isNotBlank()) {
                        sendMessageToAi(text, true)
                    }
                }
            }
        }
        aiChatAdapter.onCopyAction = {
            if (it.length > 400 && !aiChatAdapter.isVip) {
                VipLauncher(requireActivity())
                    .launcherVip(launcherVipActivity)
            } else {
                copyToClipboard(it)
            }

        }
        aiChatAdapter.onLikeAction = {
            feedbackDialog.showLike()
        }
        aiChatAdapter.onUnlikeAction = {
            feedbackDialog.showNotLike()
        }
        aiChatAdapter.onBecomeVipAction = {
            mineQueryStr = ""
            VipLauncher(requireActivity())
                .launcherVip(launcherVipActivity)
        }
        binding.rvMessage.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvMessage.adapter = aiChatAdapter
        val onResultListener =
            XingHuoApiUtils.OnResultListener { code, information, responseMessage ->
                activity?.runOnUiThread {
                    when (code) {
                        -1 -> {     //响应错误
                            // On error the request ends, refresh becomes available and the
                            // placeholder message is removed on a later frame.
                            responseStatus = ResponseStatus.FINISH
                            binding.imgRefresh.clearAnimation()
                            binding.imgRefresh.isSelected = true
                            ToastUtil.showToast(context, "服务器未知错误~，请稍后再试")
                            binding.rvChat.post {
                                aiChatAdapter.deleteServerResponse()
                            }
                        }

                        // Each chunk is appended to the buffer. Setting isDisplayFinish to false
                        // together with FINISH moves the timer from its REPLYING branch to its
                        // typing branch. Codes other than -1 and 0 are ignored.
                        0 -> {
                            binding.imgRefresh.clearAnimation()
                            binding.imgRefresh.isSelected = false
                            aiAnswerBuffer.append(responseMessage)
                            isDisplayFinish = false
                            responseStatus = ResponseStatus.FINISH
                            val answerMessage = aiAnswerBuffer.toString()
                            aiChatAdapter.updateServerMsg(answerMessage)
                        }
                    }
                }
            }
        // Created after the listener it reports to; sendMessageToAi calls it through ?. and so
        // skips the request while it is null.
        xingHuoApiUtils = XingHuoApiUtils(context, onResultListener)
    }

    /**
     * Non-VIP users only. Type 2 is sent when roleId <= 6 and type 3 otherwise; on success the
     * user info is reloaded so the counts update.
     */
    private fun reportAiTypeToServer() {
        if (isVip) {
            return
        }
        val type = if (roleId <= 6) {
            2
        } else {
            3
        }
        ServerApi.reportAiTypeForUser(type, object : OnResponseListener {
            override fun onSuccess(data: Any?) {
                getUserInfo()
            }

            override fun onError(code: String?, message: String?, data: String?) {

            }
        })
    }

    /**
     * On success the user info is reloaded, and updateBottomNoticeView may then enter the ban
     * state.
     */
    private fun reportViolationToServer() {
        ServerApi.reportViolation(object : OnResponseListener {
            override fun onSuccess(data: Any?) {
                getUserInfo()
            }

            override fun onError(code: String?, message: String?, data: String?) {

            }

        })
    }

    private var xingHuoApiUtils: XingHuoApiUtils? = null

    //  参数queryContent  此次发起的消息内容
    //      参数serverResponse    服务器的响应内容
    fun sendMessageToAi(queryContent: String, isRefresh: Boolean = false, serverResponse: String = "") {
        //1 判断是否是vip用户  是vip用户直接发送消息  不是的话判断今日剩余次数  有次数发送  否则跳转开通页面。
        if (MyApplication.userInfo.isVip || MyApplication.userInfo.aiChatCount > 0) {
            if (isBan && MyApplication.userInfo.isServerBanSwitchOn){
                return
            }
            // Resets the typing state before the checks, so a rejected send still leaves an empty
            // buffer.
            endIndex = 0
            isDisplayFinish = false
            aiAnswerBuffer.setLength(0)
            // Punctuation and whitespace matching sensitiveRegex are stripped before the word
            // check, so "a.b" is tested as "ab". The check only applies while the server ban
            // switch is on.
            if (SensitiveWordUtil.contains(
                    queryContent.replace(sensitiveRegex, "")
                ) && MyApplication.userInfo.isServerBanSwitchOn
            ) {
                reportViolationToServer()
                binding.editQuery.setText("")
                binding.editQuery.requestFocus()
                Toast.makeText(requireContext(), "您输入的问题中包含敏感词，请检查修改后尝试～", Toast.LENGTH_SHORT)
                    .show()
                isDisplayFinish = true
                responseStatus = ResponseStatus.FINISH
                return
            }

            if (MyApplication.userInfo.isVip) {
                // Lets VIP users pass the chatCount check below.
                chatCount = Int.MAX_VALUE
            }
            // Only a non-preset query with no free uses left is stopped here; a preset answer
            // bypasses the count.
            if (chatCount <= 0 && serverResponse.isBlank()) {
                isDisplayFinish = true
                responseStatus = ResponseStatus.FINISH
                toVipActivity()
                return
            }
            // This check applies only to the build flavor named here.
            if (!MyApplication.userInfo.hasRealName() && BuildConfig.FLAVOR == "huawei") {
                ToastUtil.showToast(requireContext(), "您还未进行实名认证")
                isDisplayFinish = true
                responseStatus = ResponseStatus.FINISH
                startActivity(Intent(requireContext(), LoginActivity::class.java))
                return
            }
            // activity?.let skips hiding the keyboard once the fragment is detached.
            activity?.let {
                hideKeyboard(it)
            }

            // WAITING makes each timer tick refresh the last item with REPLYING until the listener
            // answers.
            responseStatus = ResponseStatus.WAITING
            aiChatAdapter.isLoadingResult = true
            binding.editQuery.text.clear()
            val userMessage = Message(
                0L,
                AiChatAdapter.CHAT_MY,
                queryContent,
                roleId,
                System.currentTimeMillis()
            )
            serverResponseMessage = Message(
                0L,
                AiChatAdapter.CHAT_AI,
                "……",
                roleId,
                System.currentTimeMillis() + AiChatActivity.TIMEDIFFERENCE
            )
            if (isRefresh) {
                aiChatAdapter.addMessage(serverResponseMessage!!)
            } else {
                aiChatAdapter.addMessageList(listOf(userMessage, serverResponseMessage!!))
            }

            // For a preset answer the buffer is filled directly and the status becomes FINISH
            // while isDisplayFinish stays false, so the first timer tick starts typing it.
            if (serverResponse.isNotBlank()) {
                responseStatus = ResponseStatus.FINISH
                aiAnswerBuffer.append(serverResponse)
                serverResponseMessage?.content = aiAnswerBuffer.toString()
                isPrompt = false

            } else {
                // Only the current query is sent; the request includes no earlier messages.
                val queryMessage = BaiDuRequestMessage("user", queryContent)
                val queryList = listOf(queryMessage)
                xingHuoApiUtils?.startNewChat(queryList)
            }
            binding.scrollView.post {
                binding.scrollView.fullScroll(View.FOCUS_DOWN)
            }
            // itemCount - 1 is the AI placeholder that was just added.
            binding.rvMessage.smoothScrollToPosition(aiChatAdapter.itemCount - 1)
            // Starting the timer has no effect if it is already running.
            startWaitAiAnswer()

        } else {
            // This launch has no result launcher, so returning from it does not reload the user
            // info.
            VipLauncher(requireActivity())
                .launcherVip()
        }

    }

    /**
     * The dialog is built once and reused; its confirm action opens the login dialog only for
     * visitors. Showing it also clears the app-wide flag that asks for it.
     */
    private fun showHornDialog() {
        if (hornNoticeDialog == null) {
            hornNoticeDialog = AiHornNoticeDialog()
            hornNoticeDialog?.setOnConfirmAction {
                //跳转登录
                if (MyApplication.userInfo.isVisitor) { //为游客
                    showLoginDialog()
                }
            }
            hornNoticeDialog!!.isCancelable = false //不能取消
        }
        hornNoticeDialog?.show(parentFragmentManager, "AiChatFragment")
        MyApplication.isNeedShowHornDialog = false
    }

    /**
     * The dialog is built once. On confirm for a visitor, a provinceStatus of 1 takes the
     * LoginHelper path, and a cancel or failure there falls back to LoginActivity; any other value
     * opens LoginWxActivity.
     */
    private fun showLoginDialog() {
        if (logInDialog == null) {
            logInDialog = AiLogInDialog()
            logInDialog?.setOnConfirmAction {
                //跳转登录界面，未登录
                if (MyApplication.userInfo.isVisitor) { //为游客
                    if (MyApplication.userInfo.isVisitor) {
                        //跳转登录界面
                        if (MyApplication.userInfo != null) {
                            val systemConfig =
                                SharePreferenceUtils.getSystemConfigInfo(logInDialog!!.requireContext())
                            if (1 == systemConfig.provinceStatus) { //一键登录
                                val loginHelper =
                                    LoginHelper(logInDialog!!.requireActivity())
                                loginHelper.setLoginSuccessCallback {
 
                                }
                                loginHelper.setLoginCancelCallback {
                                    // Started from the dialog fragment, so the request code 200
                                    // result goes to the dialog, not to this fragment.
                                    logInDialog!!.startActivityForResult(Intent(logInDialog!!.requireContext(), LoginActivity::class.java), 200)
                                }
                                loginHelper.setLoginFailedCallback {
                                    logInDialog!!.startActivityForResult(Intent(logInDialog!!.requireContext(), LoginActivity::class.java), 200)
                                }
                                loginHelper.startLogin()
                            } else {
                                logInDialog!!.startActivity(
                                    Intent(
                                        logInDialog!!.activity,
                                        LoginWxActivity::class.java
                                    )
                                )
                            }
                        }
                    }
                }
            }
            logInDialog!!.isCancelable = true //可以取消
        }
        logInDialog?.show(parentFragmentManager, "AiLogInDialog")
    }

    /**
     * Sends the ID number and name. The reply is parsed as a JSON object, and the auth dialog is
     * dismissed on the UI thread only when "result" is the string "1".
     */
    private fun startAuth(name: String, idNumber: String) {
        ServerApi.postIdCardCheck(idNumber, name, object : OnResponseListener {
            override fun onSuccess(data: Any?) {
                // Assumes the success payload is a JSON string; any other type fails the cast.
                val json = data as String
                val parser = JsonParser()
                val rootObj = parser.parse(json).asJsonObject
                if (rootObj.get("result") != null && "1" == rootObj.get("result").asString) {    //实名认证
                    requireActivity().runOnUiThread {
                        authDialog?.dismiss()
                    }
                } else {
                    ToastUtil.showToast(requireContext(), "认证失败")
                }
            }

            override fun onError(code: String?, message: String?, data: String?) {

            }
        })

    }

    private fun startRefreshAnim() {
        val rotateAnimation = RotateAnimation(
            0f,
            360f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f
        )
        // A repeatCount of -1 spins the icon indefinitely, one turn per 500 ms, until the listener
        // calls clearAnimation.
        rotateAnimation.repeatCount = -1
        rotateAnimation.duration = 500
        binding.imgRefresh.startAnimation(rotateAnimation)
    }

    private fun hideKeyboard(activity: Activity) {
        // Focus is cleared first, then the keyboard is hidden using the edit field's window token.
        binding.editQuery.clearFocus()
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.editQuery.windowToken, 0)
    }

    /**
     * The lock is the fragment instance, the same lock the timer task uses before it cancels
     * itself.
     */
    @Synchronized
    private fun startWaitAiAnswer() {
        if (timer == null) {
            timer = Timer()
        } else {
            return
        }
        // Starts at once and repeats every 100 ms on the Timer's own thread, so every view change
        // is posted to the UI thread.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                // Three states: fully shown and idle stops the timer, WAITING refreshes the
                // loading item with REPLYING, and anything else types out the buffer.
                if (isDisplayFinish && responseStatus == ResponseStatus.FINISH) {
                    // The timer is nulled after cancel so the next startWaitAiAnswer can create a
                    // fresh one. Both run under startWaitAiAnswer's lock, after the check is made
                    // again, so a send that came in meanwhile keeps this timer.
                    synchronized(this@AiChatFragment) {
                        if (!isDisplayFinish || responseStatus != ResponseStatus.FINISH) return
                        timer?.cancel()
                        timer = null
                    }
                    activity?.runOnUiThread {
                        // Re-enables send only when the field already holds text.
                        binding.imgSend.isSelected = binding.editQuery.text.toString().isNotBlank()
                        // REPLY_FINISH goes to the last item and FLUSH_REFRESH to the item two
                        // before it, once the answer is fully shown.
                        aiChatAdapter.notifyItemChanged(aiChatAdapter.messageList.size - 1, AiChatAdapter.REPLY_FINISH)
                        aiChatAdapter.notifyItemChanged(aiChatAdapter.messageList.size - 3, AiChatAdapter.FLUSH_REFRESH)
                    }
                } else if (responseStatus == ResponseStatus.WAITING) {
                    activity?.runOnUiThread {
                        // The REPLYING payload goes to the last item, the placeholder, while the
                        // request is pending.
                        aiChatAdapter.notifyItemChanged(aiChatAdapter.messageList.size - 1, AiChatAdapter.REPLYING)
                    }
                } else {
                    // Example: with "Hello" in the buffer, ticks one to five show "H", "He" up to
                    // "Hello"; the sixth tick clamps endIndex to 5 and sets isDisplayFinish, and
                    // the next tick stops the timer.
                    endIndex++
                    // One copy of the buffer serves the clamp and the cut, since a send on the UI
                    // thread may clear the buffer between them.
                    val answer = aiAnswerBuffer.toString()
                    if (endIndex > answer.length) {
                        endIndex = answer.length
                        isDisplayFinish = true
                    }
                    val subString = answer.substring(0, endIndex)
                    activity?.runOnUiThread {

                        // The visible prefix is passed as the change payload for the last item.
                        aiChatAdapter.notifyItemChanged(aiChatAdapter.messageList.size - 1, subString)
                        binding.scrollView.post {
                            binding.scrollView.fullScroll(View.FOCUS_DOWN)
                        }
                        binding.rvMessage.smoothScrollToPosition(aiChatAdapter.itemCount - 1)
                    }

                }
            }
        }, 0, 100)
    }

    /**
     * Adds the out-of-uses notice as an AI message and clears the adapter's loading flag. It then
     * opens the VIP page through the result launcher with the extra "isNeedShowAd" set to true.
     */
    private fun toVipActivity() {
        val vipNoticeMessage = Message(
            0L,
            AiChatAdapter.CHAT_AI,
            "您的免费提问次数已用完，可订阅会员获取无限次提问次数",
            roleId,
            System.currentTimeMillis()
        )
        aiChatAdapter.isLoadingResult = false
        aiChatAdapter.addMessage(vipNoticeMessage)
        binding.scrollView.post {
            binding.scrollView.fullScroll(View.FOCUS_DOWN)
        }
        ToastUtil.showToast(context, "你的免费使用次数已用完")
        VipLauncher(requireActivity())
            .launcherVip(launcherVipActivity, "isNeedShowAd", true)
    }

    private fun updateBottomNoticeView() {
        val userInfo = MyApplication.userInfo
        // The ban path needs banTime to be set, still in the future, and the server switch on; it
        // returns early without recomputing chatCount.
        if (userInfo.banTime != null && System.currentTimeMillis() < userInfo.banTime!!.toLong() && MyApplication.userInfo.isServerBanSwitchOn) {
            binding.tvWarning.visibility = View.VISIBLE
            isBan = true
            binding.editQuery.setText("")
            binding.editQuery.hint = "您还处于禁言中～"
            binding.imgSend.isSelected = false
            binding.tvBottomNotice.visibility = View.VISIBLE
            val countDownTime: Long = userInfo.banTime!!.toLong() - System.currentTimeMillis()
            // One countdown at a time: a reload during the ban replaces the running one.
            banCountDownTimer?.cancel()
            banCountDownTimer = object : CountDownTimer(countDownTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Example: 3,725,000 ms left gives countDown 3725, hour 1, minute 2, second 5,
                    // shown as "01:02:05"; hours are taken modulo one day.
                    var countDown: Long = millisUntilFinished / 1000
                    var hour = ((countDown % (60 * 60 * 24)).toInt() / 3600).toLong()
                    var hourStr = hour.toString()
                    if (hour < 10) {
                        hourStr = "0$hour"
                    }
                    var minute = ((countDown % (60 * 60)).toInt() / 60).toLong()
                    var minuteStr = minute.toString()
                    if (minute < 10) {
                        minuteStr = "0$minute"
                    }
                    var second = (countDown % 60)
                    var secStr = second.toString()
                    if (second < 10) {
                        secStr = "0$second"
                    }
                    binding.tvBottomNotice.text = "解除禁言倒计时：$hourStr:$minuteStr:$secStr"
                    binding.tvBottomNotice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10F)
                }

                // Clears isBan and reloads the user info, which runs this method again and takes
                // the normal path once banTime has passed.
                override fun onFinish() {
                    isBan = false
                    getUserInfo()
                }
            }.start()
            return
        } else {
            binding.tvWarning.visibility = View.GONE
        }
        if (!MyApplication.userInfo.isVip) { //普通用户
            isVip = false
            binding.tvBottomNotice.visibility = View.VISIBLE
            // Reads aiChatCount or aiAssistantCount depending on roleId.
            chatCount = if (roleId <= 6) {         //聊天次数
                userInfo.aiChatCount
            } else {
                userInfo.aiAssistantCount
            }
        } else {
            isVip = true
            binding.tvBottomNotice.visibility = View.GONE
            chatCount = Integer.MAX_VALUE
        }
        // Negative counts from the server are shown and used as 0.
        if (chatCount < 0) {
            chatCount = 0
        }
        binding.tvBottomNotice.text = "免费使用$chatCount/1"
        binding.tvBottomNotice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
        binding.tvBottomNotice.visibility = View.GONE
    }

    /**
     * Replaces the global user info, recomputes the notice and count, and pushes the VIP status to
     * the adapter. Only the VIP-launcher result passes isFromChat, which resends the saved query
     * once the user is VIP.
     */
    private fun getUserInfo(isFromChat: Boolean = false) {
        ServerApi.getUserInfo(MyApplication.userId, object : OnResponseListener {
            override fun onSuccess(data: Any) {
                MyApplication.userInfo = data as UserInfo
                updateBottomNoticeView()
                isVip = MyApplication.userInfo.isVip
                aiChatAdapter.changeVipStatus(isVip)
                if (isVip && isFromChat && !mineQueryStr.isNullOrBlank()) {
                    sendMessageToAi(mineQueryStr)
                }
            }

            override fun onError(code: String, message: String, data: String) {
                ToastUtil.showToast(requireContext(), "服务端通信未知异常")
            }
        })
    }

    fun copyToClipboard(content: String) {
        val clipboard =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The legacy android.text.ClipboardManager's text setter replaces the clipboard content
        // with this plain text.
        clipboard.text = content
        ToastUtil.showToast(context, "已复制到剪切板")
    }

    /**
     * Example: 72 dp at density 3.0 gives 216 px; the result is truncated to an Int.
     */
    fun dp2px(dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            resources.displayMetrics
        ).toInt()
    }

    /**
     * Reads the role on the IO dispatcher, then on Main sends its prompt with its stored answer as
     * a preset response, so a non-blank answer needs no network call; roleId itself stays
     * unchanged.
     */
    fun queryRoleByRoleId(roleId: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            val aiWriteDataBase = AiWriteDatabase.getDatabase(MyApplication.getmInstance())
            val role = aiWriteDataBase.roleDao().getRoleById(roleId)
            withContext(Dispatchers.Main) {
                isPrompt = true
                mineQueryStr = role.prompt
                sendMessageToAi(mineQueryStr, false, role.answer)
            }
        }
    }
}
