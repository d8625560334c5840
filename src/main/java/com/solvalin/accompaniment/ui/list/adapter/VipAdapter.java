/*
 * Fills each price option row for PayActivity from a Price with its name, discount text, current
 * price and original price text. The selected option gets the pay_selected background and red
 * texts. The other options get pay_unselect and the normal text color. The Context used for these
 * lookups is the PayActivity passed to the constructor.
 */
package com.solvalin.accompaniment.ui.list.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.solvalin.accompaniment.R;
import com.solvalin.accompaniment.base.BaseBindingQuickAdapter;
import com.solvalin.accompaniment.databinding.ItemVipsBinding;
import com.solvalin.accompaniment.net.Price;
import com.solvalin.accompaniment.ui.person.PayActivity;

import app.payment.KotlinChecks;

public final class VipAdapter extends BaseBindingQuickAdapter<Price, ItemVipsBinding> {

    public final Context context;

    public VipAdapter(PayActivity mContext) {
        super(0, 1, null);
        this.context = mContext;
    }

    @Override
    public void convert(BaseBindingHolder holder, Price price) {
        KotlinChecks.checkNotNullParameter(holder, "holder");
        KotlinChecks.checkNotNullParameter(price, "item");

        ItemVipsBinding binding = holder.getViewBinding();

        binding.viewStartName.setText(price.getName());
        binding.viewStartTopName.setText(price.getDiscountDesc());
        // amount is kept in hundredths of a yuan. The double is turned into text without fixed
        // decimals, so 1990 becomes "￥19.9" and 100 becomes "￥1.0".
        binding.viewStartPrice.setText("￥" + (double) price.getAmount() / 100);
        binding.viewStartPriceYuan.setText(price.getOriginalPriceDesc());

        // Both branches set the background and all three colors, because a recycled row keeps
        // whatever the previous item set.
        if (price.getSelect()) {
            // Passing null as the theme resolves the drawable without any theme attributes.
            binding.viewPayStartB.setBackground(context.getResources().getDrawable(R.mipmap.pay_selected, null));
            binding.viewStartName.setTextColor(ContextCompat.getColor(context, R.color.app_colorRed));
            binding.viewStartPrice.setTextColor(ContextCompat.getColor(context, R.color.app_colorRed));
            binding.viewStartPriceYuan.setTextColor(ContextCompat.getColor(context, R.color.app_colorRed));
        } else {
            binding.viewPayStartB.setBackground(context.getResources().getDrawable(R.mipmap.pay_unselect, null));
            binding.viewStartName.setTextColor(ContextCompat.getColor(context, R.color.app_textNormal));
            binding.viewStartPrice.setTextColor(ContextCompat.getColor(context, R.color.app_textNormal));
            binding.viewStartPriceYuan.setTextColor(ContextCompat.getColor(context, R.color.app_textNormal));
        }
    }
}
