/*
 * Lists DecorOption folders, each as an icon with its label, and reports the tapped folder. bind
 * loads the icon with Picasso into a square half the recycle_item_width and sets the label. It
 * then attaches a DecorFolderClickHandler to the row container that passes the position, the
 * folder and the container's width to OnFolderClickListener.
 */
package com.branelor.photoframes.babyphotoframes.Adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import com.branelor.photoframes.babyphotoframes.R;
import com.branelor.photoframes.babyphotoframes.decor.DecorOption;

import java.util.ArrayList;

public class DecorFolderAdapter extends RecyclerView.Adapter<DecorFolderAdapter.FolderViewHolder> {

    private final ArrayList<DecorOption> folders;

    private final OnFolderClickListener clickListener;

    public DecorFolderAdapter(ArrayList<DecorOption> folders, OnFolderClickListener clickListener){
        this.folders = folders;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    @Override
    public void onBindViewHolder(FolderViewHolder holder, int position) {
        holder.bind(folders.get(position), clickListener, position);
    }

    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FolderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_item_decor_folder, parent, false));
    }

    static class FolderViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView nameView;
        /**
         * Package-visible because DecorFolderClickHandler reads its width at click time.
         */
        LinearLayout containerView;

        public FolderViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            nameView = itemView.findViewById(R.id.textView);
            containerView = itemView.findViewById(R.id.containerView);
        }

        public void bind(final DecorOption item, final OnFolderClickListener listener, final int position) {

            Context context = imageView.getContext();

            // The cast applies before the division, so the float pixel size is truncated and then
            // halved with integer division: 125.5 becomes 125 and then 62.
            int itemSize = (int) context.getResources().getDimension(R.dimen.recycle_item_width)/2;

            // centerInside keeps the icon's aspect ratio inside that square without cropping.
            Picasso.with(context).load(item.getIconId())
                    .resize(itemSize, itemSize)
                    .centerInside()
                    .into(imageView);

            Log.d("debug", "item.getName() "+item.getLabel());
            // The label is set on every bind, replacing a recycled row's old text.
            nameView.setText(item.getLabel());


            // The listener goes on containerView because DecorFolderClickHandler reads that view's
            // width.
            containerView.setOnClickListener(new DecorFolderClickHandler(this, listener, position, item));
        }
    }

    /**
     * width is the container's width in pixels when the row is clicked.
     */
    public interface OnFolderClickListener {
        void onItemClick(int position, DecorOption item, int width);
    }

}
