/*
 * Holds typed references to the views of the activity_setting layout, together with a
 * settingViewModel variable, and offers the static ways to create or attach such a holder. The
 * inflate overloads without a component pass DataBindingUtil's default component to the overloads
 * that take one. Those overloads hand R.layout.activity_setting to
 * ViewDataBinding.inflateInternal, and bind does the same through ViewDataBinding.bind for a view
 * that is already inflated. The concrete subclass supplies the views to the constructor and
 * implements setSettingViewModel, so every view field is fixed once construction ends.
 */
package com.valvono.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvono.ai.R;
import com.valvono.ai.viewmodel.AiSettingViewModel;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAddGo;

  @NonNull
  public final ImageView imgGo;

  @NonNull
  public final ImageView imgWarning;

  @NonNull
  public final RelativeLayout llAboutUs;

  @NonNull
  public final View llHead;

  @NonNull
  public final RelativeLayout llLogout;

  @NonNull
  public final RelativeLayout llResetRecord;

  @NonNull
  public final RelativeLayout llSecret;

  @NonNull
  public final RelativeLayout llSecretCenter;

  @NonNull
  public final RelativeLayout llService;

  @NonNull
  public final RelativeLayout llSuggestion;

  @NonNull
  public final RelativeLayout llUserService;

  @NonNull
  public final RelativeLayout llWarning;

  @NonNull
  public final RelativeLayout rlRealName;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvNameResult;

  @NonNull
  public final TextView tvWarning;

  /**
   * Last view model handed to the concrete setSettingViewModel; getSettingViewModel reads it back
   * directly, so it stays null until the first set.
   */
  @Bindable
  public AiSettingViewModel mSettingViewModel;

  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAddGo, ImageView imgGo, ImageView imgWarning, RelativeLayout llAboutUs,
      View llHead, RelativeLayout llLogout, RelativeLayout llResetRecord, RelativeLayout llSecret,
      RelativeLayout llSecretCenter, RelativeLayout llService, RelativeLayout llSuggestion,
      RelativeLayout llUserService, RelativeLayout llWarning, RelativeLayout rlRealName,
      TextView tvLogout, TextView tvNameResult, TextView tvWarning) {
    // The base constructor takes the binding component, the root view and the number of observed
    // local fields before any view field is assigned; the concrete subclass for this layout passes
    // 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAddGo = imgAddGo;
    this.imgGo = imgGo;
    this.imgWarning = imgWarning;
    this.llAboutUs = llAboutUs;
    this.llHead = llHead;
    this.llLogout = llLogout;
    this.llResetRecord = llResetRecord;
    this.llSecret = llSecret;
    this.llSecretCenter = llSecretCenter;
    this.llService = llService;
    this.llSuggestion = llSuggestion;
    this.llUserService = llUserService;
    this.llWarning = llWarning;
    this.rlRealName = rlRealName;
    this.tvLogout = tvLogout;
    this.tvNameResult = tvNameResult;
    this.tvWarning = tvWarning;
  }

  /**
   * Implemented by the concrete subclass; getSettingViewModel returns whatever that implementation
   * stored in mSettingViewModel.
   */
  public abstract void setSettingViewModel(@Nullable AiSettingViewModel settingViewModel);

  @Nullable
  public AiSettingViewModel getSettingViewModel() {
    return mSettingViewModel;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep LayoutInflater's meaning: root may only supply layout params, and
    // the inflated view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_setting, because ViewDataBinding.bind
    // is asked for the binding of that layout id.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
