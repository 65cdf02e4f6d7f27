/*
 * Binds found devices into a RecyclerView. Each row is inflated from searching_design into a
 * SearchingViewHolder; its text view gets the model name and its name view gets the name of the
 * SearchingModel at that position. Row clicks go through an ItemClickListener made from this
 * adapter, the bound position and the tag 5. The Function1 passed in is stored in the public
 * listener field.
 */
package tvremote.forroku.smart.tvremotecontrol.views.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import holders.ItemClickListener;
import holders.SearchingViewHolder;

import kotlin.Unit;

import tvremote.forroku.smart.tvremotecontrol.R;
import tvremote.forroku.smart.tvremotecontrol.views.model.SearchingModel;

/**
 * List of search results. Each row shows the device's model name and name.
 */
public final class SearchingRvAdapter extends RecyclerView.Adapter {
    public final Activity context;
    public final Function1<Integer, Unit> listener;
    public final ArrayList<SearchingModel> items;

    /**
     * Activity and list are both checked, so a null for either throws at construction; the
     * listener may be null.
     */
    public SearchingRvAdapter(Activity activity, ArrayList arrayList, Function1<Integer, Unit> listener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(arrayList, "arrayList");
        this.context = activity;
        this.items = arrayList;
        this.listener = listener;
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.searching_design, parent, false);
        Intrinsics.checkNotNull(inflate);
        return new SearchingViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int i) {
        // RecyclerView asks only for positions below getItemCount, which reads this same list, so
        // i stays in range while the list is unchanged.
        Object obj = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        SearchingModel model = (SearchingModel) obj;
        SearchingViewHolder viewHolder = (SearchingViewHolder) holder;
        // The model name and name are set as given, with no null handling here.
        viewHolder.text.setText(model.modelName);
        viewHolder.name.setText(model.name);

        holder.itemView.setOnClickListener(new ItemClickListener(this, i, 5));

    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

}
