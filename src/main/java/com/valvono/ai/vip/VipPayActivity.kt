/*
 * Fetches membership packages from the server as soon as the activity is created, picks one, and
 * starts a purchase right away: through Alipay when it is installed, otherwise through WeChat. The
 * Alipay result comes back from a worker thread through mHandler, while the WeChat result arrives
 * as an EB_PayResult event. Both success paths post EB_UpdateUserInfo, then either run a visitor
 * through LoginHelper or reload the user before closing. quitVipActivity decides whether closing
 * leads to MainActivity or returns result 201. EventBus registration in initView is paired with
 * unregistration in onDestroy.
 */
package com.valvono.ai.vip

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.alipay.sdk.app.PayTask
import com.valvono.ai.MainActivity
import com.valvono.ai.MyApplication
import com.valvono.ai.bean.EB_PayResult
import com.valvono.ai.bean.EB_UpdateUserInfo
import com.valvono.ai.bean.OrderInofBean
import com.valvono.ai.bean.PayResult
import com.valvono.ai.bean.UserInfo
import com.valvono.ai.bean.VipPackageBean
import com.valvono.ai.net.ServerApi
import com.valvono.ai.net.interceptors.OnResponseListener
import com.valvono.ai.utils.JsonParser
import com.valvono.ai.utils.ToastUtil
import com.tencent.mm.opensdk.modelpay.PayReq
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONException

class VipPayActivity : AppCompatActivity() {

    @SuppressLint("HandlerLeak")
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                // msg.obj is the map that payV2 returned, sent with what = 1 by pay().
                val payResult = PayResult(msg.obj as Map<String?, String?>)
                val resultInfo: String = payResult.result
                val resultStatus: String = payResult.resultStatus

                // 支付宝返回 9000 表示支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    EventBus.getDefault().post(EB_UpdateUserInfo(true))
                    ToastUtil.showToast(this@VipPayActivity, "支付成功！")
                    // A visitor must log in first. On success the user is reloaded and the screen
                    // closes; on failure or cancel the cached user is refreshed in the background
                    // and LoginActivity is opened with request code 200.
                    if (MyApplication.getUserInfo().isVisitor) {
                        val loginHelper = LoginHelper(this@VipPayActivity)
                        loginHelper.setLoginSuccessCallback { getUserInfo() }
                        loginHelper.setLoginFailedCallback {
                            refreshUserInfo()
                            startActivityForResult(Intent(this@VipPayActivity, LoginActivity::class.java), 200)
                        }
                        loginHelper.setLoginCancelCallback {
                            refreshUserInfo()
                            startActivityForResult(Intent(this@VipPayActivity, LoginActivity::class.java), 200)
                        }
                        loginHelper.startLogin()
                    } else {
                        getUserInfo()
                    }
                } else {
                    // Every status other than "9000" is treated as failure and closes the screen.
                    ToastUtil.showToast(this@VipPayActivity, "支付失败")
                    quitVipActivity()
                }
            }
        }
    }
    companion object {
        const val TAG = "VipPayActivity"
    }

    /**
     * Packages from the latest getSignMember response, cleared before each refill and read by
     * refreshPackageInfo to pick the current package.
     */
    private val vipInfos: MutableList<VipPackageBean> = ArrayList()

    /**
     * Stays null until refreshPackageInfo or setCurrentVipPackageInfo assigns a package.
     */
    private var currentVipPackageInfo: VipPackageBean? = null

    /**
     * Read from the "isGuide" extra; it decides where quitVipActivity leads.
     */
    private var isFromGuide = false

    /**
     * A null array leaves the list untouched and starts no payment. An entry that throws
     * JSONException is logged and skipped while the others are kept. After parsing, a package is
     * selected and payment starts with no further user step.
     */
    private fun getSignMember() {
        ServerApi.getSignMember(object : OnResponseListener{
            override fun onError(code: String?, message: String?, data: String?) {
                Log.d(TAG, "onError: code:$code message:$message")
                ToastUtil.showToast(this@VipPayActivity, message)
            }

            override fun onSuccess(o: Any?) {
                val array = o as JSONArray?
                if (array != null) {
                    vipInfos.clear()
                    val len = array.length()
                    for (i in 0 until len) {
                        try {
                            val vipInfo = JsonParser.fromJson(array.getJSONObject(i).toString(), VipPackageBean::class.java)
                            vipInfos.add(vipInfo!!)
                        } catch (e: JSONException) {
                            Log.d(TAG, "json 解析错误：$array")
                            e.printStackTrace()
                        }
                    }
                    refreshPackageInfo()

                    for (vipInfo in vipInfos) {
                        Log.d(TAG, "getSignMember : vipInfo:$vipInfo")
                    }

                    startPayMember()
                }
            }
        })
    }

    /**
     * Replaces the cached UserInfo on success, but closes with result 201 whether or not the
     * request succeeds.
     */
    fun getUserInfo() {
        ServerApi.getUserInfo(MyApplication.getCurrentUserId(), object : OnResponseListener {
            override fun onSuccess(o: Any) {
                val userInfo = o as UserInfo
                Log.d("lzy", "onSuccess: $userInfo")
                MyApplication.setUserInfo(userInfo)
                setResult(201)
                quitVipActivity()
            }

            override fun onError(code: String, message: String, data: String) {
                setResult(201)
                quitVipActivity()

            }
        })
    }

    private fun initView() {
        EventBus.getDefault().register(this)
        // Must be read before any payment completes, because quitVipActivity branches on it.
        isFromGuide = intent.getBooleanExtra("isGuide", false)
        getSignMember()
    }

    /**
     * Returns true when any activity resolves a VIEW intent for the alipays scheme.
     */
    private fun isAliPayInstalled(context: Context): Boolean {
        val alipayUrl = "alipays://platformapi/startApp"
        val uri = Uri.parse(alipayUrl)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val componentName = intent.resolveActivity(context.packageManager)
        return componentName != null
    }

    private fun onBack() {
        quitVipActivity()
    }

    /**
     * Only resultCode 200 counts, whatever the requestCode: the grant amount is raised and the
     * screen closes. Any other result leaves the activity open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d(TAG, "onActivityResult: " + requestCode + " == " + resultCode + " ")
        if (resultCode == 200) {
            VipLauncher.upVipGrantAmount()
            quitVipActivity()
        }
    }

    /**
     * Back goes through quitVipActivity, so the guide flow lands on MainActivity instead of simply
     * popping the screen.
     */
    override fun onBackPressed() {
        onBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The WeChat payment result, delivered on the main thread; code 0 means success. It follows
     * the same steps as the Alipay branch in mHandler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(payResult: EB_PayResult) {
        Log.d("lzy", "onEventMainThread: ${payResult.code}")
        if (payResult.code == 0) {
            EventBus.getDefault().post(EB_UpdateUserInfo(true))
            ToastUtil.showToast(this, "支付成功！")
            if (MyApplication.getUserInfo().isVisitor) {
                val loginHelper = LoginHelper(this)
                loginHelper.setLoginSuccessCallback { getUserInfo() }
                loginHelper.setLoginFailedCallback {
                    refreshUserInfo()
                    startActivityForResult(Intent(this@VipPayActivity, LoginActivity::class.java), 200)
                }
                loginHelper.setLoginCancelCallback {
                    refreshUserInfo()
                    startActivityForResult(Intent(this@VipPayActivity, LoginActivity::class.java), 200)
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

    /**
     * From the guide, MainActivity is started before finishing; otherwise 201 is returned to the
     * caller.
     */
    private fun quitVipActivity() {
        if (isFromGuide) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }else{
            setResult(201)
            finish()
        }
    }

    /**
     * Updates the cached user in the background; errors are ignored and the activity stays open.
     */
    fun refreshUserInfo() {
        ServerApi.getUserInfo(MyApplication.getCurrentUserId(), object : OnResponseListener {
            override fun onSuccess(o: Any) {
                val userInfo = o as UserInfo
                MyApplication.setUserInfo(userInfo)
            }

            override fun onError(code: String, message: String, data: String) {}
        })
    }

    private fun startPayMember() {
        pay()
    }

    fun allowAlipay(): Boolean {
        return isAliPayInstalled(this)
    }

    fun allowWx(): Boolean {
        // The !! throws if MyApplication.api has not been set.
        return MyApplication.api!!.isWXAppInstalled
    }

    fun getCurrentVipPackageInfo(): VipPackageBean? {
        return currentVipPackageInfo
    }

    fun getVipInfos(): MutableList<VipPackageBean> {
        return vipInfos
    }

    /**
     * Alipay is tried before WeChat. Responses that are null or not OrderInfoBean are dropped
     * silently, and so are errors, so the screen stays open with no message.
     */
    fun pay() {
        if (allowAlipay()) {
            // Passes the selected package's type and firstSignPay, so currentVipPackageInfo must
            // be set before this call.
            ServerApi.memberBuy(
                0,
                3,
                currentVipPackageInfo!!.type,
                currentVipPackageInfo!!.firstSignPay,
                object : OnResponseListener {
                    override fun onSuccess(o: Any?) {
                        if (o == null) {
                            return
                        }
                        if (o !is OrderInofBean.OrderInfoBean) {
                            return
                        }

                        // payV2 waits until the user finishes in Alipay, so it runs on a new
                        // thread and hands its result to mHandler with what = 1.
                        val payRunnable = Runnable {
                            // 构造PayTask 对象
                            val alipay = PayTask(this@VipPayActivity)
                            // 调用支付接口，获取支付结果
                            val result = alipay.payV2(o.orderString, true)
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

                    override fun onError(code: String?, message: String?, data: String?) {}
                })
        } else if (allowWx()) {
            // This WeChat order uses fixed arguments rather than the selected package; its result
            // returns through onEventMainThread.
            ServerApi.memberBuy(0, 0, 1, "1", object : OnResponseListener {
                override fun onSuccess(o: Any?) {
                    if (o == null) {
                        return
                    }
                    if (o !is OrderInofBean.OrderInfoBean) {
                        return
                    }
                    // Every field is copied one-to-one from the order response before the request
                    // goes to the WeChat API.
                    val request = PayReq()
                    request.appId = o.appid
                    request.partnerId = o.partnerid
                    request.prepayId = o.prepayid
                    request.nonceStr = o.noncestr
                    request.timeStamp = o.timestamp
                    request.packageValue = o.packageX
                    request.sign = o.sign
                    request.extData = "app data"
                    MyApplication.api!!.sendReq(request)
                }

                override fun onError(code: String?, message: String?, data: String?) {}
            })
        } else {
            // Shown when neither Alipay nor WeChat is available.
            ToastUtil.showToast(this, "未安装支付宝")
        }
    }

    /**
     * A VIP closes the screen. A signed-in non-VIP gets the package reselected and is charged
     * again. A visitor gets no action.
     */
    fun rePay() {
        Log.d(
            TAG, "rePay: " + MyApplication.getUserInfo().isVip +
                    " == " + MyApplication.getUserInfo().isVisitor + " "
        )
        if (MyApplication.getUserInfo().isVip) {
            quitVipActivity()
        } else {
            if (!MyApplication.getUserInfo().isVisitor) {
                refreshPackageInfo()
                pay()
            }
        }
    }

    /**
     * When firstInterest is "0", the first package whose firstSignPay is "0" is taken; otherwise
     * the first package whose firstSignPay is not "0". For example, with packages [A "0", B "1"],
     * firstInterest "0" picks A and "1" picks B. The selection is reset first, so with no match it
     * stays null.
     */
    fun refreshPackageInfo() {
        currentVipPackageInfo = null
        if (MyApplication.getUserInfo()
                .firstInterest == "0"
        ) {
            for (info in vipInfos) {
                if (info.firstSignPay == "0") {
                    currentVipPackageInfo = info
                    break
                }
            }
        } else {
            for (info in vipInfos) {
                if (info.firstSignPay != "0") {
                    currentVipPackageInfo = info
                    break
                }
            }
        }
    }

    /**
     * The next Alipay order in pay() uses this package, until refreshPackageInfo replaces it.
     */
    fun setCurrentVipPackageInfo(currentVipPackageInfo: VipPackageBean?) {
        this.currentVipPackageInfo = currentVipPackageInfo
    }
}
