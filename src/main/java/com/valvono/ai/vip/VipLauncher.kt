package com.valvono.ai.vip

import android.app.Activity
import android.content.Intent
import android.util.Log

import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf

import com.valvono.ai.MyApplication
import com.valvono.ai.activity.BecomeVipActivity
import com.valvono.ai.bean.UserInfo
import com.valvono.ai.net.ServerApi
import com.valvono.ai.net.interceptors.OnResponseListener

/**
 * Opens the membership screen, BecomeVipActivity: it answers 200 once paid, as the callers expect,
 * and keeps the extra a caller gives ("isNeedShowAd": closing offers the VIP guide, whose ad choice
 * hands it back). The result goes to the launcher when one is given, else to the activity's
 * onActivityResult (requestCode, or REQUEST_CODE_VIP).
 */
class VipLauncher(private val activity: Activity) {
    companion object {
        const val REQUEST_CODE_VIP = 100

        /**
         * After a paid membership's sign-in: the user info is fetched again, so that the
         * membership granted to the signed-in account shows.
         */
        @JvmStatic
        fun upVipGrantAmount() {
            ServerApi.getUserInfo(MyApplication.getCurrentUserId(), object : OnResponseListener {
                override fun onSuccess(data: Any?) {
                    MyApplication.setUserInfo(data as UserInfo)
                }

                override fun onError(code: String?, message: String?, timestamp: String?) {
                    Log.d("VipLauncher", "upVipGrantAmount: $code $message")
                }
            })
        }
    }

    @JvmOverloads
    fun launcherVip(
        launcher: ActivityResultLauncher<Intent>? = null,
        key: String? = null,
        value: Any? = null,
        requestCode: Int? = null
    ) {
        val intent = Intent(activity, BecomeVipActivity::class.java)
        if (key != null) {
            intent.putExtras(bundleOf(key to value))
        }
        if (launcher != null) {
            launcher.launch(intent)
        } else {
            activity.startActivityForResult(intent, requestCode ?: REQUEST_CODE_VIP)
        }
    }
}
