/*
 * Shows image paths as grid tiles loaded with Glide, plus an add tile at the end while there are
 * fewer than six. getItemCount and getItemViewType must agree. With n images and n under six,
 * there are n + 1 items and position n is the add tile. With exactly six, there are six image
 * tiles and no add tile. Tapping the add tile calls the listener with its position and holder,
 * while image tiles get no click handler here.
 */
package com.project.yueyueproject.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.project.yueyueproject.Listener.OnRecyclerViewItemClickListener;
import com.project.yueyueproject.R;

import java.util.List;

public class EditImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    /**
     * View type for an image tile; onCreateViewHolder checks for this value.
     */
    private final int NORMAL_TYPE = 0;

    /**
     * View type for the add tile; onCreateViewHolder builds an add tile for any value other than
     * NORMAL_TYPE.
     */
    private final int LAST_TYPE = 1;
    /**
     * 上下文
     */
    private Context context;
    /**
     * Held by reference and read on every call, so paths the caller adds show once the adapter is
     * notified.
     */
    private List<String> myImageBeans;

    public EditImageAdapter(Context context, List<String> myImageBeansList, OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.context = context;
        this.onRecyclerViewItemClickListener=onRecyclerViewItemClickListener;
        myImageBeans = myImageBeansList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == NORMAL_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_grid_image, parent, false);
            return new NormalViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mycommunity_add, parent, false);
            return new AddViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 images, positions 0 to 2 are image tiles, and position 3 equals the size, so it
        // is the add tile.
        if (position < 6) {
            return position == myImageBeans.size() ? LAST_TYPE : NORMAL_TYPE;
        } else {
            return position == 6 ? LAST_TYPE : NORMAL_TYPE;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches by holder class instead of view type; each holder class is created for one
        // type in onCreateViewHolder.
        if (holder instanceof NormalViewHolder) {
            bindTypeMy((NormalViewHolder) holder, position);
        } else if (holder instanceof AddViewHolder) {
            bindTypeCreate((AddViewHolder) holder, position);
        }
    }


    private void bindTypeMy(NormalViewHolder normalHolder, int position) {
        // Shows the placeholder until the load finishes, then crops the image to fill the tile.
        Glide.with(context)
                .load(myImageBeans.get(position))
                .placeholder(R.mipmap.img_avatar_1)
                .centerCrop()
                .into(normalHolder.gridImage);
    }

    private void bindTypeCreate(AddViewHolder addViewHolder, int position) {
        //点击
        addViewHolder.linearAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add tile's position equals the image count at bind time, for example 3 when
                // three images are shown.
                onRecyclerViewItemClickListener.onRecyclerViewItemClicked(position, addViewHolder);
            }
        });
    }

    @Override
    public int getItemCount() {
        // myImageBeans must not be null here; 4 images give 5 items, and 6 images give 6.
        return myImageBeans.size() < 6 ? myImageBeans!=null ? myImageBeans.size() + 1:0 : myImageBeans!=null ? myImageBeans.size() :  0;
    }

    public class AddViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.linear_add)
        LinearLayout linearAdd;

        public AddViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class NormalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.grid_image)
        ImageView gridImage;
        @BindView(R.id.linear_my)
        LinearLayout linearMy;

        public NormalViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
