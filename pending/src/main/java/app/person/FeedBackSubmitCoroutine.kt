package app.person

import com.solvalin.accompaniment.ui.person.FeedBackActivity
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.delay

class FeedBackSubmitCoroutine(private val activity: FeedBackActivity) {

    suspend operator fun invoke() {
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
        activity.hintDialog.showHint("感谢您的建议！")
    }
}
