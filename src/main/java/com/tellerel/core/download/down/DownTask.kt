/*
 * Runs game package downloads on a pool of two threads, so at most two fetch at once and the rest
 * wait in its queue. A task goes to state 2 when queued, 1 while bytes arrive, then 3 when done or
 * 0 on failure. Every change goes through publish, which records the task under its URL and posts
 * a copy of the whole map.
 */
package com.tellerel.core.download.down

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.core.content.FileProvider
import com.elvonex.core.NetUtils
import com.elvonex.core.beans.DownTaskBean
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tellerel.core.MyApplication
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

/**
 * Game downloads: fetches a game's package from its URL, posts each task's state on "GAMETASK"
 * (a map from URL to task), keeps the task in LitePal and hands the finished file to the installer.
 */
object DownTask {
    private val tasks = ConcurrentHashMap<String, DownTaskBean>()
    private val pool = Executors.newFixedThreadPool(2)
    private val main = Handler(Looper.getMainLooper())
    private val client = OkHttpClient()

    /** Starts [task]'s download; a finished one goes to the installer again, a running one is left alone. */
    fun downLoad(task: DownTaskBean) {
        if (task.state == 3 && File(task.path).exists()) return install(task)
        if (tasks[task.url]?.state == 1) return
        task.state = 2
        publish(task)
        pool.execute { fetch(task) }
    }

    private fun fetch(task: DownTaskBean) {
        val context = MyApplication.instance
        // The file name is the URL's last path segment without its query, so a URL ending in
        // /game.apk?v=2 is saved as downloads/game.apk.
        val file = File(File(context.filesDir, "downloads").apply { mkdirs() }, task.url.substringAfterLast('/').substringBefore('?'))
        try {
            client.newCall(Request.Builder().url(task.url).build()).execute().use { response ->
                if (!response.isSuccessful) throw IllegalStateException("HTTP ${response.code}")
                val body = response.body!!
                val total = body.contentLength()
                var done = 0L
                task.state = 1
                body.byteStream().use { input ->
                    file.outputStream().use { out ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            out.write(buffer, 0, n)
                            done += n
                            // Progress is a whole percent: 1500 of 3000 bytes gives 50f. With an
                            // unknown length (-1) it stays 0 until completion sets 100. Publishing
                            // only on a change limits progress posts to about a hundred.
                            val percent = if (total > 0) (done * 100f / total).toInt().toFloat() else 0f
                            if (percent != task.process) {
                                task.process = percent
                                publish(task)
                            }
                        }
                    }
                }
            }
            task.process = 100f
            task.state = 3
            task.path = file.path
            if (task.packageName.isEmpty()) {
                task.packageName = context.packageManager.getPackageArchiveInfo(file.path, 0)?.packageName ?: ""
            }
            // The save, the final publish and the installer start run on the main thread, after
            // the file has been closed.
            main.post {
                task.save()
                publish(task)
                install(task)
            }
        } catch (e: Exception) {
            // Any failure, including the non-success HTTP code thrown above, deletes the partial
            // file and resets the task so a later downLoad starts over.
            file.delete()
            task.state = 0
            task.process = 0f
            main.post {
                publish(task)
                NetUtils.showToast("下载失败")
            }
        }
    }

    private fun publish(task: DownTaskBean) {
        tasks[task.url] = task
        // The posted HashMap is a snapshot, so later puts from the pool threads do not change what
        // observers hold; the task objects inside it are still shared.
        LiveEventBus.get<Map<String, Any>>("GAMETASK").post(HashMap<String, Any>(tasks))
    }

    /** Hands the downloaded package to the platform installer. */
    private fun install(task: DownTaskBean) {
        val context = MyApplication.instance
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(task.path))
        // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK. The read
        // grant lets the installer open the FileProvider URI, whose authority must match this
        // app's declared provider.
        context.startActivity(Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }
}
