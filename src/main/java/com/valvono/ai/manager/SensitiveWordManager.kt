/*
 * Fetches the sensitive word list from the server and loads it into SensitiveWordUtil, and
 * separately writes a given word string to a file in the app's external files dir. The download
 * works through a callback where only a String payload is used, with parsing on an IO coroutine.
 */
package com.valvono.ai.manager

import android.util.Log

import com.valvono.ai.MyApplication
import com.valvono.ai.net.ServerApi
import com.valvono.ai.net.interceptors.OnResponseListener

import java.io.File
import java.io.FileOutputStream

import com.valvono.ai.utils.SensitiveWordUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object SensitiveWordManager {
    const val fileName = "sensitiveWord.txt"

    /**
     * 下载敏感词的文件
     */
    @JvmStatic
    fun downloadSensitiveWord() {
        ServerApi.downloadSensitive(object : OnResponseListener {
            override fun onError(code: String?, errorMsg: String?, requestIdTag: String?) {
            }

            // Errors and non-String payloads are dropped, so SensitiveWordUtil is left as it was.
            override fun onSuccess(data: Any?) {
                if (data is String) {
                    CoroutineScope(Dispatchers.IO).launch {
                        // Split on CRLF only: "a\r\nb\r\n" gives ["a", "b", ""], and lines ending
                        // in a bare LF stay joined.
                        val words = data.split("\r\n")
                        SensitiveWordUtil.init(words)
                    }
                }
            }
        })
    }

    /**
     * 将敏感词存到本地
     */
    fun writeSensitiveWordToFile(sensitiveWord: String): String {
        val dir = MyApplication.getmInstance().getExternalFilesDir("sensitive")
        // An empty string is returned when the system gives no external directory.
        if (dir == null) {
            return ""
        }
        val wordFile = File(dir, fileName)
        wordFile.deleteOnExit()

        try {
            // Opened with append false, so each call replaces the old content; a write failure is
            // only logged, and the path is still returned.
            val fos = FileOutputStream(wordFile, false)
            val bytes = sensitiveWord.toByteArray(Charsets.UTF_8)
            fos.write(bytes)
            fos.close()
        } catch (e: Exception) {
            Log.d("lzy", "writeAvatarToLocal: $e")
        }
        return dir.absolutePath + "/$fileName"
    }
}
