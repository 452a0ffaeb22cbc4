/*
 * Holds the single id-bearing view of R.layout.listitem_ai_assistant_describe, a TextView, and
 * offers static factories that inflate that layout or wrap an existing view from it. Overloads
 * without a component take DataBindingUtil's default component and forward to their deprecated
 * twins, which call ViewDataBinding.inflateInternal or bind with the layout id. A subclass passes
 * the view into the protected constructor, and the final field is set there once.
 */
package com.valvono.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvono.ai.R;

/**
 * The views with ids of R.layout.listitem_ai_assistant_describe,
 * in the shape the data-binding compiler generates.
 */
public abstract class ListitemAiAssistantDescribeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDescribe;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  protected ListitemAiAssistantDescribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDescribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescribe = tvDescribe;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters; with true the item is also
   * added, as LayoutInflater does.
   */
  @NonNull
  public static ListitemAiAssistantDescribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemAiAssistantDescribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument assumes the class registered for this layout id extends this one.
    return ViewDataBinding.<ListitemAiAssistantDescribeBinding>inflateInternal(inflater, R.layout.listitem_ai_assistant_describe, root, attachToRoot, component);
  }

  /**
   * No parent, so the root has no parent-derived layout parameters.
   */
  @NonNull
  public static ListitemAiAssistantDescribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemAiAssistantDescribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListitemAiAssistantDescribeBinding>inflateInternal(inflater, R.layout.listitem_ai_assistant_describe, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating.
   */
  public static ListitemAiAssistantDescribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemAiAssistantDescribeBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from listitem_ai_assistant_describe, whose id selects the
    // binding class.
    return (ListitemAiAssistantDescribeBinding)bind(component, view, R.layout.listitem_ai_assistant_describe);
  }
}
