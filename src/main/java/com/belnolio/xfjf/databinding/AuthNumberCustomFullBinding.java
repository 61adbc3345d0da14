/*
 * Gives typed access to the two id-bearing views of R.layout.auth_number_custom_full. The static
 * factories either bind an existing tree or inflate the layout through ViewDataBinding, and then
 * cast the result to this type. The default-component overloads forward to the @Deprecated
 * component-taking overloads.
 */
package com.belnolio.xfjf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnolio.xfjf.R;

/**
 * Exposes the back image and code-login text of R.layout.auth_number_custom_full. Both fields are set once and never
 * change.
 */
public abstract class AuthNumberCustomFullBinding extends ViewDataBinding {
	@NonNull
	public final ImageView backImage;
	@NonNull
	public final TextView codeLoginText;
	/**
	 * Arguments are taken by position: the first view becomes backImage and the second becomes
	 * codeLoginText.
	 */
	public AuthNumberCustomFullBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TextView tvCodeLogin) {
		// Hands the component, the root and the observed-field count to ViewDataBinding before the
		// fields are set.
		super(_bindingComponent, _root, _localFieldCount);
		this.backImage = ivBack;
		this.codeLoginText = tvCodeLogin;
	}

	/**
	 * The view passed in must be the root of an R.layout.auth_number_custom_full tree.
	 */
	public static AuthNumberCustomFullBinding bindView(@NonNull View view) {
		// The component may be null; the overload this forwards to accepts that.
		return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated public static AuthNumberCustomFullBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
		// If the library returns a binding of another type for this layout id, this cast throws
		// ClassCastException.
		return (AuthNumberCustomFullBinding) ViewDataBinding.bind(component, view, R.layout.auth_number_custom_full);
	}

	@NonNull
	public static AuthNumberCustomFullBinding inflateView(@NonNull LayoutInflater inflater) {
		// With no parent given, the layout_ attributes on the XML root are ignored.
		return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static AuthNumberCustomFullBinding inflateViewWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// When root is null, attachToRoot has no effect and the result matches inflateView.
		return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated @NonNull public static AuthNumberCustomFullBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// With a non-null root and attachToRoot true, the inflated tree is added to root before
		// the binding is returned.
		return (AuthNumberCustomFullBinding) ViewDataBinding.inflateInternal(inflater, R.layout.auth_number_custom_full, root, attachToRoot, component);
	}

	/**
	 * Inflates R.layout.auth_number_custom_full without a parent, so the caller must attach the returned root itself.
	 */
	@Deprecated @NonNull public static AuthNumberCustomFullBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// The null parent also means the XML root's layout_ attributes are not applied.
		return (AuthNumberCustomFullBinding) ViewDataBinding.inflateInternal(inflater, R.layout.auth_number_custom_full, null, false, component);
	}

}
