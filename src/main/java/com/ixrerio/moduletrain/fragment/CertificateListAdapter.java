/*
 * Plain RecyclerView adapter that shows one certificate image per row, taken from each
 * CourseCertificate's certificateImage and loaded through ComUtil.showImage with the owning
 * fragment.
 */
package com.ixrerio.moduletrain.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerio.modulecommon.train.CourseCertificate;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.moduletrain.R;

import java.util.List;

public class CertificateListAdapter extends RecyclerView.Adapter<CertificateListAdapter.ItemViewHolder> {

    List<CourseCertificate> courseCertificates;
    Fragment fragment;


    /**
     * The list is kept as given, so any later changes the caller makes to it are seen by
     * getItemCount and onBindViewHolder; this adapter sends no change notifications itself.
     */
    public CertificateListAdapter(Fragment fragment, List<CourseCertificate> courseCertificates) {
        this.fragment = fragment;
        this.courseCertificates = courseCertificates;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false uses the parent's layout params but leaves adding the
        // view to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_certificateinfo,parent,false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        CourseCertificate courseCertificate = courseCertificates.get(position);
        ComUtil.showImage(fragment, courseCertificate.certificateImage, holder.imageView);

    }

    @Override
    public int getItemCount() {
        return courseCertificates.size();
    }

    public static class ItemViewHolder extends  RecyclerView.ViewHolder{
        ImageView imageView;
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // The image view is looked up once per holder and reused each time the holder is
            // rebound.
            imageView = itemView.findViewById(R.id.image);
        }
    }
}
