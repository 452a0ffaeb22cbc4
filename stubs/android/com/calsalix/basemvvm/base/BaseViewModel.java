// Stand-in for com.calsalix.basemvvm.base.BaseViewModel of the maker's MVVM module: an
// AndroidViewModel whose clickBack command (bound to back buttons by data binding, e.g. in
// activity_test_ai) closes the activity that shows the clicked view.
package com.calsalix.basemvvm.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import g.l.a.c.b.ClickBackListener;

public class BaseViewModel extends AndroidViewModel {

  public ClickBackListener clickBack = view -> {
    Context context = view.getContext();
    while (context instanceof ContextWrapper && !(context instanceof Activity)) {
      context = ((ContextWrapper) context).getBaseContext();
    }
    if (context instanceof Activity) {
      ((Activity) context).finish();
    }
  };

  public BaseViewModel(@NonNull Application application) {
    super(application);
  }
}
