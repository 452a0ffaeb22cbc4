/*
 * A ViewPager adapter that shows one two-column RecyclerView grid per TypePagerBean, where each
 * cell is one of that page's TypeBean entries with its name and description. setData replaces the
 * page array and redraws through notifyDataSetChanged. instantiateItem builds a page and returns
 * the page view itself as its key, and destroyItem removes it. A tap on a cell goes to the one
 * OnClickTypeListener, which is read when the tap happens, so a listener set after the pages exist
 * still receives taps.
 */
package com.valvono.ai.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.valvono.ai.R;
import com.valvono.ai.bean.TypeBean;
import com.valvono.ai.bean.TypePagerBean;

/** The pages of the AI writing tab: each a grid of its writing types. */
public class TypePagerAdapter extends PagerAdapter {
    private final Context context;
    /**
     * Starts empty so getCount returns 0 and no page is built before setData is called.
     */
    private TypePagerBean[] data = new TypePagerBean[0];
    private OnClickTypeListener onClickTypeListener;

    public TypePagerAdapter(Context context) {
        this.context = context;
    }

    public void setData(TypePagerBean[] data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnClickTypeListener(OnClickTypeListener onClickTypeListener) {
        this.onClickTypeListener = onClickTypeListener;
    }

    @Override
    public int getCount() {
        return data.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return data[position].name;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the RecyclerView itself as the page's key, so identity is enough
        // to pair a view with its key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Each page gets a new RecyclerView and grid adapter; a destroyed page is not reused and
        // is rebuilt when the pager needs it again.
        RecyclerView page = new RecyclerView(context);
        page.setLayoutManager(new GridLayoutManager(context, 2));
        page.setAdapter(new TypeGridAdapter(data[position].types));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public interface OnClickTypeListener {
        void onClick(TypeBean typeBean);
    }

    private class TypeGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final TypeBean[] types;

        TypeGridAdapter(TypeBean[] types) {
            this.types = types;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflating with a null parent drops the layout params of the XML root, so the next
            // line sets full width and wrapped height explicitly.
            View view = View.inflate(context, R.layout.griditem_ai_write_type, null);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; the views
            // are found by id on every bind instead of being held.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TypeBean type = types[position];
            ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(type.name);
            ((TextView) holder.itemView.findViewById(R.id.tv_desc)).setText(type.desc);
            // With no listener set, the tap does nothing; the TypeBean captured here is the cell's
            // item at bind time.
            holder.itemView.setOnClickListener(v -> {
                if (onClickTypeListener != null) {
                    onClickTypeListener.onClick(type);
                }
            });
        }

        @Override
        public int getItemCount() {
            return types.length;
        }
    }
}
