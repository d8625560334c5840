/*
 * Binds each TextTemplate's title and content into a text row, and shows the row collapsed or
 * expanded according to the item's own open flag.
 */
package com.solvalin.accompaniment.ui.list.adapter;

import com.solvalin.accompaniment.base.BaseBindingQuickAdapter;
import com.solvalin.accompaniment.base.TextTemplate;
import com.solvalin.accompaniment.databinding.ItemTextBinding;

import app.payment.KotlinChecks;

public final class TextAdapter extends BaseBindingQuickAdapter<TextTemplate, ItemTextBinding> {

    @Override
    public void convert(BaseBindingHolder holder, TextTemplate textTemplate) {
        KotlinChecks.checkNotNullParameter(holder, "holder");
        KotlinChecks.checkNotNullParameter(textTemplate, "item");

        ItemTextBinding binding = holder.getViewBinding();

        binding.tvContent.setText(textTemplate.getAd_content());
        binding.tvTitle.setText(textTemplate.getAd_title());

        // Expanded rows show up to 100 lines with the label "收起" (collapse), and collapsed rows
        // show 2 lines with "查看全部" (view all). Both branches set the label and the line limit,
        // because recycled rows keep their previous values.
        if (textTemplate.getTextViewOpen()) {
            binding.tvLook.setText("收起");
            binding.tvContent.setMaxLines(100);
        } else {
            binding.tvLook.setText("查看全部");
            binding.tvContent.setMaxLines(2);
        }
    }
}
