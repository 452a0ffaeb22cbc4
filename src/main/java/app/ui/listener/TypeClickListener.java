/*
 * Handles a tap on a writing type from the type pager. It logs the type's name and description,
 * then opens TypeDetailsActivity with the type's id as the type_id extra.
 */
package app.ui.listener;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.valvono.ai.activity.TypeDetailsActivity;
import com.valvono.ai.adapter.TypePagerAdapter;
import com.valvono.ai.bean.TypeBean;
import com.valvono.ai.fragment.HomeAIWriteFragment;

public final class TypeClickListener implements TypePagerAdapter.OnClickTypeListener {
    public final HomeAIWriteFragment fragment;

    public TypeClickListener(HomeAIWriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(TypeBean typeBean) {
        Log.v("TAG", typeBean.name + ": " + typeBean.desc);
        Context context = this.fragment.getContext();
        // With no context, as when the fragment is detached, nothing opens.
        if (context != null) {
            Intent intent = new Intent(context, TypeDetailsActivity.class);
            intent.putExtra("type_id", typeBean.id);
            this.fragment.startActivity(intent);
        }
    }
}
