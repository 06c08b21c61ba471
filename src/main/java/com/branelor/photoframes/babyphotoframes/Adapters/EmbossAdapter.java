/*
 * Lists EmbossSettings in a RecyclerView and reports the one tapped. For a non-default entry, bind
 * gives the settings to an EmbossPreview view and shows it; for the default entry it shows an
 * empty placeholder image instead. Each bind attaches an EmbossClickHandler that passes the
 * position and settings to OnEmbossClickListener.
 */
package com.branelor.photoframes.babyphotoframes.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.branelor.photoframes.babyphotoframes.FrameFilling.EmbossPreview;
import com.branelor.photoframes.babyphotoframes.FrameFilling.EmbossSettings;
import com.branelor.photoframes.babyphotoframes.R;

import java.util.ArrayList;

public class EmbossAdapter extends RecyclerView.Adapter<EmbossAdapter.EmbossViewHolder> {

    private final ArrayList<EmbossSettings> items;

    private final OnEmbossClickListener clickListener;

    public EmbossAdapter(ArrayList<EmbossSettings> items, OnEmbossClickListener clickListener){
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(EmbossViewHolder holder, int position) {
        holder.bind(items.get(position), clickListener, position);
    }

    @Override
    public EmbossViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EmbossViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_item_emboss, parent, false));
    }

    static class EmbossViewHolder extends RecyclerView.ViewHolder {
        private EmbossPreview embossPreview;
        private ImageView emptyView;

        public EmbossViewHolder(View itemView) {
            super(itemView);
            // The found view is cast to EmbossPreview, so the view with this id in
            // recycle_item_emboss must be of that type.
            embossPreview = itemView.findViewById(R.id.imageView);
            emptyView = itemView.findViewById(R.id.emptyImageView);
        }

        public void bind(final EmbossSettings item, final OnEmbossClickListener listener, final int position) {


            // Each branch sets both visibilities because holders are recycled and could keep the
            // other entry's state.
            if(!item.isDefault()){
                embossPreview.setEmboss(item);
                embossPreview.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            }else{
                // INVISIBLE keeps the preview's space in the layout, while GONE on emptyView in
                // the other branch removes its space.
                embossPreview.setVisibility(View.INVISIBLE);
                emptyView.setVisibility(View.VISIBLE);
            }

            itemView.setOnClickListener(new EmbossClickHandler(this, listener, position, item));
        }
    }

    public interface OnEmbossClickListener {
        void onItemClick(int position, EmbossSettings item);
    }

}
