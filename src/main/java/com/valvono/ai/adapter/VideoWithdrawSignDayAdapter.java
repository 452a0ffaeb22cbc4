/*
 * Draws a grid of sign-in days, one cell per SignInfo. A status of 0 dims the icon to half opacity
 * and marks the cell as signed in; any other status shows the icon fully and labels the cell with
 * its day name. The days array holds seven names for positions 0 to 6.
 */
package com.valvono.ai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvono.ai.R;
import com.valvono.ai.bean.SignInfo;

import java.util.ArrayList;

public class VideoWithdrawSignDayAdapter extends BaseAdapter {
    public ArrayList<SignInfo> signInfos = new ArrayList<>();
    public Context context;
    public String[] days = {"一", "二", "三", "四", "五", "六", "七"};

    public VideoWithdrawSignDayAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return signInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new cell is inflated on each call, so alpha and text are set on both branches.
        View view = LayoutInflater.from(context).inflate(R.layout.griditem_sign_day, null);
        ImageView imageView = view.findViewById(R.id.imageView);
        TextView tv_day = view.findViewById(R.id.tv_day);
        if (signInfos.get(position).getSignStatus() == 0) {
            imageView.setAlpha(0.5f);
            tv_day.setText("已签到");
        } else {
            imageView.setAlpha(1f);
            // Position picks the day name, e.g. position 2 gives the third name.
            tv_day.setText("第" + days[position] + "天");
        }
        return view;
    }

    public void setSignInfos(ArrayList<SignInfo> signInfos) {
        this.signInfos = signInfos;
        notifyDataSetChanged();
    }
}
