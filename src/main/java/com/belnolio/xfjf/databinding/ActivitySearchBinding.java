/*
 * Gives screen code typed access to the fourteen id-bearing views of R.layout.activity_search.
 * Each static factory either inflates that layout or binds an existing tree of it, and all of them
 * end in ViewDataBinding.bind or ViewDataBinding.inflateInternal with the layout id. The overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and delegate to the
 * component-taking overloads, which are marked @Deprecated but remain the path every call reaches.
 * The instance that comes back is then cast to this type, and its constructor has already filled
 * the final fields below.
 */
package com.belnolio.xfjf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baselib.ui.widget.conner.BackgroundFrameLayout;
import com.android.baselib.ui.widget.conner.BackgroundTextView;
import com.belnolio.xfjf.R;

/**
 * Holds one final reference per id-bearing view of R.layout.activity_search. Each field is set once by the
 * subclass constructor and never reassigned.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
	@NonNull
	public final BackgroundFrameLayout backLayout;
	@NonNull
	public final BackgroundTextView continueSearchView;
	@NonNull
	public final BackgroundTextView rechargeNumberView;
	@NonNull
	public final BackgroundTextView unlockLookView;
	@NonNull
	public final ImageView topBgImage;
	@NonNull
	public final FrameLayout defaultBgLayout;
	@NonNull
	public final LinearLayout haveDataLayout;
	@NonNull
	public final LinearLayout noDataLayout;
	/**
	 * Typed RelativeLayout, unlike the LinearLayout siblings, so callers needing
	 * RelativeLayout-specific methods get them without a cast.
	 */
	@NonNull
	public final RelativeLayout noVipLayout;
	@NonNull
	public final LinearLayout bottomButtonLayout;
	@NonNull
	public final RecyclerView searchResultList;
	@NonNull
	public final TextView countText;
	@NonNull
	public final TextView searchNumberText;
	/**
	 * A plain View, so only View methods are available here.
	 */
	@NonNull
	public final View searchSpaceView;
	/**
	 * Views arrive by position, so argument order is the contract with the subclass. Swapping two
	 * arguments of the same type, such as two of the three BackgroundTextView ones, would still
	 * compile and quietly wire the wrong view to a field.
	 */
	public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, BackgroundFrameLayout bflBack, BackgroundTextView btvContinueSearch, BackgroundTextView btvRechargeNumber, BackgroundTextView btvUnlockLook, ImageView ivTopBg, FrameLayout llDefaultBg, LinearLayout llHaveData, LinearLayout llNoData, RelativeLayout llNoVip, LinearLayout llyBottomBtn, RecyclerView rvSearchResult, TextView tvCount, TextView tvSearchNumber, View view) {
		// Passes the component, the root and the number of observed local fields to
		// ViewDataBinding before any field is assigned.
		super(_bindingComponent, _root, _localFieldCount);
		this.backLayout = bflBack;
		this.continueSearchView = btvContinueSearch;
		this.rechargeNumberView = btvRechargeNumber;
		this.unlockLookView = btvUnlockLook;
		this.topBgImage = ivTopBg;
		this.defaultBgLayout = llDefaultBg;
		this.haveDataLayout = llHaveData;
		this.noDataLayout = llNoData;
		this.noVipLayout = llNoVip;
		this.bottomButtonLayout = llyBottomBtn;
		this.searchResultList = rvSearchResult;
		this.countText = tvCount;
		this.searchNumberText = tvSearchNumber;
		this.searchSpaceView = view;
	}

	/**
	 * Binds a view already inflated from R.layout.activity_search, using the app-wide default component.
	 */
	public static ActivitySearchBinding bindView(@NonNull View view) {
		// The default component may be null when none has been set; the parameter it flows into is
		// @Nullable.
		return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated public static ActivitySearchBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
		// The cast assumes the library returns an ActivitySearchBinding for this layout id; any
		// other result raises ClassCastException here.
		return (ActivitySearchBinding) ViewDataBinding.bind(component, view, R.layout.activity_search);
	}

	@NonNull
	public static ActivitySearchBinding inflateView(@NonNull LayoutInflater inflater) {
		// With no parent given, LayoutInflater ignores the layout_ attributes on the XML root, so
		// the caller's container decides the sizing.
		return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivitySearchBinding inflateViewWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// attachToRoot only has effect when root is non-null; with a null root, the result is as
		// if inflateView had been called.
		return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated @NonNull public static ActivitySearchBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (ActivitySearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
	}

	@Deprecated @NonNull public static ActivitySearchBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Passing a null parent and false means the returned root is detached and must be added by
		// the caller.
		return (ActivitySearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, null, false, component);
	}

}
