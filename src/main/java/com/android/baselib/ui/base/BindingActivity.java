/*
 * A generic base activity that sets a data-binding layout as its content and builds a presenter by
 * reflection before handing control to overridable hooks. onCreate fixes the order: extras and
 * saved state are offered before any view exists, then the content and binding are set and the
 * presenter is made and attached. Only then do the view, listener, data and request hooks run, so
 * mViewBinding is set from onViewCreated on. The static helpers statusBarHeight and newPresenter
 * are shared with BindingFragment.
 */
package com.android.baselib.ui.base;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import common.CommonUtils;

/**
 * Base screen: sets layoutResID as the content with its binding T, creates the presenter P (the
 * class given as the first type argument, with this screen as its view) and then calls the hooks,
 * in this order: initParams(intent extras), onRestoreState(savedInstanceState), [content, binding,
 * presenter], onViewCreated, initView, initListener, initData, requestData.
 */
public abstract class BindingActivity<P extends BasePresent<?>, T extends ViewBinding> extends AppCompatActivity {

    /**
     * Given by the subclass constructor and read once, in onCreate.
     */
    private final int layoutResID;

    protected T mViewBinding;

    protected P mViewModel;

    public BindingActivity(@LayoutRes int layoutResID) {
        this.layoutResID = layoutResID;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate must run before setContentView, because AppCompatActivity sets up its
        // window in it.
        super.onCreate(savedInstanceState);
        // Runs before the content is set, so an override here, or in onRestoreState, must not
        // touch mViewBinding: it is still null.
        initParams(getIntent().getExtras());
        onRestoreState(savedInstanceState);
        // layoutResID must be a data-binding layout. The cast to T is unchecked here, so a T that
        // is not this layout's binding class fails only where a subclass first uses it.
        mViewBinding = (T) DataBindingUtil.setContentView(this, layoutResID);
        // Walks from this screen's class up to BindingActivity; see newPresenter for how the first
        // type argument is chosen. mViewModel is null when no class argument is found.
        mViewModel = newPresenter(this, BindingActivity.class);
        onViewCreated(savedInstanceState, mViewBinding.getRoot());
        initView();
        initListener();
        initData();
        requestData();
    }

    /** The start arguments: the intent's extras, or null. */
    protected void initParams(@Nullable Bundle bundle) {
    }

    /** The saved state; null on a fresh start. */
    protected void onRestoreState(@Nullable Bundle savedInstanceState) {
    }

    /** The content and the presenter are in place. */
    protected void onViewCreated(@Nullable Bundle savedInstanceState, @Nullable View view) {
    }

    protected void initView() {
    }

    protected void initListener() {
    }

    protected void initData() {
    }

    /** Last hook: loads what the screen shows from the server. */
    protected void requestData() {
    }

    public T getBinding() {
        return mViewBinding;
    }

    /** Another name of getBinding(). */
    public T getViewDataBinding() {
        return mViewBinding;
    }

    public P getViewModel() {
        return mViewModel;
    }

    public Activity getActivity() {
        return this;
    }

    /** The root of the screen's layout. */
    public View getTopView() {
        return mViewBinding.getRoot();
    }

    /** The app's key-value store. */
    public CommonUtils getMmkv() {
        return CommonUtils.getMmkv();
    }

    public int getStatusBarHeight(Activity activity) {
        return statusBarHeight(activity);
    }

    /** Whether the system's dark (night) mode is on. */
    public boolean isDarkMode() {
        // Masks uiMode down to its night bits and compares them with UI_MODE_NIGHT_YES, so the
        // other uiMode bits do not affect the result.
        return (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    static int statusBarHeight(Activity activity) {
        // Looks up the framework's status_bar_height dimen by name at run time. An id of 0 means
        // it was not found, and the height is then taken as 0.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getDimensionPixelSize converts to whole pixels; for example 24dp at density 3 gives 72.
        return id == 0 ? 0 : activity.getResources().getDimensionPixelSize(id);
    }

    /**
     * Creates the presenter named by the first type argument that owner's class gives to base, and
     * attaches owner as its view; null when that argument is not a class.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static <P> P newPresenter(Object owner, Class<?> base) {
        // Starts at the runtime class and climbs. At each step it reads the type arguments that c
        // passes to its own superclass, and it stops before reaching base itself.
        for (Class<?> c = owner.getClass(); c != base && c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            // A class that extends its parent without type arguments carries nothing, so the walk
            // moves one level up.
            if (!(type instanceof ParameterizedType)) {
                continue;
            }
            // Takes the first argument whatever the superclass is; for example, FooActivity
            // extends BindingActivity<FooPresent, FooBinding> gives FooPresent.
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            // A parameterized presenter such as FooPresent<Bar> is reduced to its raw class so
            // that it can be instantiated.
            if (arg instanceof ParameterizedType) {
                arg = ((ParameterizedType) arg).getRawType();
            }
            // A type variable, such as an intermediate generic base that leaves P open, is not a
            // Class and falls through to the next superclass. If no level gives a class, the
            // method returns null.
            if (arg instanceof Class) {
                try {
                    // Needs a no-argument constructor; a missing or inaccessible one ends in the
                    // IllegalStateException below, which fails the caller's onCreate or
                    // onViewCreated.
                    BasePresent presenter = (BasePresent) ((Class<?>) arg).getDeclaredConstructor().newInstance();
                    // The view is attached before the presenter is returned, so it is in place
                    // before any hook runs.
                    presenter.attachView(owner);
                    return (P) presenter;
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create " + arg, e);
                }
            }
        }
        return null;
    }
}
