/*
 * Binds a list of media items to rows inflated from BListItemBinding. Each row shows the item's
 * title, and while the item's isDownloading is set the title goes through the downloading string,
 * which MyDownloadActivityTest expects to read as "new (downloading)". Each row's delete icon
 * passes the item bound to that row to whichever listener setDeleteListener set last. setList
 * replaces the backing list and redraws every row.
 */
package com.fenberel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberel.b_tube.B_MediaItem;
import com.fenberel.b_tube.R;
import com.fenberel.b_tube.databinding.BListItemBinding;

import java.util.List;

/**
 * Rows of downloaded files: title, cover and a delete icon that hands the row to the delete
 * listener.
 */
public class B_DownloadAdapter extends RecyclerView.Adapter<B_DownloadAdapter.Holder> {
    public interface delete {
        void onDeleteClick(B_MediaItem item);
    }

    /**
     * The caller's list is held as it is, so after changing it the caller must call setList or a
     * notify method before rows and getItemCount agree again.
     */
    private List<B_MediaItem> list;
    private final Context context;
    /**
     * May stay null, and a delete click is then ignored.
     */
    private delete deleteListener;

    public B_DownloadAdapter(List<B_MediaItem> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setDeleteListener(delete deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setList(List<B_MediaItem> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(BListItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        B_MediaItem item = list.get(position);
        holder.binding.title.setText(item.isDownloading
                ? context.getString(R.string.downloading, item.title) : item.title);
        // The lambda keeps the item read at bind time, so a recycled row reports whatever item it
        // was last bound to.
        holder.binding.delete.setOnClickListener(v -> {
            if (deleteListener != null) {
                deleteListener.onDeleteClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final BListItemBinding binding;

        Holder(BListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
