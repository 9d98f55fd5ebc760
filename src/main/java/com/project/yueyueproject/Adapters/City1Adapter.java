/*
 * Shows the cities of one initial-letter group, one text row each, and turns a tap into an
 * EventBus event. onBindViewHolder writes the city name and attaches a click listener. The
 * listener copies that entry's city and idz into a new CityInfo and posts it to the default bus,
 * where any subscriber registered for CityInfo receives it. A null list yields no rows.
 */
package com.project.yueyueproject.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.yueyueproject.Bean.CityBean;
import com.project.yueyueproject.Bean.CityInfo;
import com.project.yueyueproject.Listener.OnRecyclerViewItemClickListener;
import com.project.yueyueproject.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class City1Adapter extends RecyclerView.Adapter<City1Adapter.ViewHolder> {


    private Context context;
    /**
     * Stored as given. Rows read it on each bind and on each click.
     */
    private List<CityBean.DataBean.CityVOListBean> mCityData;
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public City1Adapter(Context context, List<CityBean.DataBean.CityVOListBean> mCityData, OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.context = context;
        this.mCityData = mCityData;
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_twocity, parent,
                false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvCountry.setText(mCityData.get(position).getCity());
        holder.llCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CityInfo cityInfo = new CityInfo();
                cityInfo.setCity(mCityData.get(position).getCity());
                cityInfo.setIdz(mCityData.get(position).getIdz());
                // Each tap posts a fresh CityInfo. Nothing here checks whether any subscriber is
                // registered.
                EventBus.getDefault().post(cityInfo);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mCityData != null ? mCityData.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_country)
        TextView tvCountry;
        @BindView(R.id.ll_country)
        LinearLayout llCountry;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
