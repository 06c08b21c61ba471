/*
 * Click listener set on a folder row's container; on click it passes the position and DecorOption
 * captured at bind time, plus the container's width, to OnFolderClickListener.onItemClick.
 */
package com.branelor.photoframes.babyphotoframes.Adapters;

import android.view.View;

import com.branelor.photoframes.babyphotoframes.decor.DecorOption;

class DecorFolderClickHandler implements View.OnClickListener {
    final DecorFolderAdapter.FolderViewHolder holder;
    final DecorFolderAdapter.OnFolderClickListener listener;
    final int position;
    final DecorOption folder;

    DecorFolderClickHandler(DecorFolderAdapter.FolderViewHolder folderViewHolder, DecorFolderAdapter.OnFolderClickListener onFolderClickListener, int position, DecorOption folder) {
        this.holder = folderViewHolder;
        this.listener = onFolderClickListener;
        this.position = position;
        this.folder = folder;
    }

    @Override
    public void onClick(View view) {
        // The width is read when clicked, so it follows the current layout.
        listener.onItemClick(position, folder, holder.containerView.getWidth());
    }
}
