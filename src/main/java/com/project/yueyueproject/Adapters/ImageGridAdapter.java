/*
 * Shows a list of image URLs as grid cells, loading each URL with Glide into the cell's gridImage
 * view. The constructor also measures the default display and stores 35% of its pixel width.
 */
package com.project.yueyueproject.Adapters;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.project.yueyueproject.R;
import com.project.yueyueproject.Utils.SquareRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class ImageGridAdapter<T> extends RecyclerView.Adapter<ImageGridAdapter.ViewHolder> {
    private final String TAG = ImageGridAdapter.class.getSimpleName();
    private Context mContext;
    /**
     * The constructor overwrites this with its argument; a null argument makes getItemCount return
     * 0.
     */
    private List<String> imageUrlData = new ArrayList<>();
    private double widthLimitValue;
    private float adsPicture;

    public ImageGridAdapter(Context context, List<String> imageUrlData) {
        this.mContext = context;
        this.imageUrlData = imageUrlData;
        //获取屏幕宽度和高度
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // Read through the default display's metrics in pixels.
        float width = dm.widthPixels;
        int height = dm.heightPixels;
        //宽度限制
        widthLimitValue = width * 0.35;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_grid_item_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The placeholder shows until the URL loads, and centerCrop fills gridImage by cropping
        // what does not fit. gridItemImage and gridRelat are left as the layout set them.
        Glide.with(mContext).load(imageUrlData.get(position)).placeholder(R.mipmap.img_avatar_1).centerCrop().into(holder.gridImage);
    }


    @Override
    public int getItemCount() {
        return imageUrlData != null ? imageUrlData.size() : 0;
    }

    /**
     * Static, so a holder keeps no reference to the adapter instance.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.grid_item_image)
        ImageView gridItemImage;
        @BindView(R.id.grid_relat)
        SquareRelativeLayout gridRelat;
        @BindView(R.id.grid_image)
        ImageView gridImage;
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Lets callers reach gridItemImage; the setter only swaps the field, not the view inside
         * the cell.
         */
        public ImageView getGridItemImage() {
            return gridItemImage;
        }

        public void setGridItemImage(ImageView gridItemImage) {
            this.gridItemImage = gridItemImage;
        }
    }

}
