/*
 * Runs the VIP purchase screen: it loads price plans into a three-column grid, tracks the chosen
 * plan, and requests Alipay or WeChat orders through AudioClipRepo. The activity passes itself to
 * helper objects (click listeners, result observers, a runnable, a message handler, a coroutine)
 * and keeps its order state in public @JvmField fields. When a payment result succeeds,
 * USER_STATES is stored as USER_STATES_VIP, PAY_SUCCESS is posted on LiveDataBus and a confirm
 * dialog is shown. When resumeCheck is set, onResume asks the server for the member's VIP status
 * again.
 */
package com.solvalin.accompaniment.ui.person

import android.os.Bundle
import accompaniment.handler.ActivityMessageHandler
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.media.SpUtils
import app.person.PayClickListener
import app.person.PayFinishCoroutine
import app.person.PayResultObserver
import app.person.PayRunnable
import app.support.ActionHelper
import app.ui.callback.ConfirmCallback
import com.solvalin.accompaniment.base.BaseApplication
import com.solvalin.accompaniment.base.BaseBindingActivity
import com.solvalin.accompaniment.databinding.ActivityPayBinding
import com.solvalin.accompaniment.net.ApiObserver
import com.solvalin.accompaniment.net.AudioClipRepo
import com.solvalin.accompaniment.net.LiveDataBus
import com.solvalin.accompaniment.net.LoginBean
import com.solvalin.accompaniment.net.OrderInfoBean
import com.solvalin.accompaniment.net.PayRulsetBean
import com.solvalin.accompaniment.net.Price
import com.solvalin.accompaniment.net.Response
import com.solvalin.accompaniment.net.VipBean
import com.solvalin.accompaniment.ui.list.adapter.AverageGapItemDecoration
import com.solvalin.accompaniment.ui.list.adapter.VipAdapter
import com.solvalin.accompaniment.view.commonView.ConfirmDialog
import com.solvalin.accompaniment.view.commonView.HintDialog
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.launch

/**
 * 充值中心
 */
class PayActivity : BaseBindingActivity<ActivityPayBinding>(), ConfirmCallback {
    private var vipAdapter: VipAdapter? = null
    /**
     * Holds the server list in reverse order. selectPrice indexes into this same list that the
     * adapter shows, so both must stay in step.
     */
    private var priceList: List<Price> = mutableListOf()
    val hintDialog by lazy { HintDialog(this) }
    private val confirmDialog by lazy { ConfirmDialog(this, this) }
    @JvmField var payEnabled = true
    @JvmField var aliOrderInfo = ""
    @JvmField var orderInfo: OrderInfoBean? = null
    @JvmField var aliOrderNo = ""
    @JvmField var payType: String? = null
    @JvmField val defaultTab = 1
    @JvmField var selectedPriceId = ""
    /**
     * Only when this is true does onResume query the server for VIP status.
     */
    @JvmField var resumeCheck = false
    @JvmField val messageHandler = ActivityMessageHandler(this)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onInitView() {

        initToolbar(binding.toolbar, "支付中心")

    }

    override fun onInitClick() {
        // Each control gets its own PayClickListener mode, 0 to 3, from the same activity.
        binding.payXY.setOnClickListener(PayClickListener(this,  0))
        binding.viewPay.setOnClickListener(PayClickListener(this,  1))
        binding.rlAlipay.setOnClickListener(PayClickListener(this, 2))
        binding.rlWechat.setOnClickListener(PayClickListener(this,  3))
    }

    override fun onInitData() {

        AudioClipRepo.getPrice2().observe(this, object : ApiObserver<List<Price>>() {
            override fun onFailure(code: Int, msg: String) {
                hintDialog.showHint("获取价格失败！")
            }
            override fun onSuccess(response: Response<List<Price>>) {
                val temp = response.data as List<Price>
                // Reversing puts the server's last plan at position 0, which is then preselected.
                // For example, [a, b, c] displays as c, b, a.
                priceList = temp.reversed()
                binding.viewRecyclerView.layoutManager = GridLayoutManager(this@PayActivity, 3)
                binding.viewRecyclerView.addItemDecoration(AverageGapItemDecoration())
                (binding.viewRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                vipAdapter = VipAdapter(this@PayActivity)
                vipAdapter!!.setList(priceList)
                binding.viewRecyclerView.adapter = vipAdapter
                vipAdapter?.setOnItemClickListener { adapter, view, position -> selectPrice(position) }
                // Preselects the first plan so selectedPriceId is set before any pay button is
                // tapped. An empty price list makes priceList[0] throw here.
                selectPrice(0)
            }
        })
        // PayResultObserver mode 0 handles LOGIN_SUCCESS and mode 1 handles WECHAT_PAY_SUCCESS for
        // as long as this activity is alive.
        LiveDataBus.get().with("LOGIN_SUCCESS", String::class.java).observe(this, PayResultObserver(this, 0) )
        LiveDataBus.get().with("WECHAT_PAY_SUCCESS", String::class.java).observe(this, PayResultObserver(this, 1) )
    }

    fun payAli() {
        // payEnabled is set back to true when the order request fails or Alipay returns, so the
        // user can pay again.
        if (payEnabled) {
            payEnabled = false
            // PayActivity$payAli$1 keeps the order and hands it to PayRunnable mode 0 on a new
            // thread; payWechat uses mode 1.
            AudioClipRepo.AliPay(this, "4", selectedPriceId).observe(this, `PayActivity$payAli$1`(this))
        }
    }

    fun payWechat() {
        // Checks the WeChat API held by BaseApplication before any order is requested.
        if (!BaseApplication.api.isWXAppInstalled) {
            hintDialog.showHint("您还未安装微信客户端！")
            return
        }
        AudioClipRepo.Wechat_pay(this, payType, selectedPriceId).
        observe( this, object : ApiObserver<OrderInfoBean>() {
            override fun onFailure(code: Int, msg: String) {
                hintDialog.showHint("支付失败！")
            }
            override fun onSuccess(response: Response<OrderInfoBean>) {
                orderInfo = response.data as OrderInfoBean
                // Stores the order number under wechat_pay_no so it can be read back later.
                SpUtils.put("wechat_pay_no", (response.data as OrderInfoBean).order_no.toString())
                // orderInfo is assigned before the thread starts, so PayRunnable mode 1 finds it
                // set when it runs off the main thread.
                Thread(PayRunnable(this@PayActivity, 1)).start()
            }
        })
    }

    private fun selectPrice(position: Int) {
        // Marks exactly one plan as selected and clears the rest. position must lie within
        // priceList.
        for ((index, item) in priceList.withIndex()) {
            priceList[index].isSelect = position == index
        }
        selectedPriceId = priceList[position].id.toString()
        // The amount is divided by 100.0. For example, 1800 shows as 立即抢购￥18.0 followed by the
        // plan name in parentheses.
        binding.viewPay.text = "立即抢购￥"+ (priceList[position].amount / 100.0) + "(${priceList[position].name})"
        vipAdapter?.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        if (resumeCheck){
            val userStates = SpUtils.get("USER_STATES_NOTLOGIN", "USER_STATES") as String
            // Any stored state except USER_STATES_NOTLOGIN, including LOGIN and VIP, triggers the
            // server check.
            if (!userStates.equals("USER_STATES_NOTLOGIN")) {
                val memberID = (SpUtils.readObject() as LoginBean).memberId!!
                val map = hashMapOf<String, Any>(
                    "msg" to memberID,
                    "time" to System.currentTimeMillis()
                )
                // Logs an analytics event with the member id and the current time before the VIP
                // query.
                MobclickAgent.onEventObject(this, "FEED_BACK", map)
                AudioClipRepo.getVipMember(memberID).observe(this, object : ApiObserver<VipBean?>() {
                    override fun onFailure(code: Int, msg: String) {
                        // A failed query stores USER_STATES_LOGIN, even when the previous state
                        // was VIP.
                        SpUtils.put("USER_STATES", "USER_STATES_LOGIN")
                    }
                    override fun onSuccess(response: Response<VipBean?>) {
                        if ((response.data as VipBean).isVIP()) {
                            SpUtils.put("USER_VIP_TIME", (response.data as VipBean).v_t.toString())
                            SpUtils.put("USER_STATES", "USER_STATES_VIP")
                            // Posting PAY_SUCCESS lets observers such as AgreementActivity drop
                            // their banners.
                            LiveDataBus.get().with("PAY_SUCCESS").postValue((response.data as VipBean).v_t.toString())
                        } else {
                            SpUtils.put("USER_STATES", "USER_STATES_LOGIN")
                        }
                    }
                }) }
        }
    }

    override fun onConfirm() {
        // The coroutine runs in the lifecycle scope, so it is cancelled if the activity is
        // destroyed first.
        lifecycleScope.launch(block = PayFinishCoroutine(this))
    }

    override fun onCancel() {}

    // 微信支付成功通知后的支付结果回调
    inner class WechatPayResultObserver : ApiObserver<PayRulsetBean>() {
        override fun onFailure(code: Int, msg: String) {
            hintDialog.showHint("支付失败！请联系工作人员！\n$msg")
        }

        override fun onSuccess(response: Response<PayRulsetBean>) {
            // The state and VIP time are saved before the event is posted, so observers that read
            // SpUtils see the user as VIP.
            SpUtils.put("USER_STATES", "USER_STATES_VIP")
            SpUtils.put("USER_VIP_TIME", (response.data as PayRulsetBean).v_t.toString())
            // Unlike HandlerPayResultObserver, this posts m_id instead of v_t as the PAY_SUCCESS
            // value. AgreementActivity reacts the same way to either value.
            LiveDataBus.get().with("PAY_SUCCESS").postValue((response.data as PayRulsetBean).m_id)
            confirmDialog.showConfirm("支付成功！", "我知道了")
        }
    }

    // mHandler 消息中的支付结果回调
    inner class HandlerPayResultObserver : ApiObserver<PayRulsetBean>() {
        override fun onFailure(code: Int, msg: String) {
            hintDialog.showHint("支付失败！请联系工作人员！\n$msg")
        }

        override fun onSuccess(response: Response<PayRulsetBean>) {
            SpUtils.put("USER_STATES", "USER_STATES_VIP")
            SpUtils.put("USER_VIP_TIME", (response.data as PayRulsetBean).v_t.toString())
            // Posts the VIP time v_t as the PAY_SUCCESS value, then shows the same success dialog,
            // whose confirm leads to onConfirm.
            LiveDataBus.get().with("PAY_SUCCESS").postValue((response.data as PayRulsetBean).v_t.toString())
            confirmDialog.showConfirm("支付成功！", "我知道了")
        }
    }

    companion object Starter {
        /** Opens this screen (ActionHelper's default kind); Java and Kotlin read it as PayActivity.Companion. */
        @JvmField
        val Companion = ActionHelper(18, 0)
    }

}
