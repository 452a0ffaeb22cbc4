/*
 * Holds typed references to the twelve views of the listitem_ai_chat layout and offers static
 * factories that return a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.listitem_ai_chat. Both bind overloads end in
 * ViewDataBinding.bind with the same layout id. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). ListitemAiChatBindingImpl supplies the views through the
 * constructor, so each public field is set once and never reassigned.
 */
package com.valvono.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvono.ai.R;

@SuppressWarnings("unchecked")
public abstract  class ListitemAiChatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAi;

  @NonNull
  public final ConstraintLayout clFunc;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ConstraintLayout clVipTips;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final TextView tvAi;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvUnlike;

  /**
   * Callers must pass the views in this parameter order, which is alphabetical by field name
   * rather than the order the views appear in the layout.
   */
  public ListitemAiChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAi, ConstraintLayout clFunc, ConstraintLayout clLoading,
      ConstraintLayout clVipTips, ImageView imgLoading, TextView tvAi, TextView tvCopy,
      TextView tvLike, TextView tvLoading, TextView tvMine, TextView tvRefresh, TextView tvUnlike
      ) {
    // _localFieldCount tells the base class how many observable fields to track;
    // ListitemAiChatBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAi = clAi;
    this.clFunc = clFunc;
    this.clLoading = clLoading;
    this.clVipTips = clVipTips;
    this.imgLoading = imgLoading;
    this.tvAi = tvAi;
    this.tvCopy = tvCopy;
    this.tvLike = tvLike;
    this.tvLoading = tvLoading;
    this.tvMine = tvMine;
    this.tvRefresh = tvRefresh;
    this.tvUnlike = tvUnlike;
  }

  @NonNull
  public static ListitemAiChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so callers that never set one still reach the same
    // inflate path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemAiChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout parameters and, if attachToRoot is true, becomes the
    // parent of the inflated tree.
    return ViewDataBinding.<ListitemAiChatBinding>inflateInternal(inflater, R.layout.listitem_ai_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemAiChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemAiChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<ListitemAiChatBinding>inflateInternal(inflater, R.layout.listitem_ai_chat, null, false, component);
  }

  public static ListitemAiChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemAiChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id given here selects this binding type; the view
    // must come from listitem_ai_chat.
    return (ListitemAiChatBinding)bind(component, view, R.layout.listitem_ai_chat);
  }
}
