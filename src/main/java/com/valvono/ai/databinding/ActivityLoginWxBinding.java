/*
 * Exposes the eight id-bearing views of the WeChat login screen as public final fields, with
 * static factories that inflate R.layout.activity_login_wx or bind to an existing root. It
 * declares no bindable variable, so there is no setter or getter. The short inflate forms and
 * bind(View) forward to deprecated overloads with DataBindingUtil.getDefaultComponent(), which end
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.valvono.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvono.ai.R;

/**
 * The views with ids of R.layout.activity_login_wx,
 * in the shape the data-binding compiler generates.
 */
public abstract class ActivityLoginWxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final View llHead;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSecret;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final View viewCheck;

  /**
   * Parameters follow the alphabetical field order, not the layout order; the two Views and four
   * TextViews share types, so a swap among them compiles but binds the wrong view to the field.
   */
  protected ActivityLoginWxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCheck, View llHead, LinearLayout llLogin, TextView tvAccount, TextView tvPhone,
      TextView tvSecret, TextView tvUser, View viewCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.llHead = llHead;
    this.llLogin = llLogin;
    this.tvAccount = tvAccount;
    this.tvPhone = tvPhone;
    this.tvSecret = tvSecret;
    this.tvUser = tvUser;
    this.viewCheck = viewCheck;
  }

  /**
   * root supplies the layout params for the inflated root element; with attachToRoot true the tree
   * is also added to root.
   */
  @NonNull
  public static ActivityLoginWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed through untyped and used as the binding component for this binding.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginWxBinding>inflateInternal(inflater, R.layout.activity_login_wx, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, leaving the caller to place the root view.
   */
  @NonNull
  public static ActivityLoginWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginWxBinding>inflateInternal(inflater, R.layout.activity_login_wx, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated R.layout.activity_login_wx; the result is
   * cast to this type.
   */
  public static ActivityLoginWxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginWxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginWxBinding)bind(component, view, R.layout.activity_login_wx);
  }
}
