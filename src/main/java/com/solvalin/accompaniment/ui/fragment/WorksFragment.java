/*
 * Hosts the works screen: a ViewPager2 with the media and video lists as pages, tabs bound to it,
 * and a multi-select bar. Long clicks posted on the bus switch the screen into multi-select
 * through WorksObserver, and selection counts update its label. WorksClickListener handles closing
 * the bar and toggling select-all, sharing allSelected and the page fragments with these helpers.
 */
package com.solvalin.accompaniment.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;
import com.solvalin.accompaniment.base.BaseBindingFragment;
import com.solvalin.accompaniment.databinding.FragmentWorksBinding;
import com.solvalin.accompaniment.net.LiveDataBus;
import com.solvalin.accompaniment.ui.list.fragment.FilesListFragment;
import com.solvalin.accompaniment.ui.list.fragment.FragmentViewPagerAdapter;
import com.solvalin.accompaniment.ui.list.fragment.MediaListFragment;
import com.solvalin.accompaniment.ui.list.fragment.VideoListFragment;

import app.engine.ScreenDialogFactory;
import app.payment.KotlinChecks;
import app.typecast.LazyValue;

import java.util.ArrayList;

/**
 * 我的作品Fragment
 * 使用ViewBinding技术
 * */
public final class WorksFragment extends BaseBindingFragment<FragmentWorksBinding> {
    public static final int INITIAL_INDEX = 0;
    /**
     * Created once per WorksFragment and reused as the first page each time the view is rebuilt;
     * WorksClickListener reads its adapter, items and pendingItems.
     */
    public final MediaListFragment mediaFragment;
    public final VideoListFragment videoFragment;
    /**
     * Page list for the ViewPager. It is empty until onViewCreated fills it, and refilled on each
     * view creation.
     */
    public final ArrayList fragments;
    /**
     * Select-all state, flipped by WorksClickListener; it decides both the selection and the
     * button text.
     */
    public boolean allSelected = false;

    public WorksFragment() {
        new LazyValue(new ScreenDialogFactory(this, 8));
        mediaFragment = new MediaListFragment();
        videoFragment = new VideoListFragment();
        new FilesListFragment();
        fragments = new ArrayList<>();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        KotlinChecks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Clearing first keeps a rebuilt view from appending the same two pages again, which would
        // give the adapter four entries.
        fragments.clear();
        fragments.add(mediaFragment);
        fragments.add(videoFragment);

        // Both observers are tied to this fragment's view lifecycle, so they stop with the view.
        LiveDataBus.get().with("ITEM_LONG_CLICK_LISTENER", String.class)
                .observe(getViewLifecycleOwner(), new WorksObserver(this, 0));

        LiveDataBus.get().with("ITEM_SELECT", int.class)
                .observe(getViewLifecycleOwner(), new WorksObserver(this, 1));

        getBinding().viewTopClose.setOnClickListener(new WorksClickListener(this, 0));
        getBinding().viewSelect.setOnClickListener(new WorksClickListener(this, 1));

        getBinding().viewPager.setAdapter(new FragmentViewPagerAdapter(requireActivity(), fragments));
        // With two pages, a limit of 2 keeps both created off screen.
        getBinding().viewPager.setOffscreenPageLimit(2);
        getBinding().viewPager.setCurrentItem(0);
        getBinding().viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
            }
        });

        //TabLayout 的滑动
        //viewPager2 与 TabLayout绑定在一起
        TabLayoutMediator tableMediator = new TabLayoutMediator(getBinding().tabLayoutMain, getBinding().viewPager, new app.ui.callback.TabTitleStrategy(9));
        // attach() needs the ViewPager2 to have an adapter already, so it comes after setAdapter
        // above; the tab titles come from the TabTitleStrategy passed in.
        tableMediator.attach();

    }

}
