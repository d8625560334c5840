/*
 * Packs several single-argument callbacks into one Function1, selected by the constructor's ct
 * code and acting on target. Codes 0 to 3 refresh a list screen: they clear its backing list,
 * refill it from a loader store, hand it to the adapter and return Unit. Codes 4 to 9 adapt target
 * to small lambda shapes, and any other code marks a JournalCache as having errors. Each branch
 * casts target, so a target that does not match its code throws ClassCastException.
 */
package app.medialist

import app.cache.JournalCache
import app.media.AudioListLoader
import app.media.VideoListLoader
import com.solvalin.accompaniment.ui.list.AudioListActivity
import com.solvalin.accompaniment.ui.list.fragment.MediaListFragment
import com.solvalin.accompaniment.ui.list.fragment.VideoListFragment
import com.solvalin.accompaniment.ui.video.VideoListActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 *
 * 单参数回调的合并实现，按 [ct] 分派：
 * 0 -> [AudioListActivity]、1 -> [MediaListFragment]、2 -> [VideoListFragment]、3 -> [VideoListActivity] 的列表刷新，
 * 其余编号为其它单参数回调
 *
 */
class ListRefreshCallback(private val target: Any, private val ct: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (ct) {
            0, 1, 2, 3 -> {
                run {
                    when (ct) {
                        0 -> {
                            (target as AudioListActivity).apply {
                                // Clearing before addAll keeps the list from doubling on repeated
                                // refreshes; the adapter's !! requires it to be set up first.
                                items.clear()
                                AudioListLoader.store.mediaItems.also { items.addAll(it) }
                                adapter!!.setNewInstance(items)
                            }
                        }
                        1 -> {
                            (target as MediaListFragment).apply {
                                items.clear()
                                AudioListLoader.store.mediaItems.also { items.addAll(it) }
                                adapter!!.setList(items)
                            }
                        }
                        2 -> {
                            (target as VideoListFragment).apply {
                                videoItems.clear()
                                (when (VideoListLoader.source.type) {
                                    9 -> AudioListLoader.store.videoItems
                                    else -> VideoListLoader.store.mediaItems
                                }).also { videoItems.addAll(it) }
                                adapter!!.setList(videoItems)
                            }
                        }
                        3 -> {
                            (target as VideoListActivity).apply {
                                items.clear()
                                (when (AudioListLoader.source.type) {
                                    9 -> AudioListLoader.store.videoItems
                                    else -> VideoListLoader.store.mediaItems
                                }).also { items.addAll(it) }
                                adapter!!.setNewInstance(items)
                            }
                        }
                    }
                }
                Unit
            }
            // 集合转字符串时的元素转换，集合包含自身时避免递归
            4 -> if (p1 === target) "(this Collection)" else p1.toString()
            5 -> (target as Function0<Any?>).invoke()
            // p1 must be an IndexedValue; its index and value become the two arguments, and the
            // Boolean result is returned.
            6 -> (target as Function2<Int, Any?, Boolean>).invoke((p1 as IndexedValue<*>).index, p1.value)
            7 -> "$target$p1"
            // target is cut by the IntRange, inclusive at both ends; for example, 1..3 of "abcde"
            // gives "bcd".
            8 -> (target as CharSequence).substring(p1 as IntRange)
            9 -> {
                (target as Continuation<Unit>).resume(Unit)
                Unit
            }
            else -> {
                // 写入出错时标记日志异常
                (target as JournalCache).hasJournalErrors = true
                Unit
            }
        }
    }
}
