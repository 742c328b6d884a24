/*
 * Shows a list of image file names as cards, each image loaded from the app's assets under the
 * folder "image". Tapping a card opens ShareImageActivity with that name, the whole list, the
 * folder and the card's index. Glide loads each image with both memory and disk caching turned
 * off.
 */
package com.prirenia.wallpaperhd.cardViewAdapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.prirenia.wallpaperhd.R;
import com.prirenia.wallpaperhd.activity.ShareImageActivity;

import java.io.Serializable;
import java.util.List;

public class ShowImagesRVA extends RecyclerView.Adapter<ShowImagesRVA.DataObjectHolder> {
    private List<String> listLink;
    String folderName;
    private FragmentStatePagerAdapter adapter;
    Context mContext;

    /**
     * The given list is stored as is, and folderName is fixed to "image", so every name in the
     * list is resolved under assets/image.
     */
    public ShowImagesRVA(List<String> link, Context context) {
        this.listLink = link;
        this.mContext = context;
        folderName="image";
    }

    public static class DataObjectHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        ImageView image;

        public DataObjectHolder(View itemView) {
            super(itemView);
            this.cardView = itemView.findViewById(R.id.ready_card_view);
            this.image = itemView.findViewById(R.id.readyimage_imageView);
        }
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_show_image, parent, false);
        return new DataObjectHolder(view);
    }

    @Override
    public void onBindViewHolder(final DataObjectHolder holder, final int position) {
        final String asseturl = "file:///android_asset/" + folderName + "/" + this.listLink.get(position);

        // With skipMemoryCache(true) and DiskCacheStrategy.NONE, Glide decodes the asset again on
        // every bind instead of reusing a cached bitmap.
        Glide.with(holder.image.getContext())
                .load(asseturl)
                .crossFade()
                .centerCrop()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.image);

        holder.cardView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The keys "ImageLink", "list", "folderName" and "position" are the names the
                // receiving activity must read.
                Intent intent = new Intent(mContext, ShareImageActivity.class);
                intent.putExtra("ImageLink", listLink.get(position));
                // The cast lets the list travel in the Intent, and it throws ClassCastException if
                // the List implementation is not Serializable.
                intent.putExtra("list", (Serializable) listLink);
                intent.putExtra("folderName",folderName);
                intent.putExtra("position", position);
                v.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The card count follows the list size, so an empty list shows no cards.
        return this.listLink.size();
    }


    public interface MyClickListener {
        void onItemClick(int position, View v);
    }

}
