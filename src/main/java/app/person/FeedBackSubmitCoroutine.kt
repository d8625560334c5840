package app.person

import com.solvalin.accompaniment.ui.person.FeedBackActivity
import com.umeng.analytics.MobclickAgent
import com.solvalin.accompaniment.view.commonView.HintDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class FeedBackSubmitCoroutine(private val activity: FeedBackActivity) : suspend (CoroutineScope) -> Unit {

    // The form ClickHandler builds it with: the activity and a completion that is always null.
    constructor(activity: FeedBackActivity, completion: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) {
        // 延迟 1 秒
        delay(1000)

        // 隐藏加载对话框
        activity.hideLoadingDialog()

        // 获取输入框的文本
        val txt = activity.binding.viewFeed.text.toString()

        // 将文本封装到 map 中
        val map = hashMapOf<String, Any>("msg" to txt)

        // 添加时间戳
        map["time"] = System.currentTimeMillis()

        // 记录事件
        MobclickAgent.onEventObject(activity, "FEED_BACK", map)

        // 显示提示对话框
        (activity.hintDialog.value as HintDialog).showHint("感谢您的建议！")
    }
}
