/*
 * Routes messages to one of three screens, picked by the mode fixed at construction. In mode 0,
 * every message is turned into a dialog task run on the holder's activity UI thread. In mode 1,
 * the message's what value moves the audio editor's playback cursor and updates the time label. In
 * mode 2, a payment result map either starts an order query or shows a failure hint. The target's
 * runtime type must match the mode, or the cast in the handler throws ClassCastException.
 */
package accompaniment.handler

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import com.solvalin.accompaniment.databinding.ActivityAlbeTiaBinding
import com.solvalin.accompaniment.net.AudioClipRepo
import com.solvalin.accompaniment.ui.audio.cut.AlbeTiaActivity
import com.solvalin.accompaniment.ui.person.PayActivity
import com.solvalin.accompaniment.ui.person.PayOrderObserver
import app.albetia.listeners.EditViewRunnable
import timeutil.TimeFormatter

class ActivityMessageHandler : Handler {

    val mode: Int
    val target: Any?

    constructor(target: Any?, looper: Looper, mode: Int) : super(looper) {
        this.mode = mode
        this.target = target
    }

    /**
     * The no-argument Handler superclass constructor binds to the calling thread's Looper, so this
     * constructor must run on a thread that has one.
     */
    constructor(target: PayActivity) {
        mode = 2
        this.target = target
    }

    /**
     * Mode 0 overrides dispatch itself, so a message's contents and handleMessage are never used
     * in that mode; all other modes take the normal dispatch path.
     */
    override fun dispatchMessage(msg: Message) {
        when (mode) {
            0 -> {
                val holder = target as DialogHolder
                val onStartActivity = holder.activity
                onStartActivity?.runOnUiThread(DialogTask(holder, 1))
            }
            else -> {
                super.dispatchMessage(msg)
            }
        }
    }

    override fun handleMessage(msg: Message) {
        when (mode) {
            1 -> {
                val target = target as AlbeTiaActivity
                val audioEditView =
                    (target.binding as ActivityAlbeTiaBinding).audioEditView // 获取音频Audioview
                // The value in what is a time in the same units as totalDuration, and it is also
                // the value formatted for the label below.
                val x = msg.what.toFloat()
                if (audioEditView.viewWidth != 0) { // audioview有宽度才滑动
                    // For example, x=5000, pixelScale=1000, totalDuration=10000 and thumbWidth=20
                    // give 5000*1000/10000+20 = 520, so a cursorWidth of 10 spans 515 to 525.
                    var mPosition: Float =
                        x * audioEditView.pixelScale / audioEditView.totalDuration + audioEditView.thumbWidth // 转换时间轴像素位置
                    audioEditView.run {
                        val cursorHalfWidth = cursorWidth / 2f
                        cursorRect.left = mPosition - cursorHalfWidth
                        cursorRect.right = cursorRect.left + cursorWidth
                        val rightThumbLeft = rightThumbRect.left
                        // 大于右滑块位置，用右滑块位置
                        if (mPosition > rightThumbLeft) {
                            cursorRect.right = cursorHalfWidth + rightThumbLeft
                            cursorRect.left = rightThumbLeft - cursorHalfWidth
                            mPosition = rightThumbLeft
                        }
                        notifyScrollChanged() // 更新进度条
                        // This is true after the clamp or on an exact hit, and then the runnable
                        // is posted 20 ms later.
                        if (mPosition == rightThumbRect.left) {
                            postDelayed(EditViewRunnable(this, 1), 20L)
                        }
                    }
                }
                (target.binding as ActivityAlbeTiaBinding).tvCurrentPositionTime.text =
                    TimeFormatter.formatTime(msg.what) // 修改时间轴文本
            }
            2 -> {
                val target = target as PayActivity
                if (msg.what == target.defaultTab) {
                    // Alipay has returned, so payAli may start another order.
                    target.payEnabled = true
                    // This is an unchecked cast, so a non-map obj throws here.
                    val mHashMap = msg.obj as Map<String?, String?>
                    var resultStatus: String? = null
                    var result: String? = null
                    var memo: String? = null
                    for (key in mHashMap.keys) {
                        if (TextUtils.equals(key, "resultStatus")) {
                            resultStatus = mHashMap[key]
                        } else if (TextUtils.equals(key, "result")) {
                            result = mHashMap[key]
                        } else if (TextUtils.equals(key, "memo")) {
                            memo = mHashMap[key]
                        }
                    }
                    // If the map has no "result" key, this throws NullPointerException, and so
                    // does a missing "resultStatus" on the next line.
                    result!!
                    // Only the exact string "9000" starts the order query, whose LiveData is
                    // observed with the activity's lifecycle.
                    if (TextUtils.equals(resultStatus!!, "9000")) {
                        AudioClipRepo.QueryOrder(
                            target, target.payType, target.aliOrderNo
                        ).observe(
                            target,
                            PayOrderObserver(target)
                        )
                    } else {
                        target.hintDialog.showHint("支付失败！")
                    }
                }
            }
            else -> super.handleMessage(msg)
        }
    }
}
