/*
 * Base fragment that keeps the Context from onAttach, restores its hidden or shown state across
 * recreation, and offers a lazyLoad hook for subclasses. onSaveInstanceState stores isHidden(),
 * and onCreate reads it back and commits a matching hide or show. lazyLoad fires once both the
 * view exists and the user-visible hint is true, whichever of the two happens last.
 */
package com.solvalin.accompaniment.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Fragment基类.
 * */
public class BaseFragment extends Fragment {
    protected Context activity;// 全局Context
    private boolean isViewPrepare = false; // view是否初始化
    boolean has = false;
    private static final String STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN";//判断fragment是否隐藏

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Null until onAttach runs.
        this.activity = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {//恢复时按保存的状态隐藏或显示fragment
            boolean isSupportHidden = savedInstanceState.getBoolean(STATE_SAVE_IS_HIDDEN);
            FragmentManager fm = getFragmentManager();
            // The saved flag decides whether the restored fragment is hidden or shown; on a fresh
            // create with no saved state nothing is committed.
            FragmentTransaction ft = fm.beginTransaction();
            if (isSupportHidden) {
                ft.hide(this);
            } else {
                ft.show(this);
            }
            ft.commit();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The flag is set before the check so that a later setUserVisibleHint(true) can still
        // trigger lazyLoad; if the hint is already true here, loading starts now.
        isViewPrepare = true;
        if (getUserVisibleHint() && isViewPrepare)
            lazyLoad();
    }

    /**
     *  setUserVisibleHint() 表示该 fragment 是否可见
     * */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
            // lazyLoad runs each time the hint turns true after the view exists, so it can run
            // more than once; before onViewCreated the call is skipped and left to onViewCreated.
            if (isVisibleToUser && getUserVisibleHint() && isViewPrepare)
                lazyLoad();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void lazyLoad() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
