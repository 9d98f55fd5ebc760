/*
 * Lists city groups, one per initial letter, and each row holds its own vertical list of cities.
 * Binding a row writes the group's initial into the row. It also gives the nested RecyclerView a
 * new layout manager, a single divider and a new City1Adapter over that group's city list. A tap
 * on a city goes out through City1Adapter's EventBus post of a CityInfo. The listener passed down
 * from here has empty callbacks.
 */
package com.project.yueyueproject.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.yueyueproject.Bean.CityBean;
import com.project.yueyueproject.Listener.OnRecyclerViewItemClickListener;
import com.project.yueyueproject.R;

import java.util.List;

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.ViewHolder>{



    private Context context;
    /**
     * One element per group, and its getCityVOList supplies the nested rows. A null list gives
     * zero groups.
     */
    private List<CityBean.DataBean> mCityData;
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public CityAdapter(Context context, List<CityBean.DataBean> mCityData, OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.context = context;
        this.mCityData = mCityData;
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_city, parent,
                false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvZimu.setText(mCityData.get(position).getInitial());
        // A fresh layout manager, and below a fresh adapter, replace whatever a recycled holder
        // showed for another group.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false);
        holder.recycleAdapter.setLayoutManager(linearLayoutManager);
        // recycled holders already carry the divider
        if (holder.recycleAdapter.getItemDecorationCount() == 0) {
            holder.recycleAdapter.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        }
        // Tells the nested list that adapter content changes do not change its own size.
        holder.recycleAdapter.setHasFixedSize(true);

        // A group whose city list is null shows no nested rows, since City1Adapter counts a null
        // list as zero.
        City1Adapter city1Adapter = new City1Adapter(context,mCityData.get(position).getCityVOList(),onRecyclerViewClickListener);
        holder.recycleAdapter.setAdapter(city1Adapter);


    }

    @Override
    public int getItemCount() {
        return mCityData != null ? mCityData.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_zimu)
        TextView tvZimu;
        @BindView(R.id.recycle_adapter)
        RecyclerView recycleAdapter;
        @BindView(R.id.ll_country)
        LinearLayout llCountry;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * All three callbacks are empty. City1Adapter's taps leave it through its EventBus post.
     */
    private OnRecyclerViewItemClickListener onRecyclerViewClickListener = new OnRecyclerViewItemClickListener() {

        @Override
        public void onRecyclerViewItemClicked(int position, RecyclerView.ViewHolder vh) {

        }

        @Override
        public void onRecyclerViewItemLongClicked(int position, RecyclerView.ViewHolder vh) {

        }

        @Override
        public void onItemClick(View view, int position) {

        }
    };
}
