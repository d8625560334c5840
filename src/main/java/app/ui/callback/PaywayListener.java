package app.ui.callback;

/**
 * Told which row of PaywayDialog was tapped: 0 for Alipay, 1 for WeChat Pay.
 */
public interface PaywayListener {
    void onPayway(int payway);
}
