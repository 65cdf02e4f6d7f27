/*
 * Lists video files. Each row, inflated from video_design into a VideoViewHolder, shows a
 * thumbnail loaded from the model's subtitle, the title, and the file size scaled to Kb, Mb or Gb.
 * Subtitle and title are applied only when present, while the size text is rewritten on every
 * bind. Row taps go to an ItemClickListener built with this adapter, the bound position and the
 * tag 6. The VideoPickerCallback is kept as the listener.
 */
package tvremote.forroku.smart.tvremotecontrol.views.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import gallery.VideoPickerCallback;

import holders.ItemClickListener;
import holders.VideoViewHolder;

import tvremote.forroku.smart.tvremotecontrol.R;
import tvremote.forroku.smart.tvremotecontrol.utils.extension.AppExtKt;
import tvremote.forroku.smart.tvremotecontrol.views.model.GalleryImagesModel;

public final class VideoAdapter extends RecyclerView.Adapter {
    public final Activity context;
    public final Function1<Integer, Unit> listener;
    public final ArrayList<GalleryImagesModel> items;

    public VideoAdapter(Activity activity, ArrayList list, VideoPickerCallback callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(list, "list");
        this.context = activity;
        this.items = list;
        this.listener = callback;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.video_design, parent, false);
        Intrinsics.checkNotNull(inflate);
        return new VideoViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Object obj = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        GalleryImagesModel model = (GalleryImagesModel) obj;
        String subtitle = model.subtitle;
        if (subtitle != null) {
            AppExtKt.loadImage(((VideoViewHolder) holder).image, subtitle, this.context);
        }
        String title = model.title;
        // A null title leaves the TextView's previous text in place.
        if (title != null) {
            ((VideoViewHolder) holder).title.setText(title);
        }
        File file = model.file;
        // Without a file, the size text is cleared, so a recycled row shows no other file's size.
        if (file != null) {
            // A file that does not exist reports length 0 and shows 0.00 Kb.
            long length = file.length();
            DecimalFormat df = new DecimalFormat("0.00");
            float f = length;
            // Each tier divides by its own byte count: 307200 bytes is below 1048576 and becomes
            // 300.00 Kb, 15728640 becomes 15.00 Mb and 3221225472 becomes 3.00 Gb. From
            // 1099511627776 bytes up, the text is empty.
            String sizeText = f < 1048576 ? df.format(f / 1024.0f) + " Kb" : f < 1073741824 ? df.format(f / 1048576.0f) + " Mb" : f < 1099511627776L ? df.format(f / 1.0737418E9f) + " Gb" : "";
            ((VideoViewHolder) holder).size.setText(sizeText);
        } else {
            ((VideoViewHolder) holder).size.setText("");
        }

        holder.itemView.setOnClickListener(new ItemClickListener(this, i, 6));

    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

}
