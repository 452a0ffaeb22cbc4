/*
 * initData fills vipInfos and barrage from two independent requests, and the package taps set
 * currentVipPackageInfo, which pay() reads. pay() orders through memberBuy, then either runs
 * Alipay's PayTask on a worker thread or sends a WeChat PayReq, whose outcome comes back later as
 * an EB_PayResult event. Both paths meet in onPayResult, which reloads user info before closing.
 * EventBus registration runs from initView to onDestroy.
 */
package com.valvono.ai.activity

import android.content.Intent
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ui.callbacks.BecomeVipOpenWebListener

import com.alipay.sdk.app.PayTask
import com.calsalix.basemvvm.base.MvvmActivity
import com.tencent.mm.opensdk.modelpay.PayReq
import com.valvono.ai.BR
import com.valvono.ai.MyApplication
import com.valvono.ai.R
import com.valvono.ai.adapter.VipButtleAdapter
import com.valvono.ai.bean.EB_PayResult
import com.valvono.ai.bean.EB_UpdateUserInfo
import com.valvono.ai.bean.OrderInofBean
import com.valvono.ai.bean.PayResult
import com.valvono.ai.bean.UserInfo
import com.valvono.ai.bean.VideoRewardBarrageInfo
import com.valvono.ai.bean.VipPackageBean
import com.valvono.ai.databinding.ActivityBecomeVipBinding
import com.valvono.ai.databinding.DialogVipGuideBinding
import com.valvono.ai.net.ServerApi
import com.valvono.ai.net.interceptors.OnResponseListener
import com.valvono.ai.utils.JsonParser
import com.valvono.ai.utils.ToastUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray

/**
 * 开通会员: the packages of member/getSignMember, the members' barrage, and a purchase with the pay
 * method chosen in BecomeVipViewModel (0 WeChat Pay, 1 Alipay). Paid: result 200. Closed: 201; when
 * opened with "isNeedShowAd", closing first offers the VIP guide, whose ad choice hands
 * "isNeedShowAd" back with 200.
 */
class BecomeVipActivity : MvvmActivity<ActivityBecomeVipBinding, BecomeVipViewModel>() {
    /**
     * Backs PackageAdapter; it is cleared and refilled in place on each package response, so the
     * adapter keeps the same list object.
     */
    private val vipInfos: MutableList<VipPackageBean> = ArrayList()
    /**
     * The package pay() buys. It is null until the packages load, or when no package passes the
     * first-sign filter.
     */
    private var currentVipPackageInfo: VipPackageBean? = null
    private val barrage: MutableList<VideoRewardBarrageInfo> = ArrayList()
    /**
     * An inner adapter, so it reads vipInfos and currentVipPackageInfo straight from the activity.
     */
    private val packageAdapter = PackageAdapter()
    /**
     * Carries the Alipay result from the worker thread back to the main thread, since onPayResult
     * shows toasts and finishes the screen.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun getLayoutId(): Int = R.layout.activity_become_vip

    override fun getBindingVariable(): Int = BR.becomeVipViewModel

    override fun getViewModel(): BecomeVipViewModel = provideViewModel(BecomeVipViewModel::class.java)

    override fun enableToolbar(): Boolean = false

    override fun initListener() {
        // The back arrow goes through onBackPressed, so it gets the same guide and result-code
        // handling as the system back.
        mViewDataBinding.imgBack.setOnClickListener { onBackPressed() }
        mViewDataBinding.tvMemberService.setOnClickListener(BecomeVipOpenWebListener(this))
        mViewDataBinding.tvPay.setOnClickListener { pay() }
    }

    override fun initView() {
        // A WeChat payment reports back only as an EB_PayResult event, so the screen has to be
        // subscribed before pay() can run.
        EventBus.getDefault().register(this)
        mViewDataBinding.rvVipPackage.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mViewDataBinding.rvVipPackage.adapter = packageAdapter
        mViewDataBinding.rvBattle.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mViewDataBinding.rvBattle.adapter = VipButtleAdapter(barrage)
    }

    override fun initData() {
        ServerApi.getSignMember(object : OnResponseListener {
            override fun onSuccess(data: Any?) {
                // A null payload leaves the current list and selection as they were.
                val array = data as JSONArray? ?: return
                // The first-sign offer (firstSignPay "0") only for a user who has not had it.
                val firstSign = MyApplication.getUserInfo()?.firstInterest == "0"
                vipInfos.clear()
                for (i in 0 until array.length()) {
                    val info = JsonParser.fromJson(array.getJSONObject(i).toString(), VipPackageBean::class.java)
                    // E.g. for a user whose firstInterest is "1", a package with firstSignPay "0"
                    // is dropped and one with "1" is kept; a user with "0" sees both. Missing user
                    // info counts as not first-sign.
                    if (firstSign || info.firstSignPay != "0") {
                        vipInfos.add(info)
                    }
                }
                // The first kept package becomes the selection; a response that keeps none clears
                // it, and pay() then refuses with a toast.
                currentVipPackageInfo = vipInfos.firstOrNull()
                packageAdapter.notifyDataSetChanged()
            }

            override fun onError(code: String?, message: String?, timestamp: String?) {
                ToastUtil.showToast(this@BecomeVipActivity, message)
            }
        })
        ServerApi.getBulletScreens(object : OnResponseListener {
            override fun onSuccess(data: Any?) {
                val array = data as JSONArray? ?: return
                barrage.clear()
                for (i in 0 until array.length()) {
                    barrage.add(JsonParser.fromJson(array.getJSONObject(i).toString(), VideoRewardBarrageInfo::class.java))
                }
                // Notifies the VipButtleAdapter that was built on this same barrage list.
                mViewDataBinding.rvBattle.adapter?.notifyDataSetChanged()
            }

            override fun onError(code: String?, message: String?, timestamp: String?) {
                Log.d("BecomeVipActivity", "getBulletScreens: $code $message")
            }
        })
    }

    private fun pay() {
        val info = currentVipPackageInfo
        if (info == null) {
            ToastUtil.showToast(this, "获取会员信息失败,请稍后再试")
            return
        }
        // Any value other than 1, including a missing view model or an unset value, counts as
        // WeChat Pay.
        val alipay = mViewDataBinding.becomeVipViewModel?.payTypeData?.value == 1
        // The installed-client check applies only to WeChat Pay; Alipay goes on without it.
        if (!alipay && !MyApplication.api.isWXAppInstalled) {
            ToastUtil.showToast(this, "您还未安装微信客户端")
            return
        }
        // The chosen method maps to the second argument: payTypeData 1 sends memberBuy(0, 3, ...),
        // and 0 sends memberBuy(0, 0, ...).
        ServerApi.memberBuy(0, if (alipay) 3 else 0, info.type, info.firstSignPay, object : OnResponseListener {
            override fun onSuccess(data: Any?) {
                // Any other success payload ends here with no message to the user.
                if (data !is OrderInofBean.OrderInfoBean) {
                    return
                }
                if (alipay) {
                    // payV2 blocks until the payment ends, so it runs off the main thread.
                    Thread {
                        val result = PayTask(this@BecomeVipActivity).payV2(data.orderString, true)
                        // Only resultStatus "9000" counts as paid; every other status reaches the
                        // failure toast.
                        mainHandler.post { onPayResult(PayResult(result).resultStatus == "9000") }
                    }.start()
                } else {
                    val request = PayReq()
                    request.appId = data.appid
                    request.partnerId = data.partnerid
                    request.prepayId = data.prepayid
                    request.nonceStr = data.noncestr
                    request.timeStamp = data.timestamp
                    request.packageValue = data.packageX
                    request.sign = data.sign
                    request.extData = "app data"
                    // Nothing comes back here; the outcome arrives later as EB_PayResult and is
                    // handled in onEventMainThread.
                    MyApplication.api.sendReq(request)
                }
            }

            override fun onError(code: String?, message: String?, timestamp: String?) {
                ToastUtil.showToast(this@BecomeVipActivity, message)
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(payResult: EB_PayResult) {
        // Code 0 counts as paid, and any other code as a failure.
        onPayResult(payResult.code == 0)
    }

    /** The server decides the membership: the user info is fetched again before the result. */
    private fun onPayResult(paid: Boolean) {
        if (!paid) {
            ToastUtil.showToast(this, "支付失败")
            return
        }
        // Other subscribers hear of the payment before this screen's own user info reload returns.
        EventBus.getDefault().post(EB_UpdateUserInfo(true))
        ToastUtil.showToast(this, "支付成功！")
        // Both outcomes close with 200, because the payment has already succeeded; a failed reload
        // only leaves the local user info as it was.
        ServerApi.getUserInfo(MyApplication.getCurrentUserId(), object : OnResponseListener {
            override fun onSuccess(data: Any?) {
                MyApplication.setUserInfo(data as UserInfo)
                setResult(200)
                finish()
            }

            override fun onError(code: String?, message: String?, timestamp: String?) {
                setResult(200)
                finish()
            }
        })
    }

    override fun onBackPressed() {
        // Without the extra, closing gives 201; with it, the guide dialog decides the result
        // instead.
        if (intent.getBooleanExtra("isNeedShowAd", false)) {
            showVipGuide()
        } else {
            setResult(201)
            finish()
        }
    }

    private fun showVipGuide() {
        val guide = DialogVipGuideBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(guide.root).create()
        // Choosing VIP runs pay() again with the current package and method, and the screen stays
        // open.
        guide.tvVip.setOnClickListener {
            dialog.dismiss()
            pay()
        }
        guide.tvAd.setOnClickListener {
            dialog.dismiss()
            // The ad choice returns the same 200 as a payment; the caller tells them apart by the
            // isNeedShowAd extra.
            setResult(200, Intent().putExtra("isNeedShowAd", true))
            finish()
        }
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private inner class PackageAdapter : RecyclerView.Adapter<PackageAdapter.Holder>() {
        inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val price = view.findViewById<TextView>(R.id.tv_price)
            val originPrice = view.findViewById<TextView>(R.id.tv_origin_price)
            val desc = view.findViewById<TextView>(R.id.tv_desc)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val holder = Holder(LayoutInflater.from(parent.context).inflate(R.layout.listitem_vip_package, parent, false))
            // Set once per holder, so every original price bound to it shows struck through.
            holder.originPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            return holder
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val info = vipInfos[position]
            // A null price shows just the ¥ sign, not the word null.
            holder.price.text = "¥${info.todayPriceOne ?: ""}"
            holder.originPrice.text = "¥${info.originalPriceOne ?: ""}"
            // Underscores become line breaks, e.g. a_b shows on two lines; a null description
            // leaves the text empty.
            holder.desc.text = info.copyDescription?.replace("_", "\n")
            // This is an identity comparison: a row is selected only when it is the very object
            // that pay() will buy.
            holder.itemView.isSelected = info === currentVipPackageInfo
            holder.itemView.setOnClickListener {
                currentVipPackageInfo = info
                // The whole list is redrawn so that the previous row loses its selected state.
                notifyDataSetChanged()
            }
        }

        override fun getItemCount(): Int = vipInfos.size
    }
}
