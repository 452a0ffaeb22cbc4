/*
 * Holds two LiveData string holders, one for content and one for a result, built at construction
 * and exposed through getters for observers.
 */
package com.valvono.ai.activity;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.calsalix.basemvvm.base.BaseViewModel;

public class TestAiViewModel extends BaseViewModel {
    private MutableLiveData<String> contentData = new MutableLiveData<>();

    private MutableLiveData<String> resultData = new MutableLiveData<>();

    public TestAiViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<String> getContentData() {
        return contentData;
    }

    public MutableLiveData<String> getResultData() {
        return resultData;
    }

    /**
     * A setter swaps in a new LiveData object, so observers attached to the old one no longer
     * receive values set through the getter.
     */
    public void setContentData(MutableLiveData<String> contentData) {
        this.contentData = contentData;
    }

    public void setResultData(MutableLiveData<String> resultData) {
        this.resultData = resultData;
    }
}
