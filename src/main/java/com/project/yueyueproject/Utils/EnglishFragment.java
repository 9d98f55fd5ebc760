package com.project.yueyueproject.Utils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldatra.paysdk.mylibrary.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base fragment: inflates setLayoutId(), binds its views, then initView() and lazyLoadData().
 * It is registered on EventBus while its view exists, so subclasses' @Subscribe methods receive events.
 */
public abstract class EnglishFragment extends BaseFragment {

    private Unbinder unbinder;

    protected abstract int setLayoutId();

    protected void initView() {
    }

    protected void lazyLoadData() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(setLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        initView();
        lazyLoadData();
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        // Language changes are applied by the hosting EnglishActivity, which recreates its fragments.
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
