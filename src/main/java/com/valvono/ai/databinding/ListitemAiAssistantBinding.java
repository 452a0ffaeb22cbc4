/*
 * Holds typed references to four id-bearing views of R.layout.listitem_ai_assistant: an ImageView,
 * a nested RecyclerView and two TextViews. Static factories either inflate that layout or wrap an
 * existing view from it. Each overload without a component takes DataBindingUtil's default
 * component and forwards to its deprecated twin, which calls ViewDataBinding.inflateInternal or
 * bind with the layout id. A subclass passes the views to the protected constructor, and the final
 * fields are set there once.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valvono.ai.R;

/**
 * The views with ids of R.layout.listitem_ai_assistant,
 * in the shape the data-binding compiler generates.
 */
public abstract class ListitemAiAssistantBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final RecyclerView rvDescribe;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * Views come in alphabetical order of field name; _localFieldCount goes to ViewDataBinding as
   * the number of observed fields.
   */
  protected ListitemAiAssistantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLogo, RecyclerView rvDescribe, TextView tvContent, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.rvDescribe = rvDescribe;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  /**
   * Passing the parent with attachToRoot false gives the item parent-derived layout parameters
   * without adding it, following LayoutInflater.
   */
  @NonNull
  public static ListitemAiAssistantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemAiAssistantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument assumes the class registered for listitem_ai_assistant extends this one.
    return ViewDataBinding.<ListitemAiAssistantBinding>inflateInternal(inflater, R.layout.listitem_ai_assistant, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the root lacks parent-derived layout parameters.
   */
  @NonNull
  public static ListitemAiAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemAiAssistantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListitemAiAssistantBinding>inflateInternal(inflater, R.layout.listitem_ai_assistant, null, false, component);
  }

  /**
   * Wraps an existing view with the default component.
   */
  public static ListitemAiAssistantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemAiAssistantBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view from listitem_ai_assistant, whose id selects the binding class.
    return (ListitemAiAssistantBinding)bind(component, view, R.layout.listitem_ai_assistant);
  }
}
