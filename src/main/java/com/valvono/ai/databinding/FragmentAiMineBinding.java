/*
 * Holds typed references to eleven id-bearing views of R.layout.fragment_ai_mine. They are nine
 * ImageView and TextView fields plus a ViewPager2 and a TabLayout. Static factories either inflate
 * that layout or wrap an existing view built from it. Each inflate or bind overload without a
 * component fetches DataBindingUtil's default component and forwards to its deprecated twin, which
 * passes the layout id to ViewDataBinding.inflateInternal or bind. A subclass supplies the views
 * through the protected constructor, and the final fields are set there once.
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
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import com.valvono.ai.R;

/**
 * The views with ids of R.layout.fragment_ai_mine,
 * in the shape the data-binding compiler generates.
 */
public abstract class FragmentAiMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgBecomeVip;

  @NonNull
  public final ImageView imgService;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgVipLogo;

  @NonNull
  public final ImageView imgVipLogoBig;

  /**
   * Pager and tab strip are exposed separately; nothing in this class links them, so any pairing
   * between them is left to the code that uses the binding.
   */
  @NonNull
  public final ViewPager2 pagerFragment;

  @NonNull
  public final TabLayout tlFunctionTab;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginTips;

  @NonNull
  public final TextView tvVip;

  /**
   * The eleven views arrive in alphabetical order of field name, so a subclass must pass them in
   * that order rather than in layout order; _localFieldCount goes to ViewDataBinding as the number
   * of observed fields.
   */
  protected FragmentAiMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAvatar, ImageView imgBecomeVip, ImageView imgService, ImageView imgSetting,
      ImageView imgVipLogo, ImageView imgVipLogoBig, ViewPager2 pagerFragment,
      TabLayout tlFunctionTab, TextView tvLogin, TextView tvLoginTips, TextView tvVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.imgBecomeVip = imgBecomeVip;
    this.imgService = imgService;
    this.imgSetting = imgSetting;
    this.imgVipLogo = imgVipLogo;
    this.imgVipLogoBig = imgVipLogoBig;
    this.pagerFragment = pagerFragment;
    this.tlFunctionTab = tlFunctionTab;
    this.tvLogin = tvLogin;
    this.tvLoginTips = tvLoginTips;
    this.tvVip = tvVip;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * parameters, following LayoutInflater.
   */
  @NonNull
  public static FragmentAiMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument assumes the binding class registered for fragment_ai_mine extends this
    // one.
    return ViewDataBinding.<FragmentAiMineBinding>inflateInternal(inflater, R.layout.fragment_ai_mine, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the inflated root has no parent-derived layout parameters until it is
   * attached.
   */
  @NonNull
  public static FragmentAiMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAiMineBinding>inflateInternal(inflater, R.layout.fragment_ai_mine, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new tree.
   */
  public static FragmentAiMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_ai_mine, whose layout id is passed
    // to select the binding class.
    return (FragmentAiMineBinding)bind(component, view, R.layout.fragment_ai_mine);
  }
}
