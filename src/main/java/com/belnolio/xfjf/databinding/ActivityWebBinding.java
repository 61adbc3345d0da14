/*
 * Gives typed access to the eight id-bearing views of R.layout.activity_web. The static factories
 * inflate that layout or bind an existing tree of it through ViewDataBinding, and then cast the
 * result to this type. The default-component overloads only supply
 * DataBindingUtil.getDefaultComponent() and forward to the @Deprecated component-taking overloads.
 */
package com.belnolio.xfjf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.baselib.ui.widget.VivoWebView;
import com.belnolio.xfjf.R;

/**
 * Fields for the id-bearing views of R.layout.activity_web. Each is assigned once from the subclass
 * constructor.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
	@NonNull
	public final ImageView contactKfImage;
	@NonNull
	public final ImageView topBackImage;
	@NonNull
	public final ProgressBar progressBar;
	@NonNull
	public final RelativeLayout webLayout;
	/**
	 * Taken from the topLin constructor argument.
	 */
	@NonNull
	public final View topLineView;
	/**
	 * Taken from the topView argument, which is not the same view as topLineView.
	 */
	@NonNull
	public final View topDividerView;
	@NonNull
	public final TextView webTitleText;
	@NonNull
	public final VivoWebView webView;
	/**
	 * Views are matched by position. topLin and topView are both plain View, so swapping them
	 * would compile and exchange topLineView with topDividerView.
	 */
	public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivContactKf, ImageView ivTopBack, ProgressBar pbProgress, RelativeLayout rlWeb, View topLin, View topView, TextView tvWebTitle, VivoWebView wbView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.contactKfImage = ivContactKf;
		this.topBackImage = ivTopBack;
		this.progressBar = pbProgress;
		this.webLayout = rlWeb;
		this.topLineView = topLin;
		this.topDividerView = topView;
		this.webTitleText = tvWebTitle;
		this.webView = wbView;
	}

	/**
	 * Expects a view inflated from R.layout.activity_web and uses the default component.
	 */
	public static ActivityWebBinding bindView(@NonNull View view) {
		// A null default component is accepted by the overload this forwards to.
		return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated public static ActivityWebBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
		// If the library returns a type other than ActivityWebBinding for this layout id, the cast
		// throws ClassCastException.
		return (ActivityWebBinding) ViewDataBinding.bind(component, view, R.layout.activity_web);
	}

	@NonNull
	public static ActivityWebBinding inflateView(@NonNull LayoutInflater inflater) {
		// With no parent given, the layout_ attributes on the XML root are ignored.
		return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityWebBinding inflateViewWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// A null root makes attachToRoot irrelevant, and the call then behaves like inflateView.
		return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated @NonNull public static ActivityWebBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (ActivityWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
	}

	@Deprecated @NonNull public static ActivityWebBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with no parent and no attachment; the caller must add the returned root itself.
		return (ActivityWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web, null, false, component);
	}

}
