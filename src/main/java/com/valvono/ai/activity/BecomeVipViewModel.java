package com.valvono.ai.activity;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.calsalix.basemvvm.base.BaseViewModel;

import g.l.a.c.b.ClickHandler;

/**
 * The pay method chosen on the become-VIP screen: 0 WeChat (the default), 1 Alipay; the two pay
 * rows of activity_become_vip are bound to clickWx / clickAli.
 */
public class BecomeVipViewModel extends BaseViewModel {
    private final MutableLiveData<Integer> payTypeData = new MutableLiveData<>(0);

    public ClickHandler clickWx = view -> payTypeData.setValue(0);

    public ClickHandler clickAli = view -> payTypeData.setValue(1);

    public BecomeVipViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Integer> getPayTypeData() {
        return payTypeData;
    }
}
