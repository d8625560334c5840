/*
 * Click handler for a media list fragment. Action 0 deletes each pending item's file and audio
 * record, removes the item from the fragment's items, clears the selection, refreshes the adapter
 * and posts a zero selection count. Any other action shares the pending files: it asks for a
 * selection when there is none, sends one file with ACTION_SEND and several with
 * ACTION_SEND_MULTIPLE, all through the app's FileProvider authority.
 */
package app.share

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import app.media.MediaUtils
import com.solvalin.accompaniment.base.MediaInfo
import com.solvalin.accompaniment.net.LiveDataBus
import com.solvalin.accompaniment.ui.list.fragment.MediaListFragment
import java.io.File

class MediaListActionListener(
    private val fragment: MediaListFragment,
    private val action: Int
) : View.OnClickListener {

    /**
     * Each branch returns on its own; the inner when only separates one selected item from many.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val pendingItems = fragment.pendingItems
                var itemsSnapshot = fragment.items

                // 遍历待删除项并删除文件
                for (i in pendingItems.indices) {
                    // Each pending item is cast to MediaInfo, so a pending entry of another type
                    // throws ClassCastException.
                    MediaUtils.deleteFileIfExists((pendingItems[i] as MediaInfo).path)
                    MediaUtils.deleteAudioByPath(fragment.requireActivity(), (pendingItems[i] as MediaInfo).path)
                    itemsSnapshot.remove(pendingItems[i])
                }
                // 清空待删除列表
                pendingItems.clear()

                // 通知适配器数据更新
                fragment.adapter!!.setList(itemsSnapshot)

                // 更新选中项数量
                LiveDataBus.get().with("ITEM_SELECT").postValue(0)
                return
            }

            else -> {
                val pendingItems = fragment.pendingItems

                // 判断用户是否选择了分享项
                if (pendingItems.size == 0) {
                    fragment.hintDialog.value.showHint("请选择作品分享~~")
                    return
                }

                // 根据选择的项数量分享文件
                when (pendingItems.size) {
                    1 -> {
                        val item = pendingItems[0] as MediaInfo
                        val intent = Intent(Intent.ACTION_SEND)
                        // The authority is the package name plus .fileprovider, which must match a
                        // declared provider or getUriForFile throws.
                        intent.putExtra(
                            Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                                fragment.requireActivity(),
                                "${fragment.requireActivity().packageName}.fileprovider",
                                File(item.path)
                            )
                        )
                        // The wildcard type lets any receiving app accept the file whatever its
                        // media format.
                        intent.type = "*/*"
                        fragment.startActivity(Intent.createChooser(intent, "分享到"))
                        return
                    }

                    else -> {
                        // 分享多个文件
                        val pathList = ArrayList<Uri>()
                        val shareIntent = Intent(Intent.ACTION_SEND)

                        for (i in pendingItems.indices) {
                            pathList.add(
                                FileProvider.getUriForFile(
                                    fragment.requireActivity(),
                                    "${fragment.requireActivity().packageName}.fileprovider",
                                    File((pendingItems[i] as MediaInfo).path)
                                )
                            )
                        }

                        shareIntent.type = "*/*"
                        // The intent is created as ACTION_SEND and switched to
                        // ACTION_SEND_MULTIPLE here, before the list of Uris is attached.
                        shareIntent.action = Intent.ACTION_SEND_MULTIPLE
                        shareIntent.putExtra(Intent.EXTRA_STREAM, pathList)
                        fragment.startActivity(Intent.createChooser(shareIntent, "分享到"))
                        return
                    }
                }
            }
        }
    }
}
