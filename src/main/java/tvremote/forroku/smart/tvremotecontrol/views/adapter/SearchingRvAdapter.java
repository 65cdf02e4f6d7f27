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
 * List of search results. Each row shows the model's text and name.
 */
public final class SearchingRvAdapter extends RecyclerView.Adapter {
    public final Activity context;
    public final Function1<Integer, Unit> listener;
    public final ArrayList<SearchingModel> items;

    /**
     * Both the activity and the list must be non-null. The list is stored, not copied.
     */
    public SearchingRvAdapter(Activity activity, ArrayList arrayList, Function1<Integer, Unit> listener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(arrayList, "arrayList");
        this.context = activity;
        this.items = arrayList;
        this.listener = listener;
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.searching_design, recyclerView, false);
        Intrinsics.checkNotNull(inflate);
        return new SearchingViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(ViewHolder p0, int i) {
        Object obj = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        SearchingModel SearchingModel = (SearchingModel) obj;
        SearchingViewHolder SearchingViewHolder = (SearchingViewHolder) p0;
        // The text and name are set as given, with no null handling here.
        SearchingViewHolder.text.setText(SearchingModel.text);
        SearchingViewHolder.name.setText(SearchingModel.name);

        // The handler keeps the position this row was bound at.
        p0.itemView.setOnClickListener(new ItemClickListener(this, i, 5));

    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

}
