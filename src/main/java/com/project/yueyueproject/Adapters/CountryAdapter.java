/*
 * Shows a list of countries in a RecyclerView, one row per CountryBean.DataBean, with its name and
 * its phone code prefixed by a plus sign. The list is held by reference and read on every bind.
 * countrytype decides for the whole list whether the phone code is shown. A tap on a row's
 * container goes to the listener passed in, along with that row's position and holder.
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

import com.project.yueyueproject.Bean.CountryBean;
import com.project.yueyueproject.Listener.OnRecyclerViewItemClickListener;
import com.project.yueyueproject.R;

import java.util.List;

public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.ViewHolder> {
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;
    private Context context;
    private List<CountryBean.DataBean> mCountryData;
    /**
     * Compared with "100" in onBindViewHolder; it must not be null, since equals is called on it.
     */
    private String countrytype;

    public CountryAdapter(Context context, List<CountryBean.DataBean> mCountryData,String countrytype, OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.context = context;
        this.mCountryData = mCountryData;
        this.countrytype = countrytype;
        this.onRecyclerViewItemClickListener=onRecyclerViewItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_country, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Visibility is set in both branches because holders are reused; setting it only for "100"
        // would let a recycled row keep the state from its last use.
        if(countrytype.equals("100")){
            holder.tvPhone.setVisibility(View.GONE);
        }else{
            holder.tvPhone.setVisibility(View.VISIBLE);
        }
        holder.tvCounty.setText(mCountryData.get(position).getName());
        // The phone text is set even when hidden, so a phone code of 86 becomes "+86" either way.
        holder.tvPhone.setText("+"+mCountryData.get(position).getPhoneCode());

        //点击
        holder.llCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time and passes the holder so the listener
                // can reach the row's views.
                onRecyclerViewItemClickListener.onRecyclerViewItemClicked(position, holder);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of failing.
        if (mCountryData != null) {
            return mCountryData.size();
        }
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_county)
        TextView tvCounty;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.ll_country)
        LinearLayout llCountry;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
