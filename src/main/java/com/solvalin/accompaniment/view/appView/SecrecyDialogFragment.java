/*
 * Shows a cancelable, full-width dialog for the splash activity with agree and disagree buttons
 * and a line of text whose two bracketed titles are tappable and colored. Both buttons share
 * SecrecyDialogClickListener, told apart by index 0 and 1. Each title gets an AgreementSpan built
 * with the activity and index 0 or 1. The binding is held only in a local LazyValue and is not
 * kept as a field.
 */
package com.solvalin.accompaniment.view.appView;

import android.app.Dialog;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.view.Window;

import com.solvalin.accompaniment.R;
import com.solvalin.accompaniment.databinding.DialogSecrecyBinding;
import com.solvalin.accompaniment.ui.SplashActivity;

import app.typecast.LazyValue;

import app.ui.callback.BindingInitializer;
import app.ui.callback.SecrecyDialogClickListener;
import callback.SecrecyDialogListener;
import app.ui.callback.AgreementSpan;

public final class SecrecyDialogFragment extends Dialog {

    public final SecrecyDialogListener listener;

    public final SplashActivity host;

    public SecrecyDialogFragment(SplashActivity activity, SplashActivity listener) {
        super(activity, R.style.DialogTheme);
        this.listener = listener;
        this.host = activity;
        LazyValue binding = new LazyValue(new BindingInitializer(this, 1));

        this.setCancelable(true);

        Window window = this.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        ((DialogSecrecyBinding) binding.getValue()).agreen.setOnClickListener(new SecrecyDialogClickListener(this, INITIAL_INDEX));
        ((DialogSecrecyBinding) binding.getValue()).unagreen.setOnClickListener(new SecrecyDialogClickListener(this, 1));
        SpannableStringBuilder style = new SpannableStringBuilder();
        String content = "您可以查看完整版的《用户协议》和《隐私政策》";
        style.append(content);


        // Offsets are end-exclusive character positions in content: 9 to 15 covers the first
        // bracketed title with its brackets, and 16 to 22 covers the second, ending at the
        // string's length of 22.
        int userStart = 9;
        int userEnd = 15;
        int policyStart = 16;
        int policyEnd = 22;

        AgreementSpan clickSpanUser = new AgreementSpan(activity, 0);
        AgreementSpan clickSpanPolicy = new AgreementSpan(activity, 1);
        style.setSpan(clickSpanUser, userStart, userEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(clickSpanPolicy, policyStart, policyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ((DialogSecrecyBinding) binding.getValue()).tvYs.setText(style);

        // The color spans reuse the click-span ranges, and the last setText below shows the
        // builder carrying all four spans together with LinkMovementMethod, which routes taps on
        // the text to clickable spans.
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#f33535")), userStart, userEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#f33535")), policyStart, policyEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((DialogSecrecyBinding) binding.getValue()).tvYs.setMovementMethod(LinkMovementMethod.getInstance());
        ((DialogSecrecyBinding) binding.getValue()).tvYs.setText(style);

    }

    public static final int INITIAL_INDEX = 0;
}
