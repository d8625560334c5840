/*
 * Profile screen that draws the avatar, name, VIP expiry and sign-out buttons from the stored user
 * state, wires each row to a MineClickListener by index, and subscribes to login, pay and edit
 * events on the bus. refreshUserState is the redraw path: sign-out and account cancellation change
 * the stored state first and then call it. The banner ad is decided once per view creation from
 * the stored advert flag and VIP state, and refreshUserState does not touch it.
 */
package com.solvalin.accompaniment.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import app.ui.callback.ConfirmCallback
import coil.load
import imagetransform.CircleCropTransformation
import com.solvalin.accompaniment.R
import com.solvalin.accompaniment.base.BaseBindingFragment
import com.solvalin.accompaniment.base.advert.BannerTools
import com.solvalin.accompaniment.databinding.FragmentMineBinding
import com.solvalin.accompaniment.net.LiveDataBus
import com.solvalin.accompaniment.net.LoginBean
import com.solvalin.accompaniment.view.commonView.ConfirmDialog
import com.solvalin.accompaniment.view.commonView.HintDialog
import app.media.SpUtils
import java.text.SimpleDateFormat
import java.util.Date

class MineFragment : BaseBindingFragment<FragmentMineBinding>(), ConfirmCallback {

    private var loginBean: LoginBean? = null
    /**
     * Both dialogs are built on first use from the host activity, so first access needs the
     * fragment attached; the confirm dialog reports back to this fragment's onConfirm and
     * onCancel.
     */
    val hintDialog: HintDialog by lazy { HintDialog(requireActivity()) }
    val confirmDialog: ConfirmDialog by lazy {
        ConfirmDialog(requireActivity(), this)
    }
    private var vipTime = ""
    /**
     * Public field with no accessor for Java callers; set to the banner container each time the
     * view is created.
     */
    @JvmField var bannerContainer: FrameLayout? = null
    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    fun refreshUserState() {
        // Each branch sets every shown field, so switching states leaves nothing from the previous
        // one; a state string matching no branch leaves the views as they were.
        when (SpUtils.get("USER_STATES_NOTLOGIN", "USER_STATES")) {
            "USER_STATES_LOGIN" -> {
                // Both logged-in branches assume a stored user exists; a null here throws at the
                // !! below.
                loginBean = SpUtils.getUser() as LoginBean?
                binding.viewPersonImg.load(loginBean!!.wx?.headimgurl) {
                    transformations(CircleCropTransformation())
                }
                binding.viewPersonName.text = loginBean!!.wx?.nickname
                binding.viewFvipName.text = "立即充值"
                binding.viewPersonName.setTextColor(resources.getColor(R.color.app_textNormal))
                binding.viewSignOut.visibility = View.VISIBLE
                binding.viewLogout.visibility = View.VISIBLE
            }
            "USER_STATES_VIP" -> {
                loginBean = SpUtils.getUser() as LoginBean?
                vipTime = SpUtils.get("0", "USER_VIP_TIME") as String
                binding.viewPersonImg.load(loginBean!!.wx?.headimgurl) {
                    transformations(CircleCropTransformation())
                }
                binding.viewPersonName.text =
                    "${loginBean!!.wx?.nickname} |  到期时间-${
                        SimpleDateFormat("yyyy.MM.dd").format(
                            Date(vipTime.toLong())
                        )
                    }"
                binding.viewFvipName.text = "续费 VIP"
                binding.viewPersonName.setTextColor(resources.getColor(R.color.app_textTheme))
                binding.viewSignOut.visibility = View.VISIBLE
                binding.viewLogout.visibility = View.VISIBLE
            }
            "USER_STATES_NOTLOGIN" -> {
                binding.viewPersonImg.load(R.mipmap.image_avatar) {
                    transformations(CircleCropTransformation())
                }
                binding.viewPersonName.text = "普通用户"
                binding.viewFvipName.text = "立即充值"
                binding.viewPersonName.setTextColor(resources.getColor(R.color.app_textNormal))
                binding.viewSignOut.visibility = View.GONE
                binding.viewLogout.visibility = View.GONE
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
    /**
     * Runs when the cancel-account dialog opened by index 6 is accepted, and applies the same
     * clearing steps as sign-out (index 5) with a different hint.
     */
    override fun onConfirm() {
        hintDialog.showHint("账户已注销!")
        SpUtils.put("USER_BEAN", null as LoginBean?)
        SpUtils.put("USER_STATES", "USER_STATES_NOTLOGIN")
        refreshUserState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These indexes must match the branches in MineClickListener; 8 falls to its else branch,
        // which opens login just like 7.
        binding.viewBuyVip.setOnClickListener(MineClickListener(this, DEFAULT_INDEX))
        binding.viewFeedback.setOnClickListener(MineClickListener(this, 1))
        binding.viewPolicy.setOnClickListener(MineClickListener(this, 2))
        binding.viewProtocol.setOnClickListener(MineClickListener(this, 3))
        binding.viewQq.setOnClickListener(MineClickListener(this, 4))
        binding.viewSignOut.setOnClickListener(MineClickListener(this, 5))
        binding.viewLogout.setOnClickListener(MineClickListener(this, 6))
        binding.viewPersonImg.setOnClickListener(MineClickListener(this, 7))
        binding.viewPersonName.setOnClickListener(MineClickListener(this, 8))
        refreshUserState()
        // Observers 0, 1 and 2 are bound to the view's lifecycle, so a recreated view does not
        // add more.
        LiveDataBus.get().with("LOGIN_SUCCESS", String::class.java)
            .observe(
                viewLifecycleOwner,
                MineObserver(this, DEFAULT_INDEX)
            )

        LiveDataBus.get().with("PAY_SUCCESS", String::class.java)
            .observe(
                viewLifecycleOwner,
                MineObserver(this, 1)
            )

        LiveDataBus.get().with("LOGIN_EDIT", String::class.java)
            .observe(
                viewLifecycleOwner,
                MineObserver(this, 2)
            )

        bannerContainer = binding.root.findViewById(R.id.viewBannerContainer)

        // Show ads only if not VIP
        val isNotVip: Boolean = SpUtils.get("USER_STATES_NOTLOGIN", "USER_STATES") != "USER_STATES_VIP"
        // The cast assumes the stored advert flag is a Boolean.
        val showAdvert: Boolean = (SpUtils.get(false, "showAdvert") as Boolean)
        // The banner is hidden and emptied if adverts are off or the user is VIP; for example,
        // showAdvert true with state USER_STATES_LOGIN shows it.
        if (!showAdvert || !isNotVip) {
            bannerContainer?.visibility = View.GONE
            bannerContainer?.removeAllViews() // Clear any existing ad views
        } else {
            bannerContainer?.visibility = View.VISIBLE
            // Only show ad if not already present
            if (bannerContainer?.childCount == 0) {
                // The childCount check keeps a repeat pass from adding a second banner.
                // BannerHideListener hides the container when no banner loads.
                BannerTools.showAdvertising(requireContext(), requireActivity(), bannerContainer!!, BannerHideListener(bannerContainer!!))
            }
        }

        // This is a second PAY_SUCCESS observer, with index 3, and it is also bound to the view's
        // lifecycle.
        LiveDataBus.get().with("PAY_SUCCESS", String::class.java)
            .observe(viewLifecycleOwner, MineObserver(this, 3))
    }

    /**
     * Declining the confirm dialog needs no action, so the account stays as it is.
     */
    override fun onCancel() {

    }
}
