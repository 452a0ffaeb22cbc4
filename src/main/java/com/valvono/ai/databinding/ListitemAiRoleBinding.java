/*
 * Holds typed references to the six views of the listitem_ai_role layout and offers static
 * factories that return a binding for it. Every inflate path ends in
 * ViewDataBinding.inflateInternal with R.layout.listitem_ai_role, and every bind path ends in
 * ViewDataBinding.bind with that id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

@SuppressWarnings("unchecked")
public abstract  class ListitemAiRoleBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * Parameter order is alphabetical by field name, which is the order ListitemAiRoleBindingImpl
   * follows when it passes the views.
   */
  public ListitemAiRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, ImageView imgEdit, ImageView imgLogo, TextView tvChat, TextView tvContent,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.imgEdit = imgEdit;
    this.imgLogo = imgLogo;
    this.tvChat = tvChat;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @NonNull
  public static ListitemAiRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemAiRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and, when attachToRoot is true, also becomes the parent.
    return ViewDataBinding.<ListitemAiRoleBinding>inflateInternal(inflater, R.layout.listitem_ai_role, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemAiRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemAiRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller is responsible for adding the root to a container.
    return ViewDataBinding.<ListitemAiRoleBinding>inflateInternal(inflater, R.layout.listitem_ai_role, null, false, component);
  }

  public static ListitemAiRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemAiRoleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from listitem_ai_role for the cast to hold.
    return (ListitemAiRoleBinding)bind(component, view, R.layout.listitem_ai_role);
  }
}
