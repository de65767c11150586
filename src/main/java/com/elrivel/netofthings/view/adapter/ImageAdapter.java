/*
 * Shows picked images, each loaded with Glide from either a local path or a server path, with a
 * delete button and a tap-to-view action. Delete taps go to the DeleteImage callback with the row
 * position. Tapping the image opens ImageViewActivity with the same URL used for loading. The
 * adapter itself only reads the list, so removing entries is left to the callback's owner.
 */
package com.elrivel.netofthings.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.model.bean.PickFileBean;
import com.elrivel.netofthings.tool.SPTool;
import com.elrivel.netofthings.view.activity.ImageViewActivity;

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageHolder> {
    private List<PickFileBean> datas;
    private Context context;
    /**
     * Must be set through setDeleteImage before any delete button is tapped, because the click
     * handler calls it directly.
     */
    DeleteImage deleteImage;

    public void setDeleteImage(DeleteImage deleteImage) {
        this.deleteImage = deleteImage;
    }

    public ImageAdapter(List<PickFileBean> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.img_grdi_item, parent, false);
        return new ImageHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, final int position) {
        PickFileBean bean = datas.get(position);
        // The URL is built once per bind and shared by the Glide load and the intent extra.
        // Example: with an id set it is the host prefix followed by the path; with a null id it is
        // the path alone.
        StringBuilder builder=new StringBuilder();
        // images with an id are stored on the server, so their path needs the host prefix
        if (bean.getId() != null) {
            builder.append(SPTool.getHostUrl());
        }
        builder.append(bean.getPath());
        Glide.with(context).asBitmap().load(builder.toString()).into(holder.imgView);
        holder.imgDelete.setOnClickListener(v->deleteImage.deletePic(position));
        holder.imgView.setOnClickListener(v -> {
            Intent intent = new Intent(context, ImageViewActivity.class);
            intent.putExtra("imageUrl", builder.toString());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class ImageHolder extends RecyclerView.ViewHolder {
        ImageView imgView, imgDelete;

        public ImageHolder(View view) {
            super(view);
            imgView = view.findViewById(R.id.imgView);
            imgDelete = view.findViewById(R.id.delete);
        }
    }

    public interface DeleteImage {
        void deletePic(int position);
    }
}
