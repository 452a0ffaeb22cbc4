/*
 * Exposes the nine id-bearing views of the phone login screen as public final fields, with static
 * factories that inflate R.layout.activity_login or bind to an existing root. It declares no
 * bindable variable, so it has no setter or getter, and callers reach the views through the
 * fields. The short inflate forms and bind(View) forward to deprecated overloads with
 * DataBindingUtil.getDefaultComponent(), which end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
 */
package com.valvono.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvono.ai.R;

/**
 * The views with ids of R.layout.activity_login,
 * in the shape the data-binding compiler generates.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final View llHead;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvSecret;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final View viewCheck;

  /**
   * Parameters follow the alphabetical field order, not the layout order; the two EditTexts, two
   * Views and three TextViews share types, so a swap among them would compile yet wire the wrong
   * view.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editCode, EditText editPhone, ImageView imgCheck, View llHead, LinearLayout llLogin,
      TextView tvGetCode, TextView tvSecret, TextView tvUser, View viewCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.imgCheck = imgCheck;
    this.llHead = llHead;
    this.llLogin = llLogin;
    this.tvGetCode = tvGetCode;
    this.tvSecret = tvSecret;
    this.tvUser = tvUser;
    this.viewCheck = viewCheck;
  }

  /**
   * root supplies the layout params for the inflated root element; with attachToRoot true the tree
   * is also added to root.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed through untyped and used as the binding component for this binding.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, leaving the caller to place the root view.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated R.layout.activity_login; the result is cast
   * to this type.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
