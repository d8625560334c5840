/*
 * Tools screen fragment whose only work is wiring its ten tool views to ToolsClickListener once
 * the view exists; the listener, not this class, decides which handler each view starts.
 */
package com.solvalin.accompaniment.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvalin.accompaniment.base.BaseBindingFragment;
import com.solvalin.accompaniment.databinding.FragmentToolsBinding;

import app.engine.ScreenDialogFactory;
import app.payment.KotlinChecks;
import app.typecast.LazyValue;

/**
 * 工具箱Fragment
 * 使用ViewBinding技术
 * */
public final class ToolsFragment extends BaseBindingFragment<FragmentToolsBinding> {

    public static final int INITIAL_INDEX = 0;

    public ToolsFragment() {
        new LazyValue(new ScreenDialogFactory(this, 7));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        KotlinChecks.checkNotNullParameter(view, "view");
        // Listeners are attached on every onViewCreated, so a recreated view gets them again.
        super.onViewCreated(view, savedInstanceState);
        // The index given here is the listener's key, not the handler code: viewAlbeTia gets index
        // 1 and so starts code 2, and viewAudioChange gets 9 and so takes the default code 1.
        getBinding().viewAudioBan.setOnClickListener(new ToolsClickListener(this, 0));
        getBinding().viewAlbeTia.setOnClickListener(new ToolsClickListener(this, 1));
        getBinding().viewAudioFormat.setOnClickListener(new ToolsClickListener(this, 2));
        getBinding().viewVideoBan.setOnClickListener(new ToolsClickListener(this, 3));
        getBinding().viewVideoToAudio.setOnClickListener(new ToolsClickListener(this, 4));
        getBinding().viewVideoNoAudio.setOnClickListener(new ToolsClickListener(this, 5));
        getBinding().viewVideoRen.setOnClickListener(new ToolsClickListener(this, 6));
        getBinding().viewVideoBei.setOnClickListener(new ToolsClickListener(this, 7));
        getBinding().viewVideoTiAudio.setOnClickListener(new ToolsClickListener(this, 8));
        getBinding().viewAudioChange.setOnClickListener(new ToolsClickListener(this, 9));
    }

}
