package com.alipay.sdk.m.c0;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import accompaniment.handler.DialogHolder;

/**
 * The app's loading dialog of the payment flow (Alipay 15.8.12 on the class path has no class of
 * this name): a spinner beside the holder's title.
 */
public class a$d extends AlertDialog {
    private final DialogHolder owner;

    public a$d(DialogHolder owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        TextView title = new TextView(context);
        title.setPadding(padding, 0, 0, 0);
        title.setText(owner.title);
        layout.addView(title);
        setContentView(layout);
    }
}
