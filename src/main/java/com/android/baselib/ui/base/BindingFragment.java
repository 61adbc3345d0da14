/*
 * The fragment counterpart of BindingActivity. The binding is inflated in onCreateView and its
 * root becomes the fragment's view. Once that view exists, the presenter is built by the same
 * BindingActivity.newPresenter walk, stopping at BindingFragment, with this fragment attached.
 * Both steps happen for every view the fragment creates, so a fragment whose view is destroyed and
 * recreated gets a new binding and a new presenter.
 */
package com.android.baselib.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Base page: inflates getLayoutId() with its binding T in onCreateView; in onViewCreated it creates
 * the presenter P (the class given as the first type argument, with this fragment as its view) and
 * calls initView, initListener and initData, in that order.
 */
public abstract class BindingFragment<P extends BasePresent<?>, T extends ViewBinding> extends Fragment {

    protected T mViewBinding;

    protected P mViewModel;

    /** The host activity, set when the view is created. */
    protected FragmentActivity mActivity;

    @LayoutRes
    protected abstract int getLayoutId();

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself. The cast to T is unchecked, as in BindingActivity.
        mViewBinding = (T) DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mViewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mActivity stays null until this point, so it cannot be used in onCreateView.
        mActivity = requireActivity();
        // A null result, when no class type argument is found, leaves mViewModel null during the
        // hooks below.
        mViewModel = BindingActivity.newPresenter(this, BindingFragment.class);
        initView();
        initListener();
        initData();
    }

    protected void initView() {
    }

    protected void initListener() {
    }

    protected void initData() {
    }

    public T getBinding() {
        return mViewBinding;
    }

    public P getViewModel() {
        return mViewModel;
    }

    public int getStatusBarHeight(Activity activity) {
        return BindingActivity.statusBarHeight(activity);
    }
}
