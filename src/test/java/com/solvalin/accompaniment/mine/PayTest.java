/*
 * Checks the purchase screen against backend prices and both payment routes. payScreen opens
 * PayActivity from the tab and waits until the pay button shows a price. The tests then read the
 * screen's fields selectedPriceId, orderInfo, aliOrderNo and aliOrderInfo. Each payment path ends
 * with the stored state still logged in rather than VIP, since no order is ever paid.
 */
package com.solvalin.accompaniment.mine;

import androidx.recyclerview.widget.RecyclerView;

import com.solvalin.accompaniment.R;
import com.solvalin.accompaniment.host.Screens;
import com.solvalin.accompaniment.ui.MainActivity;
import com.solvalin.accompaniment.ui.person.PayActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.media.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The VIP price list from the backend, and both payment methods, which never make the user VIP while unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PayTest extends MineSteps {
    private PayActivity payScreen(MainActivity main) {
        main.findViewById(R.id.view_buy_vip).performClick();
        PayActivity pay = follow();
        // A "￥" in the button text is taken as the sign that the price list has arrived; the wait
        // gives up after 20 s.
        assertTrue(Screens.waitFor(() -> text(pay, R.id.viewPay).contains("￥"), 20000));
        return pay;
    }

    @Test
    public void listsBackendPricesAndSecondSelectionUpdatesButton() {
        PayActivity pay = payScreen(mineTab());
        RecyclerView list = pay.findViewById(R.id.viewRecyclerView);
        // Three prices come back, and the first one is preselected, so the button shows its price
        // and name.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("立即抢购￥99.0(年度会员)", text(pay, R.id.viewPay));

        // Measuring and laying out the RecyclerView creates its view holders; without this,
        // findViewHolderForAdapterPosition returns null.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("立即抢购￥49.9(季度会员)", text(pay, R.id.viewPay));
        // The row at position 1 carries price id "2".
        assertEquals("2", pay.selectedPriceId);
    }

    @Test
    public void weChatPayOfGuestLogsInFirstAndStaysUnpaid() {
        PayActivity pay = payScreen(mineTab());
        installWeChat();
        // With WeChat pay chosen, a guest's tap on the pay button starts LoginActivity first, and
        // the pay request to WeChat follows the login.
        pay.findViewById(R.id.rl_wechat).performClick();
        pay.findViewById(R.id.viewPay).performClick();
        logIn(follow(), "wx-code-3");
        weChatAsked();
        // The backend's order number for this method starts with "WX".
        assertTrue(pay.orderInfo.getOrder_no().startsWith("WX"));
        PayResp paid = new PayResp();
        paid.errCode = 0;
        // The SDK reports success (errCode 0), but the order is still unpaid, so the screen shows
        // the failure hint ending in "订单未支付".
        assertTrue(weChatAnswers(paid, "WXPayEntryActivity").isFinishing());
        assertTrue(Screens.waitFor(() -> hint().startsWith("支付失败！"), 20000));
        assertEquals("支付失败！请联系工作人员！\n订单未支付", hint());
        assertEquals("USER_STATES_LOGIN", SpUtils.get("", "USER_STATES"));
    }

    @Test
    public void alipayOfLoggedInUserStaysUnpaid() {
        MainActivity main = mineTab();
        installWeChat();
        main.findViewById(R.id.viewPersonImg).performClick();
        logIn(follow(), "wx-code-4");
        PayActivity pay = payScreen(main);
        // Keeps PayActivity's controller, the last one opened, so pause and resume can be driven
        // later.
        ActivityController<?> controller = opened.get(opened.size() - 1);
        pay.findViewById(R.id.rl_alipay).performClick();
        pay.findViewById(R.id.viewPay).performClick();

        // aliOrderNo is filled in once the order request is answered, and the order string must
        // carry that same number as out_trade_no.
        assertTrue(Screens.waitFor(() -> pay.aliOrderNo.startsWith("ALI"), 20000));
        assertTrue(pay.aliOrderInfo.contains("out_trade_no=" + pay.aliOrderNo));
        // Alipay answers without a payment: the failure is shown, and the check on return asks the backend
        assertTrue(Screens.waitFor(() -> "支付失败！".equals(hint()), 30000));
        assertEquals("USER_STATES_LOGIN", SpUtils.get("", "USER_STATES"));
        // Pausing and resuming runs the check made on return; the 3 s wait, whose result is
        // ignored, gives that check time, and the state must still not be VIP.
        controller.pause().resume();
        Screens.waitFor(() -> false, 3000);
        assertEquals("USER_STATES_LOGIN", SpUtils.get("", "USER_STATES"));
    }
}
