package com.branelor.photoframes.babyphotoframes.Adapters;

import android.view.View;

import com.branelor.photoframes.babyphotoframes.decor.DecorOption;

class FolderClickHandler implements View.OnClickListener {
    final FolderAdapter2.FolderViewHolder holder;
    final FolderAdapter2.OnFolderClickListener listener;
    final int position;
    final DecorOption folder;

    FolderClickHandler(FolderAdapter2.FolderViewHolder folderViewHolder, FolderAdapter2.OnFolderClickListener onFolderClickListener, int i, DecorOption folder) {
        this.holder = folderViewHolder;
        this.listener = onFolderClickListener;
        this.position = i;
        this.folder = folder;
    }

    @Override
    public void onClick(View view) {
        // The width is read at click time, not bind time, so it reflects the current layout. It is
        // 0 if the container has not been laid out yet.
        listener.onItemClick(position, folder, holder.containerView.getWidth());
    }
}
