/*
 * Runs a chat screen for one AI role, picked by the role_id extra: it loads the role and its saved
 * messages from the local database, sends questions to a streaming chat client and types each
 * reply out one character at a time. A send goes through quota, ban, sensitive-word and real-name
 * checks in sendMessageToAi, appends a question and a placeholder reply to the adapter, then
 * starts the request or uses the role's preset answer. Streamed chunks reach the XingHuoApiUtils
 * callback on the UI thread and are appended to aiAnswerBuffer, while a 100 ms Timer reveals that
 * buffer into the last list item. responseStatus and isDisplayFinish are shared by the sender, the
 * callback and the timer; together they gate the send button, the text watcher and when the timer
 * stops. Server calls refresh the cached user info, which redraws the free-use notice and the ban
 * countdown.
 */
package com.valvono.ai.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.CountDownTimer
import android.text.ClipboardManager
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.calsalix.basemvvm.base.BaseActivity
import com.calsalix.basemvvm.base.MvvmActivity
import com.valvono.ai.BR
import com.valvono.ai.BuildConfig
import com.valvono.ai.MyApplication
import com.valvono.ai.R
import com.valvono.ai.adapter.AiChatAdapter
import com.valvono.ai.adapter.TopLinearSmoothScroller
import com.valvono.ai.bean.BaiDuRequestMessage
import com.valvono.ai.bean.Message
import com.valvono.ai.bean.UserInfo
import com.valvono.ai.databinding.ActivityAiChatBinding
import com.valvono.ai.db.AiWriteDatabase
import com.valvono.ai.dialog.AiHornNoticeDialog
import com.valvono.ai.dialog.AuthDialog
import com.valvono.ai.dialog.FeedbackDialog
import com.valvono.ai.dialog.SeeAdOrVipDialog
import com.valvono.ai.interceptors.SeeAdOrVipListener
import com.valvono.ai.net.ServerApi
import com.valvono.ai.net.interceptors.OnResponseListener
import com.valvono.ai.utils.SensitiveWordUtil
import com.valvono.ai.utils.SharePreferenceUtils
import com.valvono.ai.utils.ToastUtil
import com.valvono.ai.utils.XingHuoApiUtils
import com.valvono.ai.viewmodel.AiChatViewModel
import com.valvono.ai.vip.LoginActivity
import com.valvono.ai.vip.VipLauncher
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AiChatActivity : MvvmActivity<ActivityAiChatBinding, AiChatViewModel>() {

    companion object{
        const val displayCharacterCount : Int = 1
        //内置角色ID为6
        const val INNER_CHAT_ROLE_ID = 6
        /**
         * Milliseconds added to the placeholder reply's createTime, so the reply is stamped 2 ms
         * after the question built in the same call.
         */
        const val TIMEDIFFERENCE = 2
    }
    /**
     * True while the role's opening prompt is being answered; onMessageFinishedAction then skips
     * reportAiTypeToServer, so the automatic opening is not reported as a use.
     */
    var isPrompt = false
    /**
     * Last question sent. Refresh, the ad dialog and a return from the VIP screen send it again,
     * so it is cleared where no resend is wanted.
     */
    var mineQueryStr = ""
    lateinit var aiChatAdapter : AiChatAdapter
    private var xingHuoApiUtils : XingHuoApiUtils? = null
    private var roleId = -1
    //服务器响应状态,用于提示用户等待AI回复完后再发送
    private var responseStatus = ResponseStatus.FINISH
    /**
     * Accumulates every streamed chunk of the current reply. It is appended on the main thread and
     * read by the timer thread, and cleared at the start of each send.
     */
    private val aiAnswerBuffer = StringBuffer()
    /**
     * How many characters of aiAnswerBuffer the timer has shown. It is reset only per send, so
     * later chunks continue typing from where the earlier ones stopped.
     */
    private var endIndex = 0
    /**
     * The placeholder reply that starts as "……". Its content is set here only for a preset answer;
     * streamed text goes to the adapter through updateServerMsg.
     */
    private var serverResponseMessage : Message? = null
    private var seeAdOrVipDialog : SeeAdOrVipDialog? = null
    /**
     * Remaining free uses for this role's kind, set in updateBottomNoticeView; Int.MAX_VALUE for
     * VIP users, and never below 0 after that method runs.
     */
    private var chatCount : Int = 0
    /**
     * False while the timer still has characters to reveal. The send button and the timer's stop
     * condition both require it to be true.
     */
    private var isDisplayFinish = true
    private var authDialog : AuthDialog? = null
    private var isVip = false

    var isBan: Boolean = false
    private var hornNoticeDialog: AiHornNoticeDialog? = null
    private var feedbackDialog: FeedbackDialog? = null
    /**
     * Result code 200 from the VIP screen reloads user info with isFromChat set, so a user who
     * just became VIP gets the pending question sent.
     */
    private val launcherVipActivity: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == 200){
            getUserInfo(true,it?.data?.getBooleanExtra("isNeedShowAd",false) ?: false)
        }
    }

    /**
     * Fetches the user, caches it in MyApplication, redraws the bottom notice and pushes the VIP
     * flag into the adapter. Only for a VIP user does it dismiss the ad dialog and, when called
     * from chat, resend mineQueryStr.
     */
    private fun getUserInfo(isFromChat : Boolean = false, isNeedShowAd : Boolean = false) {
        ServerApi.getUserInfo(MyApplication.getCurrentUserId(), object : OnResponseListener{
            override fun onSuccess(o: Any?) {
                val userInfo = o as UserInfo
                MyApplication.setUserInfo(userInfo)
                updateBottomNoticeView()
                isVip = userInfo.isVip
                aiChatAdapter.changeVipStatus(isVip)
                if (isVip) {
                    if (isFromChat) {
                        if(mineQueryStr.isNotBlank() && mineQueryStr.isNotEmpty()){
                            sendMessageToAi(mineQueryStr)
                        }
                    }
                    seeAdOrVipDialog?.dismissSuccessDialog()
                    seeAdOrVipDialog?.dismiss()
                }

            }

            override fun onError(code: String?, message: String?, data: String?) {
                ToastUtil.showToast(this@AiChatActivity, "服务端通信未知异常")
            }
        })
    }

    /**
     * 上报统计角色类
     * type 2 内置角色 3 用户自定义角色
     */
    private fun reportAiTypeToServer(){
        // VIP users are not counted. Otherwise roles with id up to INNER_CHAT_ROLE_ID are reported
        // as type 2, and all others as type 3.
        if (isVip) return
        ServerApi.reportAiTypeForUser(
            if (roleId <= INNER_CHAT_ROLE_ID) 2 else 3,
            object : OnResponseListener{
                override fun onSuccess(o: Any?) {
                    // Reloads user info so the decreased free count is shown and used by the next
                    // send.
                    getUserInfo()

                }
                override fun onError(code: String?, message: String?, data: String?) {}

            }
        )
    }

    /**
     * 上报违规
     */
    private fun reportViolationToServer(){
        ServerApi.reportViolation( object : OnResponseListener{
                override fun onSuccess(o: Any?) {
                    // Reloads user info so a ban set by the server shows as the countdown in
                    // updateBottomNoticeView.
                    getUserInfo()
                }
                override fun onError(code: String?, message: String?, data: String?) {}

            })
    }

    private fun saveMessageRecord(message: Message){
        // 异步保存聊天记录
        CoroutineScope(Dispatchers.IO).launch {
            AiWriteDatabase.getDatabase(MyApplication.getmInstance()).messageDao()
                .insertMessage(message)
        }
    }


    private fun seeAdOrBecomeVip(){
        // The dialog is created once and shown again on later calls. A finished ad resends the
        // pending question, and the VIP choice returns through launcherVipActivity.
        if (seeAdOrVipDialog == null){
            seeAdOrVipDialog = SeeAdOrVipDialog(context, object : SeeAdOrVipListener{
                override fun seeAdSuccess() {
                    sendMessageToAi(mineQueryStr)
                }

                override fun toVipAction() {
                    VipLauncher(this@AiChatActivity).launcherVip(launcherVipActivity)
                }
            })
        }
        seeAdOrVipDialog?.show()
    }

    internal fun sendMessageToAi(query: String, isRefresh : Boolean = false, presetAnswer: String = "") {
        // Non-VIP users with no aiChatCount left are sent to the VIP screen before any state is
        // reset, so a reply still being typed keeps going.
        if (!MyApplication.getUserInfo().isVip) {
            if(MyApplication.getUserInfo().aiChatCount <= 0){
                VipLauncher(this).launcherVip()
                return
            }
        }
        if (isBan && MyApplication.getUserInfo().isServerBanSwitchOn) return
        // Resets the typing state for a new reply: nothing shown, display not finished, buffer
        // empty.
        endIndex = 0
        isDisplayFinish = false
        aiAnswerBuffer.setLength(0)
        // Characters matched by sensitiveRegex are stripped first, so a word split by those
        // characters still matches.
        if (SensitiveWordUtil.contains(sensitiveRegex.replace(query,"")) && MyApplication.getUserInfo().isServerBanSwitchOn){
            // The violation report reloads user info, which can start the ban countdown. Both
            // flags are restored after the input is cleared so the user can send again.
            reportViolationToServer()
            mViewDataBinding.editQuery.setText("")
            mViewDataBinding.editQuery.requestFocus()
            Toast.makeText(
                this,
                "您输入的问题中包含敏感词，请检查修改后尝试～",
                Toast.LENGTH_SHORT
            )
                .show()
            isDisplayFinish = true
            responseStatus = ResponseStatus.FINISH
            return
        }
        if (MyApplication.getUserInfo().isVip){
            // VIP users are never stopped by the chatCount check below.
            chatCount = Int.MAX_VALUE
        }
        // A preset answer needs no server call, so it is shown even when chatCount is 0.
        if (chatCount <=0 && presetAnswer.isBlank()){
            isDisplayFinish = true
            responseStatus = ResponseStatus.FINISH
            toVipActivity()
            return
        }

        //对huawei特殊处理
        if (!MyApplication.getUserInfo().hasRealName() && BuildConfig.FLAVOR == "huawei"){
            ToastUtil.showToast(this,"您还未进行实名认证")
            isDisplayFinish = true
            responseStatus = ResponseStatus.FINISH
            startActivity(Intent(this@AiChatActivity, LoginActivity::class.java))
            return
        }
        // WAITING makes the timer show the REPLYING state until the first chunk arrives, and keeps
        // the send button disabled.
        responseStatus = ResponseStatus.WAITING
        aiChatAdapter.isLoadingResult = true
        mViewDataBinding.editQuery.text.clear()
        // The question is stamped first; the placeholder reply gets TIMEDIFFERENCE more
        // milliseconds.
        val queryMsg = Message(0, AiChatAdapter.CHAT_MY, query, roleId, System.currentTimeMillis())
        serverResponseMessage = Message(0, AiChatAdapter.CHAT_AI, "……", roleId, System.currentTimeMillis() + TIMEDIFFERENCE)
        //2.1 如果是重新请求，只添加接收消息
        if (isRefresh) aiChatAdapter.addMessage(serverResponseMessage!!)
        else {
            //2.2 如果不是重新请求 先添加消息内容 然后将用户提问消息保存数据库
            aiChatAdapter.addMessageList(listOf(queryMsg, serverResponseMessage!!))
            saveMessageRecord(queryMsg)
        }

        // Preset path: FINISH together with isDisplayFinish = false lets the timer type out the
        // preset text at once, and the reply is saved right away without waiting for the adapter.
        if (!presetAnswer.isBlank()){
            responseStatus = ResponseStatus.FINISH
            aiAnswerBuffer.append(presetAnswer)
            serverResponseMessage!!.content = aiAnswerBuffer.toString()
            isPrompt = false
            saveMessageRecord(serverResponseMessage!!)
        }else{
            // Only the current question is sent, with no earlier messages as context.
            val chatMessage = BaiDuRequestMessage("user", query)
            xingHuoApiUtils?.startNewChat(arrayListOf(chatMessage))
        }
        // Scrolls to the placeholder, then starts the typing timer; startWaitAiAnswer does nothing
        // if a timer is already running.
        mViewDataBinding.rvChat.smoothScrollToPosition(aiChatAdapter.itemCount - 1)
        startWaitAiAnswer()
    }

    /**
     * Sends name and ID number for checking. Success is a JSON body whose "result" field is the
     * string "1"; only then is the auth dialog closed on the UI thread.
     */
    private fun startAuth(name: String, idCard: String) {
        ServerApi.postIdCardCheck(idCard, name, object : OnResponseListener {
            override fun onSuccess(o: Any?) {
                val s = o as String
                val responseObject = JsonParser().parse(s).asJsonObject
                if (responseObject["result"] != null && "1" == responseObject["result"].asString) {
                    // 成功回调
                    runOnUiThread {
                        authDialog?.dismiss()
                    }
                } else {
                    ToastUtil.showToast(this@AiChatActivity, "认证失败")
                }
            }

            override fun onError(code: String?, message: String?, data: String?) {}
        })
    }



    /**
     * One-character class of ASCII and full-width punctuation plus space, tab and newline. replace
     * removes every match, so "a, b" is checked as "ab".
     */
    val sensitiveRegex = "[\\n`~!\t@#\$%^&*()+=|{}':;',[\\\\].<>/?~！@#￥%……&*()——+|{}‘；：”“’。， 、？]".toRegex()
    /**
     * Converts the adapter's history into request messages: the user's own items become "user" and
     * all other items "assistant". The last item is skipped because it is the placeholder reply.
     */
    private fun startChatWithContext(query : String): ArrayList<BaiDuRequestMessage> {
        val messageList = ArrayList<BaiDuRequestMessage>()
        aiChatAdapter.messageList.forEachIndexed { index, message ->
            //不携带最后一条消息
            if (index != aiChatAdapter.messageList.size - 1){
                val role = if (message.type == AiChatAdapter.CHAT_MY) "user" else "assistant"
                messageList.add(BaiDuRequestMessage(role, message.content))
            }
        }
        return messageList
    }

    /**
     * Spins the refresh icon endlessly around its centre, one turn every 500 ms, until the client
     * callback calls clearAnimation.
     */
    private fun startRefreshAnim(){
        val rotateAnimation =
            RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
        rotateAnimation.repeatCount = -1
        rotateAnimation.duration = 500
        mViewDataBinding.imgRefresh.startAnimation(rotateAnimation)
    }
    private var timer: Timer? = null
    private var banCountDownTimer: CountDownTimer? = null
    /**
     * Types the answer out on a background Timer every 100 ms. The null check keeps it to one
     * timer at a time. View updates go through runOnUiThread because run() is not on the main
     * thread. Once display and response are both finished, the timer is cancelled on the main
     * thread, unless a chunk or a new send has come since.
     */
    private fun startWaitAiAnswer(){
        if (timer == null){
            timer = Timer()
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    if(isDisplayFinish && responseStatus == ResponseStatus.FINISH){
                        runOnUiThread {
                            if (!isDisplayFinish || responseStatus != ResponseStatus.FINISH) return@runOnUiThread
                            timer?.cancel()
                            timer = null
                            mViewDataBinding.imgSend.isSelected =
                                mViewDataBinding.editQuery.text.toString().isNotBlank()
                            aiChatAdapter.notifyItemChanged(aiChatAdapter.messageList.size - 1, AiChatAdapter.REPLY_FINISH)
                            // Three from the end: when a question and a reply were appended last,
                            // this is the item just before the question.
                            aiChatAdapter.notifyItemChanged(aiChatAdapter.messageList.size - 3, AiChatAdapter.FLUSH_REFRESH)
                        }
                        return
                    }else if(responseStatus == ResponseStatus.WAITING){
                        runOnUiThread {
                            aiChatAdapter.notifyItemChanged(aiChatAdapter.messageList.size - 1, AiChatAdapter.REPLYING)
                        }
                        return
                    }
                    endIndex++
                    // A copy, since a new send may clear the buffer during this tick.
                    val answer = aiAnswerBuffer.toString()
                    // Capping stops substring from going out of range. For answer "abc" with
                    // endIndex 3, the next tick gives 4, which becomes 3 and marks display
                    // finished; a new chunk clears that flag and typing goes on from 3.
                    if (endIndex > answer.length) {
                        endIndex = answer.length
                        isDisplayFinish = true
                    }
                    val substring = answer.substring(0, endIndex)
                    runOnUiThread {
                        aiChatAdapter.notifyItemChanged(aiChatAdapter.messageList.size - 1,substring)
                        mViewDataBinding.rvChat.smoothScrollToPosition(aiChatAdapter.itemCount - 1)
                    }
                }
            },0, 100)
        }
    }

    /**
     * Appends an AI notice that free questions are used up. It is not saved to the database, and
     * it stops the loading state. The scroll is posted so it runs after the new item is laid out,
     * and the VIP screen is opened with isNeedShowAd set.
     */
    private fun toVipActivity(){
        val message = Message(
            0,
            AiChatAdapter.CHAT_AI,
            "您的免费提问次数已用完，可订阅会员获取无限次提问次数",
            roleId,
            System.currentTimeMillis()
        )
        aiChatAdapter.isLoadingResult = false
        aiChatAdapter.addMessage(message)
        mViewDataBinding.rvChat.post {
            mViewDataBinding.rvChat.smoothScrollToPosition(aiChatAdapter.itemCount - 1)
        }
        ToastUtil.showToast(context, "你的免费使用次数已用完")
        VipLauncher(this).launcherVip(
            launcherVipActivity,
            "isNeedShowAd",true
        )
    }

    /**
     * Either shows the ban countdown or sets chatCount and the free-use text; isBan and isVip are
     * set here for the rest of the screen.
     */
    private fun updateBottomNoticeView(){
        val userInfo = MyApplication.getUserInfo()
        // The ban branch needs a future banTime and the server's ban switch turned on.
        if (userInfo.banTime != null && System.currentTimeMillis() < userInfo.banTime
            && MyApplication.getUserInfo().isServerBanSwitchOn){
            mViewDataBinding.tvWarning.visibility = View.VISIBLE
            mViewDataBinding.editQuery.setText("")
            mViewDataBinding.editQuery.hint = "您还处于禁言中～"
            mViewDataBinding.imgSend.isSelected = false
            isBan = true
            mViewDataBinding.tvBottomNotice.visibility = View.VISIBLE
            // Counts down the rest of the ban in steps of one second.
            val countDownTimer = object : CountDownTimer(userInfo.banTime - System.currentTimeMillis(), 1000) {

                override fun onTick(millisUntilFinished: Long) {
                    var temp = millisUntilFinished / 1000
                    // Hours are taken within the day. For 90061 s left: 90061 % 86400 = 3661 gives
                    // hour 01; 90061 % 3600 / 60 gives minute 01; 90061 % 60 gives second 01, so
                    // the text is 01:01:01.
                    val dayTemp = temp % (24 * 60 * 60)

                    val hourTemp = dayTemp / (60 * 60)
                    var hourStr = hourTemp.toString()
                    if (hourTemp < 10) {
                        hourStr = "0$hourTemp"
                    }
                    val minuteTemp = temp % (60 * 60) / 60
                    var minuteStr = minuteTemp.toString()
                    if (minuteTemp < 10) {
                        minuteStr = "0$minuteTemp"
                    }
                    temp %= 60
                    var secondStr = temp.toString()
                    if (temp < 10) {
                        secondStr = "0$secondStr"
                    }

                    mViewDataBinding.tvBottomNotice.text = "解除禁言倒计时：$hourStr:$minuteStr:$secondStr"
                    mViewDataBinding.tvBottomNotice.setTextSize(TypedValue.COMPLEX_UNIT_SP,10f)
                }

                override fun onFinish() {
                    isBan = false
                    // Reloads user info, which calls this method again and, with the ban over,
                    // takes the else branch.
                    getUserInfo()
                }

            }
            // Only one countdown runs: the old one is cancelled before the new one starts.
            banCountDownTimer?.cancel()
            banCountDownTimer = countDownTimer
            countDownTimer.start()
        }else{
            mViewDataBinding.tvWarning.visibility = View.GONE
            if (!userInfo.isVip){
                isVip = false
                mViewDataBinding.tvBottomNotice.visibility = View.VISIBLE
                // Built-in roles (id up to INNER_CHAT_ROLE_ID) use aiChatCount; custom roles use
                // aiAssistantCount.
                chatCount =
                    if (roleId <= INNER_CHAT_ROLE_ID) userInfo.aiChatCount else userInfo.aiAssistantCount
            }else{
                isVip = true
                mViewDataBinding.tvBottomNotice.visibility = View.GONE
                chatCount = Int.MAX_VALUE
            }
            if (chatCount < 0){
                chatCount = 0
            }

            val builder = "免费使用$chatCount/$displayCharacterCount"
            mViewDataBinding.tvBottomNotice.text = builder
            mViewDataBinding.tvBottomNotice.setTextSize(TypedValue.COMPLEX_UNIT_SP,12f)
            mViewDataBinding.tvBottomNotice.visibility =
                if (chatCount <= 0 || isVip) View.GONE else View.VISIBLE
            mViewDataBinding.tvBottomNotice.visibility = View.GONE
        }


    }


    /**
     * WAITING means a request was sent and no chunk has arrived. FINISH is set both when idle and
     * once chunks are streaming, so it is only "done" together with isDisplayFinish.
     */
    enum class ResponseStatus{
        WAITING,
        REPLYING,
        FINISH
    }

    /**
     * Uses the android.text ClipboardManager, whose text property holds plain text only.
     */
    fun copyToClipboard(content: String) {
        val clipboard = context.
        getSystemService(Context.CLIPBOARD_SERVICE)
                as ClipboardManager
        clipboard.text = content
        ToastUtil.showToast(context, "已复制到剪切板")
    }

    override fun getBindingVariable(): Int = BR.aiChatViewModel


    override fun getLayoutId(): Int = R.layout.activity_ai_chat

    override fun enableToolbar(): Boolean = false

    /**
     * Loads the role and its history on an IO coroutine and touches views only on Main.
     */
    override fun initData() {
        // 异步读取数据
        CoroutineScope(Dispatchers.IO).launch {
            val roleInfo =
                AiWriteDatabase.getDatabase(MyApplication.getmInstance()).roleDao().getRoleById(roleId)
            val messages = AiWriteDatabase.getDatabase(MyApplication.getmInstance()).messageDao()
                .getMessageByRoleId(roleId)
            withContext(Dispatchers.Main) {
                mViewDataBinding.tvTitle.text = roleInfo.name
                // With no history, the role's stored prompt and answer are sent as a preset
                // exchange, so the opening appears without a server request.
                if (messages.isEmpty()) {
                    isPrompt = true
                    mineQueryStr = roleInfo.prompt
                    sendMessageToAi(mineQueryStr,false,roleInfo.answer)
                } else {
                    isPrompt = false
                    aiChatAdapter.setMessages(messages)
                    // Posted so the scroll runs after the RecyclerView has laid out the new list.
                    mViewDataBinding.rvChat.post {
                        mViewDataBinding.rvChat.smoothScrollToPosition(aiChatAdapter.itemCount - 1)
                    }
                }
            }
        }
    }

    override fun initListener() {
        super.initListener()
        mViewDataBinding.imgSend.setOnClickListener {
            // A send is allowed only after the last reply is fully typed. imgSend.isSelected acts
            // as the button's enabled state, kept up by the text watcher.
            if (isDisplayFinish && responseStatus == ResponseStatus.FINISH){
                if (!mViewDataBinding.imgSend.isSelected) return@setOnClickListener
                val query = mViewDataBinding.editQuery.text.toString()
                if (query.isBlank() || query.isEmpty()) return@setOnClickListener
                mineQueryStr = query
                sendMessageToAi(query)
            }
            else {
                ToastUtil.showToast(context, "请等待Ai回答完成哦~")
                mViewDataBinding.imgSend.isSelected = false
            }
        }

        mViewDataBinding.tvNotice.setOnClickListener {
            // The dialog is made once, cannot be dismissed by tapping outside, and showing it
            // clears the app-wide flag for showing it.
            if(hornNoticeDialog == null){
                hornNoticeDialog = AiHornNoticeDialog()
                hornNoticeDialog?.isCancelable = false
            }
            hornNoticeDialog?.show(supportFragmentManager, "AiChatFragment")
            MyApplication.isNeedShowHornDialog = false
        }
        mViewDataBinding.back.setOnClickListener {
            finish()
        }
        mViewDataBinding.imgRefresh.setOnClickListener {
            // The refresh icon is selected only after a failed request (type -1), and a new chunk
            // deselects it.
            if (!mViewDataBinding.imgRefresh.isSelected) return@setOnClickListener
            if (mineQueryStr.isNotBlank() && mineQueryStr.isNotEmpty()){
                ToastUtil.showToast(context, "消息刷新中，请稍后…")
                startRefreshAnim()
                // isRefresh appends only a new placeholder reply, because the question is already
                // in the list.
                sendMessageToAi(mineQueryStr,true)
            }
        }

        mViewDataBinding.tvWarning.setOnClickListener {
            startActivity(Intent(this@AiChatActivity, AiWarningActivity::class.java))
        }

        // On API 30 and above the window does not resize for the keyboard (see initView), so the
        // send bar and divider are moved up instantly by the keyboard height plus the navigation
        // bar height.
        if (Build.VERSION.SDK_INT >= 30) {
            ViewCompat.setOnApplyWindowInsetsListener(
                mViewDataBinding.root
            ) { v, insets ->
                val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                val imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())

                //controllableInsets
                val controllable = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

                if (imeVisible) {
                    mViewDataBinding.clSend.animate()
                        .translationY(-(imeHeight + controllable).toFloat()).setDuration(0).start()
                    mViewDataBinding.divided.animate()
                        .translationY(-(imeHeight + controllable).toFloat()).setDuration(0).start()
                }else {
                    mViewDataBinding.clSend.animate().translationY(0f).setDuration(0).start()
                    mViewDataBinding.divided.animate().translationY(0f).setDuration(0).start()
                }

                // Returned unconsumed, so child views still receive the insets.
                insets
            }
        }
    }

    override fun initView() {
        if (Build.VERSION.SDK_INT >= 30) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
        // The screen cannot work without a role, so a missing extra closes it at once.
        roleId = intent.getIntExtra("role_id", -1)
        if (roleId == -1){
            Log.d(BaseActivity.TAG, "initView: 未获取到正确的Role_Id")
            finish()
            return
        }

        mViewDataBinding.tvNotice.ellipsize = TextUtils.TruncateAt.MARQUEE
        // A MARQUEE TextView only scrolls while it is selected.
        mViewDataBinding.tvNotice.isSelected = true
        updateBottomNoticeView()
        //Recycle View初始化
        val linearSmoothScroller = TopLinearSmoothScroller(context)
        // After the default smooth scroll starts, startSmoothScroll replaces it with
        // TopLinearSmoothScroller aimed at the same position.
        val linearLayoutManager = object : LinearLayoutManager(context, VERTICAL, false){
            override fun smoothScrollToPosition(
                recyclerView: RecyclerView,
                state: RecyclerView.State,
                position: Int
            ) {
                super.smoothScrollToPosition(recyclerView, state, position)
                linearSmoothScroller.targetPosition = position
                startSmoothScroll(linearSmoothScroller)
            }
        }
        isVip = MyApplication.getUserInfo().isVip
        aiChatAdapter = AiChatAdapter(this, ArrayList(),isVip).apply {
            // Runs when a reply is done. The opening prompt is not reported; after that, every
            // reply is. The reply is saved with its createTime reset to now.
            onMessageFinishedAction = {
                if (!isPrompt){
                    reportAiTypeToServer()
                }
                isPrompt = false
                //将回复消息的创建时间设为保存到数据库时的时间
                it.createTime = System.currentTimeMillis()
                saveMessageRecord(it)
            }
            // Forces both done flags, so the timer stops on its next tick and sending is allowed
            // again.
            onBeyondCharacterAction = {
                isDisplayFinish = true
                responseStatus = ResponseStatus.FINISH
            }
            // With no free uses left, the given text is kept as the pending question and the VIP
            // notice is shown. Otherwise mineQueryStr is resent first, and the adapter's text only
            // if that is blank.
            onRefreshAction = refresh@{
                if (chatCount <= 0){
                    mineQueryStr = it
                    toVipActivity()
                    return@refresh
                }
                if (mineQueryStr.isNotBlank() && mineQueryStr.isNotEmpty()){
                    sendMessageToAi(mineQueryStr,true)
                }else{
                    if (it.isNotBlank() && it.isNotEmpty()){
                        sendMessageToAi(it,true)
                    }
                }
            }

            // Non-VIP users copying more than 400 characters are sent to the VIP screen when the
            // system config value is 0; all other copies go to the clipboard.
            onCopyAction = copy@{
                if(it.length > 400 && !this.isVip
                    && SharePreferenceUtils.getSystemConfigInfo(this@AiChatActivity).value == 0) {
                    VipLauncher(this@AiChatActivity)
                        .launcherVip(launcherVipActivity)
                    return@copy
                }
                copyToClipboard(it)
                }

            // Like and unlike share one FeedbackDialog, which is created on first use.
            onLikeAction = {
                if (feedbackDialog == null) {
                    feedbackDialog = FeedbackDialog(this.context)
                }
                feedbackDialog?.showLike()
            }

            onUnlikeAction = {
                if (feedbackDialog == null) {
                    feedbackDialog = FeedbackDialog(this.context)
                }
                feedbackDialog?.showNotLike()
            }

            // Clears the pending question, so returning as VIP does not resend anything from
            // getUserInfo.
            onBecomeVipAction = {
                mineQueryStr = ""
                VipLauncher(this@AiChatActivity).launcherVip(launcherVipActivity)
            }
        }
        mViewDataBinding.rvChat.layoutManager = linearLayoutManager
        mViewDataBinding.rvChat.adapter = aiChatAdapter
        // Client callback, moved to the UI thread. Type -1 is a failure and type 0 is a streamed
        // chunk; other types are ignored.
        xingHuoApiUtils = XingHuoApiUtils(context) { type, finishReason, content ->
                runOnUiThread {
                    when(type){
                        -1 ->{
                            // isDisplayFinish stays false, so the timer's next tick finds an empty
                            // buffer, caps endIndex at 0, marks display finished and then stops.
                            responseStatus = ResponseStatus.FINISH
                            mViewDataBinding.imgRefresh.clearAnimation()
                            mViewDataBinding.imgRefresh.isSelected = true
                            ToastUtil.showToast(context, "服务器未知错误~，请稍后再试")
                            mViewDataBinding.rvChat.post {
                                // Posted so the placeholder is removed after any pending layout
                                // pass.
                                aiChatAdapter.deleteServerResponse()
                            }
                        }
                        0 ->{
                            mViewDataBinding.imgRefresh.clearAnimation()
                            mViewDataBinding.imgRefresh.isSelected = false
                            aiAnswerBuffer.append(content)
                            isDisplayFinish = false
                            // FINISH together with isDisplayFinish = false lets the timer keep
                            // typing out what has been appended; a timer that stopped at the end
                            // of the earlier chunks is started again.
                            responseStatus = ResponseStatus.FINISH
                            val answer = aiAnswerBuffer.toString()
                            // The adapter gets the whole text received so far, while the timer
                            // keeps revealing it a character at a time.
                            aiChatAdapter.updateServerMsg(answer)
                            startWaitAiAnswer()
                        }
                    }
                }
            }
        mViewDataBinding.editQuery.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // While banned (with the server switch on), the send button stays off and the hint
            // shows the ban. Otherwise it is enabled only with text present and no request waiting
            // for its first chunk.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (isBan && MyApplication.getUserInfo().isServerBanSwitchOn) {
                        mViewDataBinding.imgSend.isSelected = false
                        mViewDataBinding.editQuery.hint = "您还处于禁言中～"
                    }else {
                        mViewDataBinding.imgSend.isSelected =
                            s.isNotEmpty() && responseStatus == ResponseStatus.FINISH
                    }
                }
            }

        })
    }

    /**
     * Stops the typing timer and the ban countdown so they no longer post updates after
     * destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        timer = null
        banCountDownTimer?.cancel()
    }

    override fun getViewModel(): AiChatViewModel =  provideViewModel(AiChatViewModel::class.java)

}
