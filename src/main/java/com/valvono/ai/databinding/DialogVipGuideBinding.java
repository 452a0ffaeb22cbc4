/*
 * Gives typed access to the bg image and the tvAd and tvVip text views of the dialog_vip_guide
 * layout, and supplies its inflate and bind factories. No binding variable is declared. The
 * overloads without a component use DataBindingUtil's default component and reach
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_vip_guide.
 */
package com.valvono.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvono.ai.R;

public abstract class DialogVipGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvVip;

  public DialogVipGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, TextView tvAd, TextView tvVip) {
    // The concrete subclass passes 0 observed fields, since the layout binds no data.
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.tvAd = tvAd;
    this.tvVip = tvVip;
  }

  @NonNull
  public static DialogVipGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root or root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVipGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVipGuideBinding>inflateInternal(inflater, R.layout.dialog_vip_guide, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVipGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVipGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<DialogVipGuideBinding>inflateInternal(inflater, R.layout.dialog_vip_guide, null, false, component);
  }

  public static DialogVipGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_vip_guide.
    return (DialogVipGuideBinding)bind(component, view, R.layout.dialog_vip_guide);
  }
}
