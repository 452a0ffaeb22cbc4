/*
 * Shows a VIP renewal screen: it loads the package list from the server, picks one package from
 * the user's firstInterest flag and pays through Alipay when its app resolves, otherwise through
 * WeChat when installed. Alipay results come back from a worker thread as mHandler message 1, and
 * WeChat results arrive as an EB_PayResult event; both paths then run the same success handling.
 * After a successful payment a visitor account goes through LoginHelper first, while other users
 * just reload their profile. Exits started by this code go through quitVipActivity, which opens
 * MainActivity for guide launches or returns result 201.
 */
package com.valvono.ai.vip

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.alipay.sdk.app.PayTask
import com.valvono.ai.MainActivity
import com.valvono.ai.MyApplication
import com.valvono.ai.R
import com.valvono.ai.activity.WebViewActivity
import com.valvono.ai.bean.EB_PayResult
import com.valvono.ai.bean.EB_UpdateUserInfo
import com.valvono.ai.bean.OrderInofBean
import com.valvono.ai.bean.PayResult
import com.valvono.ai.bean.UserInfo
import com.valvono.ai.bean.VipPackageBean
import com.valvono.ai.databinding.ActivityRenewalVipBinding
import com.valvono.ai.net.ServerApi
import com.valvono.ai.net.interceptors.OnResponseListener
import com.valvono.ai.utils.JsonParser
import com.valvono.ai.utils.ToastUtil
import com.valvono.ai.utils.Utils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONException

class VipRenewalActivity : AppCompatActivity() {
    companion object {
        const val TAG = "VipRenewalActivity"
    }

    /**
     * Set in onCreate; the currentVipPackageInfo setter writes to it, so that property must not be
     * assigned before onCreate runs.
     */
    lateinit var binding: ActivityRenewalVipBinding
    /**
     * Read from the "isGuide" extra in initView; decides whether quitVipActivity opens
     * MainActivity or just returns a result.
     */
    private var isFromGuide = false

    /**
     * Replaced wholesale on each successful getSignMember; elements that fail to parse are left
     * out.
     */
    val vipInfos: MutableList<VipPackageBean> = mutableListOf()

    /**
     * Each assignment refreshes the price and description views; null shows empty prices, and
     * underscores in copyDescription become line breaks, so "a_b" shows as two lines.
     */
    var currentVipPackageInfo: VipPackageBean? = null
        set(value) {
            field = value
            binding.originPrice.text =
                "原价：${field?.originalPriceOne ?: ""}"
            binding.price.text = "${field?.todayPriceOne ?: ""}"
            binding.desc.text = field?.copyDescription?.replace("_", "\n")
        }

    /**
     * Built without a Looper argument, so it binds to the thread creating the activity (the main
     * thread); handleMessage therefore touches the UI even though payV2 runs on a worker thread.
     */
    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    // 获取支付宝 SDK 返回的的信息
                    @Suppress("UNCHECKED_CAST") val payResult: PayResult =
                        PayResult(msg.obj as Map<String?, String?>)
                    val resultStatus = payResult.resultStatus
                    // 同步返回的结果信息
                    val result = payResult.result

                    //判断返回结果，9000即为支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        EventBus.getDefault().post(EB_UpdateUserInfo(true))
                        ToastUtil.showToast(this@VipRenewalActivity, "支付成功！")

                        // A visitor is logged in first: success reloads the profile and closes,
                        // while failure or cancel refreshes the cached profile in the background
                        // and opens LoginActivity, whose return is handled by launcherActivity.
                        if (MyApplication.getUserInfo().isVisitor) {
                            val loginHelper = LoginHelper(this@VipRenewalActivity)
                            loginHelper.setLoginSuccessCallback {
                                getUserInfo()
                            }
                            loginHelper.setLoginFailedCallback {
                                Log.d("zyz", ": loginFailedCallback ")
                                refreshUserInfo()
                                val intent = Intent(this@VipRenewalActivity, LoginActivity::class.java)
                                launcherActivity.launch(intent)
                            }
                            loginHelper.setLoginCancelCallback {
                                Log.d("zyz", ": loginFailedCallback ")
                                refreshUserInfo()
                                val intent = Intent(this@VipRenewalActivity, LoginActivity::class.java)
                                launcherActivity.launch(intent)
                            }
                            loginHelper.startLogin()
                        } else {
                            getUserInfo()
                        }

                    } else {
                        // Any other status, including a user cancel, is treated as failure and
                        // leaves the screen.
                        ToastUtil.showToast(this@VipRenewalActivity, "支付失败")
                        quitVipActivity()
                    }
                }
            }
        }
    }

    /**
     * Registered as a property initializer so registration happens before the activity is started,
     * as the Activity Result API requires; whatever LoginActivity returns,
     * VipLauncher.upVipGrantAmount runs and the screen closes.
     */
    val launcherActivity: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback { result ->
            Log.d("zyz", ": launcherActivity $result")
            VipLauncher.upVipGrantAmount()
            quitVipActivity()
        })


    /**
     * Fetches the package list; on error only a toast is shown and currentVipPackageInfo stays
     * null, so the pay button keeps reporting that member info could not be loaded.
     */
    private fun getSignMember() {
        ServerApi.getSignMember(object : OnResponseListener {
            override fun onError(code: String?, msg: String?, data: String?) {
                Log.d(TAG, "onError: code:$code message:$msg")
                ToastUtil.showToast(this@VipRenewalActivity, msg)
            }

            override fun onSuccess(data: Any?) {
                val jsonArray = data as JSONArray?
                jsonArray?.let {
                    // Cleared before re-adding so repeated calls do not duplicate packages.
                    vipInfos.clear()
                    for (i in 0 until it.length()) {
                        try {
                            it.getJSONObject(i).let {
                                val vipPackageBean =
                                    JsonParser.fromJson(it.toString(), VipPackageBean::class.java)
                                vipInfos.add(vipPackageBean)

                            }
                        } catch (exception: JSONException) {
                            Log.d(TAG, "json 解析错误：$jsonArray")
                            exception.printStackTrace()
                        }
                    }
                    // Selection has to follow parsing because refreshPackageInfo reads vipInfos.
                    refreshPackageInfo()
                    vipInfos.forEach {
                        Log.d(TAG, "getSignMember : vipInfo:$it")
                    }
                }
            }

        })
    }

    /**
     * Reloads the profile after payment; both outcomes set result 201 and close, success first
     * caching the new UserInfo in MyApplication.
     */
    fun getUserInfo() {
        ServerApi.getUserInfo(MyApplication.getCurrentUserId(), object : OnResponseListener {
            override fun onError(code: String, message: String, data: String) {

                setResult(201)
                quitVipActivity()
            }

            override fun onSuccess(data: Any) {
                MyApplication.setUserInfo(data as UserInfo)

                setResult(201)
                quitVipActivity()
            }
        })

    }


    private fun initView() {
        // Registered before any payment can start so a WeChat EB_PayResult reaches this screen;
        // undone in onDestroy.
        EventBus.getDefault().register(this)
        isFromGuide = intent.getBooleanExtra("isGuide", false)

        //中划线
        binding.originPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG

        // When no Alipay app resolves, the renewal protocol link and its joining text are hidden;
        // the VIP protocol link stays.
        if(!allowAlipay()) {
            binding.renewalProtocolAnd.visibility = View.GONE
            binding.renewalProtocol.visibility = View.GONE
        }

        // Asynchronous; until it succeeds currentVipPackageInfo is null and the click handler
        // below refuses to pay.
        getSignMember()
        binding.back.setOnClickListener {
            quitVipActivity()
        }

        binding.vipProtocol.setOnClickListener {
            WebViewActivity.goWebView(this, 2)
        }

        binding.renewalProtocol.setOnClickListener {
            WebViewActivity.goWebView(this, 3)
        }

        binding.pay.startAnimation(
            AnimationUtils.loadAnimation(
                this,
                R.anim.scale_become_vip
            )
        )

        binding.pay.setOnClickListener {
            if (currentVipPackageInfo == null) {
                ToastUtil.showToast(this@VipRenewalActivity, "获取会员信息失败,请稍后再试")
            } else {
                startPayMember()
            }
        }
    }

    /**
     * Resolves an implicit VIEW intent for the alipays scheme; a null component means no installed
     * activity handles it.
     */
    private fun isAliPayInstalled(context: Context): Boolean {
        val uri = Uri.parse("alipays://platformapi/startApp")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val componentName = intent.resolveActivity(context.packageManager)
        return componentName != null
    }

    private fun onBack() {
        quitVipActivity()
    }

    /**
     * Guide launches go on to MainActivity; other launches hand result 201 back to the caller
     * before finishing.
     */
    private fun quitVipActivity() {
        if (isFromGuide) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else {
            setResult(201)
            finish()
        }
    }

    /**
     * Same request as getUserInfo but keeps the screen open and ignores errors; used when the
     * visitor login falls back to LoginActivity.
     */
    fun refreshUserInfo() {
        ServerApi.getUserInfo(MyApplication.getCurrentUserId(), object : OnResponseListener {
            override fun onError(code: String, message: String, data: String) {
            }

            override fun onSuccess(data: Any) {
                MyApplication.setUserInfo(data as UserInfo)
            }
        })
    }

    private fun startPayMember() {
        pay()
    }

    fun allowAlipay(): Boolean {
        return isAliPayInstalled(this)
    }

    fun allowWx(): Boolean {
        // Asks the shared WeChat API object whether the WeChat app is installed.
        return (MyApplication.api as IWXAPI).isWXAppInstalled
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d(
            TAG,
            "onActivityResult: $requestCode == $resultCode "
        )
        // Only result codes 200 and 202 grant the VIP amount and close; any other code leaves the
        // screen open.
        if (resultCode == 200 || resultCode == 202) {
            VipLauncher.upVipGrantAmount()
            quitVipActivity()
        }
    }

    /**
     * Back routes through quitVipActivity, so a guide launch still lands on MainActivity.
     */
    override fun onBackPressed() {
        onBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.setActivityBarStyle(this)
        binding = ActivityRenewalVipBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * WeChat payment outcome delivered on the main thread; code 0 is success and every other code
     * is failure, mirroring the Alipay handling in mHandler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(payResult: EB_PayResult) {
        Log.d("lzy", "onEventMainThread: " + payResult.code)
        if (payResult.code == 0) {
            EventBus.getDefault().post(EB_UpdateUserInfo(true))
            ToastUtil.showToast(this, "支付成功！")

            if (MyApplication.getUserInfo().isVisitor) {
                val loginHelper = LoginHelper(this)
                loginHelper.setLoginSuccessCallback {
                    getUserInfo()
                }
                loginHelper.setLoginFailedCallback {
                    Log.d("zyz", ": loginFailedCallback ")
                    refreshUserInfo()
                    val intent = Intent(this, LoginActivity::class.java)
                    launcherActivity.launch(intent)
                }
                loginHelper.setLoginCancelCallback {
                    Log.d("zyz", ": loginCancelCallback ")
                    refreshUserInfo()
                    val intent = Intent(this, LoginActivity::class.java)
                    launcherActivity.launch(intent)
                }
                loginHelper.startLogin()
            } else {
                getUserInfo()
            }

        } else {
            ToastUtil.showToast(this, "支付失败")
            quitVipActivity()
        }
    }

    override fun onResume() {
        super.onResume()

    }


    /**
     * Alipay is tried first, then WeChat, else a toast; the Alipay branch reads
     * currentVipPackageInfo with !!, so a package must be selected before calling.
     */
    fun pay() {
        if (allowAlipay()) {
            ServerApi.memberBuy(
                0,
                3,
                currentVipPackageInfo!!.type,
                currentVipPackageInfo!!.firstSignPay,
                object : OnResponseListener {
                    // A failed order request is silently ignored and the screen stays as it is.
                    override fun onError(code: String?, msg: String?, data: String?) {
                    }

                    override fun onSuccess(data: Any?) {
                        // Anything other than an order bean stops here without starting a payment.
                        if (data == null || data !is OrderInofBean.OrderInfoBean) {
                            return
                        }
                        // payV2 blocks until the user finishes in Alipay, so it runs on a new
                        // thread and posts its result map to mHandler as message 1.
                        val payRunnable = Runnable {

                            val alipay = PayTask(this@VipRenewalActivity) // 构造 PayTask 对象
                            // 调用支付接口，获取支付结果
                            val result: Map<String, String> =
                                alipay.payV2(data.orderString, true)
                            Log.i("msp", result.toString())
                            val msg = Message()
                            msg.what = 1
                            msg.obj = result
                            mHandler.sendMessage(msg)

                        }

                        // 在子线程中发起支付
                        val payThread = Thread(payRunnable)
                        payThread.start()
                    }
                })
        } else if (allowWx()) {
            // The server's order fields are copied into a PayReq and sent through the shared
            // IWXAPI; the outcome returns later as an EB_PayResult event.
            ServerApi.memberBuy(0, 0, 1, "1", object : OnResponseListener {
                override fun onError(code: String?, msg: String?, data: String?) {
                }

                override fun onSuccess(data: Any?) {
                    if (data == null || data !is OrderInofBean.OrderInfoBean) {
                        return
                    }
                    val request = PayReq().apply {
                        this.appId = data.appid
                        this.partnerId = data.partnerid
                        this.prepayId = data.prepayid
                        this.nonceStr = data.noncestr
                        this.timeStamp = data.timestamp
                        this.packageValue = data.packageX
                        this.sign = data.sign
                        this.extData = "app data"
                    }
                    (MyApplication.api as IWXAPI).sendReq(request)
                }

            })
        } else {
            ToastUtil.showToast(this, "未安装支付宝")
        }
    }

    /**
     * Already-VIP users just leave; non-visitor users who are not VIP get a fresh package
     * selection and a new payment; a visitor who is not VIP gets nothing.
     */
    fun rePay() {
        Log.d(
            TAG,
            "rePay: ${MyApplication.getUserInfo().isVip} == ${MyApplication.getUserInfo().isVisitor} "
        )
        if (MyApplication.getUserInfo().isVip) {
            quitVipActivity()
        } else if (!MyApplication.getUserInfo().isVisitor) {
            refreshPackageInfo()
            pay()
        }
    }

    /**
     * firstInterest "0" picks the first package whose firstSignPay is "0", any other value picks
     * the first whose firstSignPay differs; e.g. packages [A "1", B "0"] with firstInterest "0"
     * selects B, and no match assigns null.
     */
    fun refreshPackageInfo() {
        if (MyApplication.getUserInfo().firstInterest == "0") {
            vipInfos.firstOrNull { it.firstSignPay == "0" }.let {
                currentVipPackageInfo = it
            }
        } else {
            vipInfos.firstOrNull { it.firstSignPay != "0" }.let {
                currentVipPackageInfo = it
            }
        }
    }

}
