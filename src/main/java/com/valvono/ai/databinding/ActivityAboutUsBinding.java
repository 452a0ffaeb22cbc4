/*
 * Holds direct references to the two id-bearing views of the about-us screen and one
 * AboutUsViewModel slot, and offers static factories that either inflate
 * R.layout.activity_about_us or attach to an already inflated root. Every short inflate and bind
 * form forwards to a deprecated sibling with DataBindingUtil.getDefaultComponent(), and those end
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind. A subclass fills the view fields
 * through the protected constructor and implements setAboutUsViewModel; the getter here returns
 * whatever that setter last stored.
 */
package com.valvono.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvono.ai.R;
import com.valvono.ai.viewmodel.AboutUsViewModel;

/**
 * The views with ids of R.layout.activity_about_us,
 * in the shape the data-binding compiler generates.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final View llHead;

  @NonNull
  public final TextView tvVersion;

  @Bindable
  protected AboutUsViewModel mAboutUsViewModel;

  /**
   * _localFieldCount is how many observable objects the subclass tracks; the views arrive already
   * looked up, in field order.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View llHead, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHead = llHead;
    this.tvVersion = tvVersion;
  }

  public abstract void setAboutUsViewModel(@Nullable AboutUsViewModel aboutUsViewModel);

  @Nullable
  public AboutUsViewModel getAboutUsViewModel() {
    return mAboutUsViewModel;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes are not turned into layout
   * params until the caller adds it to a container.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated R.layout.activity_about_us; the result is
   * cast to this type.
   */
  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
