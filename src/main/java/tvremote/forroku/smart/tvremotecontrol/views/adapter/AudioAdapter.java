/*
 * Lists audio files in a RecyclerView. Each row is inflated from audio_design into an
 * AudioViewHolder and filled from the GalleryImagesModel at its position with the title and a
 * readable file size. Row clicks go to an ItemClickListener built from this adapter, the bound
 * position and the tag 0. The AudioPickerCallback passed in is kept in the listener field.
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

import cast.gallery.AudioPickerCallback;

import holders.ItemClickListener;
import holders.AudioViewHolder;

import tvremote.forroku.smart.tvremotecontrol.R;
import tvremote.forroku.smart.tvremotecontrol.views.model.GalleryImagesModel;

public final class AudioAdapter extends RecyclerView.Adapter {
    public final Activity context;
    public final Function1<Integer, Unit> listener;
    public final ArrayList<GalleryImagesModel> items;

    public AudioAdapter(Activity activity, ArrayList list, AudioPickerCallback listener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(list, "list");
        this.context = activity;
        this.items = list;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.audio_design, parent, false);
        Intrinsics.checkNotNull(inflate);
        return new AudioViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Object obj = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        GalleryImagesModel model = (GalleryImagesModel) obj;
        String title = model.title;
        ((AudioViewHolder) holder).title.setText(title);
        File file = model.file;
        // Without a file, the size text is cleared, so a recycled row shows no other file's size.
        if (file != null) {
            // File.length() gives 0 for a file that does not exist, which shows as 0.00 Kb.
            long length = file.length();
            DecimalFormat df = new DecimalFormat("0.00");
            float f = length;
            // Binary thresholds pick the unit: 512000 bytes gives 500.00 Kb, 5242880 gives 5.00 Mb
            // and 2147483648 gives 2.00 Gb, while 1099511627776 bytes or more gives an empty
            // string. The length is converted to float first, so very large sizes are rounded
            // before dividing.
            String sizeText = f < 1048576 ? df.format(f / 1024.0f) + " Kb" : f < 1073741824 ? df.format(f / 1048576.0f) + " Mb" : f < 1099511627776L ? df.format(f / 1.0737418E9f) + " Gb" : "";
            ((AudioViewHolder) holder).size.setText(sizeText);
        } else {
            ((AudioViewHolder) holder).size.setText("");
        }

        holder.itemView.setOnClickListener(new ItemClickListener(this, i, 0));

    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

}
