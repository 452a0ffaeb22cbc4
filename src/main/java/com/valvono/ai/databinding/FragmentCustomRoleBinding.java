/*
 * Holds typed references to eight id-bearing views of R.layout.fragment_custom_role, among them a
 * RecyclerView, a NestedScrollView and an empty-state LinearLayout. Static factories either
 * inflate that layout or wrap an existing view from it. Each overload without a component gets
 * DataBindingUtil's default component and forwards to its deprecated twin. That twin calls
 * ViewDataBinding.inflateInternal or bind with the layout id. A subclass provides the views
 * through the protected constructor, and the final fields are assigned there once.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvono.ai.R;

/**
 * The views with ids of R.layout.fragment_custom_role,
 * in the shape the data-binding compiler generates.
 */
public abstract class FragmentCustomRoleBinding extends ViewDataBinding {
  /**
   * Typed only as View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View back;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ImageView imgAdd;

  /**
   * Exposed apart from rvRole; this class does not toggle either one, so showing the empty state
   * instead of the list is up to the caller.
   */
  @NonNull
  public final LinearLayout llRoleEmpty;

  @NonNull
  public final RecyclerView rvRole;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvEmptyRoleCreate;

  @NonNull
  public final TextView tvRoleCreate;

  /**
   * Parameters run in alphabetical order of field name, which a subclass must follow;
   * _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  protected FragmentCustomRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View back, ConstraintLayout clHead, ImageView imgAdd, LinearLayout llRoleEmpty,
      RecyclerView rvRole, NestedScrollView scrollView, TextView tvEmptyRoleCreate,
      TextView tvRoleCreate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.clHead = clHead;
    this.imgAdd = imgAdd;
    this.llRoleEmpty = llRoleEmpty;
    this.rvRole = rvRole;
    this.scrollView = scrollView;
    this.tvEmptyRoleCreate = tvEmptyRoleCreate;
    this.tvRoleCreate = tvRoleCreate;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the tree is also
   * added to it, following LayoutInflater.
   */
  @NonNull
  public static FragmentCustomRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument assumes the class registered for fragment_custom_role extends this one.
    return ViewDataBinding.<FragmentCustomRoleBinding>inflateInternal(inflater, R.layout.fragment_custom_role, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root lacks parent-derived layout parameters until attached.
   */
  @NonNull
  public static FragmentCustomRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomRoleBinding>inflateInternal(inflater, R.layout.fragment_custom_role, null, false, component);
  }

  /**
   * Wraps an existing view rather than inflating a new tree.
   */
  public static FragmentCustomRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomRoleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is only valid for a view inflated from fragment_custom_role, whose id is passed to
    // choose the binding class.
    return (FragmentCustomRoleBinding)bind(component, view, R.layout.fragment_custom_role);
  }
}
