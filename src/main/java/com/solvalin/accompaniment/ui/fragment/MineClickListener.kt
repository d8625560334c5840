/*
 * Turns a tap on a profile-screen row into an action chosen by the index fixed at construction:
 * opening the pay, feedback, agreement or login screens, copying a fixed number, signing out, or
 * asking to cancel the account. It reads the fragment's context and dialogs on each tap, so it
 * relies on the fragment being attached.
 */
package com.solvalin.accompaniment.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.solvalin.accompaniment.net.LoginBean
import com.solvalin.accompaniment.ui.person.AgreementActivity
import com.solvalin.accompaniment.ui.person.FeedBackActivity
import com.solvalin.accompaniment.ui.person.LoginActivity
import com.solvalin.accompaniment.ui.person.PayActivity
import app.media.SpUtils

class MineClickListener(private val fragment: MineFragment, private val index: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when(index) {
            MineFragment.DEFAULT_INDEX -> {
                PayActivity.Companion.startPersonActivity(fragment.requireContext())
            }
            1 -> {
                FeedBackActivity.Companion.startPersonActivity(fragment.requireContext())
            }
            2 -> {
                // Indexes 2 and 3 open the same agreement screen and differ only in the title text
                // passed along.
                AgreementActivity.startMediaActivity(fragment.requireContext(), "隐私政策")
            }
            3 -> {
                AgreementActivity.startMediaActivity(fragment.requireContext(), "用户协议")
            }
            4 -> {
                // Any exception from the clipboard lookup, the copy or the hint is caught and
                // dropped, so nothing is shown in that case.
                try {
                    // 复制QQ号到剪切板
                    val cmb =
                        fragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("Label", "123456789")
                    cmb.setPrimaryClip(clip)
                    fragment.hintDialog.showHint("已复制到剪切板")

                } catch (e: Exception) {}
            }
            5 -> {
                fragment.hintDialog.showHint("账户已退出登录!")
                // Clearing the stored user and setting the not-logged-in state must come before
                // refreshUserState, which reads that state to pick the avatar, name and button
                // visibility.
                SpUtils.put("USER_BEAN", null as LoginBean?)
                SpUtils.put("USER_STATES", "USER_STATES_NOTLOGIN")
                fragment.refreshUserState()
            }
            6 -> {
                // Only opens the confirm dialog; the account is cleared later in
                // MineFragment.onConfirm once the user accepts.
                fragment.confirmDialog.showConfirm("是否确定注销此账户！", "确定")
            }
            7 -> {
                // The avatar (7) and the name (8, via else) both open login, and only while the
                // stored state is the not-logged-in value; for logged-in or VIP users the tap does
                // nothing.
                if(SpUtils.get("USER_STATES_NOTLOGIN", "USER_STATES") == "USER_STATES_NOTLOGIN") {
                    LoginActivity.Companion.startPersonActivity(fragment.requireContext())
                }
            }
            else -> {
                if(SpUtils.get("USER_STATES_NOTLOGIN", "USER_STATES") == "USER_STATES_NOTLOGIN") {
                    LoginActivity.Companion.startPersonActivity(fragment.requireContext())
                }
            }
        }
    }
}
