/*
 * Gives typed access to the four row layouts of R.layout.dialog_car_type. The static factories
 * bind or inflate that layout through ViewDataBinding and cast the result to this type. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent() and forward to the
 * @Deprecated overloads that take one.
 */
package com.belnolio.xfjf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnolio.xfjf.R;

/**
 * Four option rows of R.layout.dialog_car_type, each a LinearLayout, assigned once in the constructor.
 */
public abstract class DialogCarTypeBinding extends ViewDataBinding {
	@NonNull
	public final LinearLayout busLayout;
	@NonNull
	public final LinearLayout carLayout;
	@NonNull
	public final LinearLayout motoLayout;
	@NonNull
	public final LinearLayout truckLayout;
	/**
	 * All four parameters are LinearLayout, so an argument-order mistake compiles without error
	 * and silently swaps which row a field refers to.
	 */
	public DialogCarTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llBus, LinearLayout llCar, LinearLayout llMoto, LinearLayout llTruck) {
		// ViewDataBinding receives the component, the root and the observed-field count first.
		super(_bindingComponent, _root, _localFieldCount);
		this.busLayout = llBus;
		this.carLayout = llCar;
		this.motoLayout = llMoto;
		this.truckLayout = llTruck;
	}

	/**
	 * The view must come from R.layout.dialog_car_type, and the default component is used.
	 */
	public static DialogCarTypeBinding bindView(@NonNull View view) {
		// A null default component is allowed by the overload this forwards to.
		return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated public static DialogCarTypeBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
		// If the library returns another binding type for this layout id, this cast throws
		// ClassCastException.
		return (DialogCarTypeBinding) ViewDataBinding.bind(component, view, R.layout.dialog_car_type);
	}

	@NonNull
	public static DialogCarTypeBinding inflateView(@NonNull LayoutInflater inflater) {
		// With no parent given, the layout_ attributes on the XML root are ignored.
		return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static DialogCarTypeBinding inflateViewWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// With a null root, attachToRoot is ignored and the result matches inflateView.
		return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated @NonNull public static DialogCarTypeBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (DialogCarTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_car_type, root, attachToRoot, component);
	}

	@Deprecated @NonNull public static DialogCarTypeBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// The returned root is detached and must be attached by the caller.
		return (DialogCarTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_car_type, null, false, component);
	}

}
