/*
 * Holds typed references to the RecyclerView and TextView of the listitem_fragment_ai_chat layout
 * and offers static factories that return a binding for it. inflate calls reach
 * ViewDataBinding.inflateInternal with R.layout.listitem_fragment_ai_chat, and bind calls reach
 * ViewDataBinding.bind with the same id. Overloads that omit the component fill in
 * DataBindingUtil.getDefaultComponent(). Both fields are final and set once by the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valvono.ai.R;

@SuppressWarnings("unchecked")
public abstract  class ListitemFragmentAiChatBinding extends ViewDataBinding {
  /**
   * The list view of the layout; attaching its adapter and layout manager is left to the code that
   * uses this binding.
   */
  @NonNull
  public final RecyclerView rvQuestion;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are passed alphabetically by field name, rvQuestion before tvTitle.
   */
  public ListitemFragmentAiChatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvQuestion, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvQuestion = rvQuestion;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ListitemFragmentAiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemFragmentAiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ListitemFragmentAiChatBinding>inflateInternal(inflater, R.layout.listitem_fragment_ai_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemFragmentAiChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemFragmentAiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ListitemFragmentAiChatBinding>inflateInternal(inflater, R.layout.listitem_fragment_ai_chat, null, false, component);
  }

  public static ListitemFragmentAiChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemFragmentAiChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from listitem_fragment_ai_chat.
    return (ListitemFragmentAiChatBinding)bind(component, view, R.layout.listitem_fragment_ai_chat);
  }
}
