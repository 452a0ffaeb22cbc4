/*
 * Robolectric test that walks every layout key in the generated data-binding mapper and inflates
 * each one with the app theme. It then checks through reflection that a binding came back and that
 * each of its public View fields is non-null.
 */
package com.valvono.ai.databinding;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvono.ai.DataBinderMapperImpl;
import com.valvono.ai.R;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /** Every layout the mapper knows inflates into its binding, with every view field found. */
    @Test
    public void everyBindingLayoutInflatesWithAllItsViews() throws Exception {
        // The theme wrapper lets theme attributes used in the layouts resolve against AppTheme.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        for (Map.Entry<String, Integer> layout : DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.entrySet()) {
            // A null parent with attach false inflates the layout on its own; the key is the
            // failure message, so a broken layout is named.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getValue(), null, false);
            assertNotNull(layout.getKey(), binding);
            // getFields lists only public fields, so non-public members of a binding are not
            // checked.
            for (Field field : binding.getClass().getFields()) {
                if (View.class.isAssignableFrom(field.getType())) {
                    assertNotNull(layout.getKey() + " " + field.getName(), field.get(binding));
                }
            }
        }
    }
}
