package tvremote.forroku.smart.tvremotecontrol.views.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.c1_2;
import androidx.recyclerview.widget.f0_2;

import checks.NullChecks;

import java.util.ArrayList;

import functional.Function1;

import holders.ItemClickListener;
import holders.SearchingViewHolder;

import callback.SelectionCallback;

import tvremote.forroku.smart.tvremotecontrol.R;
import tvremote.forroku.smart.tvremotecontrol.views.model.SearchingModel;

/**
 * List of search results. Each row shows the model's text and name.
 */
public final class SearchingRvAdapter extends f0_2 {
    public final Activity context;
    public final Function1 listener;
    public final ArrayList<SearchingModel> items;

    /**
     * Both the activity and the list must be non-null. The list is stored, not copied.
     */
    public SearchingRvAdapter(Activity activity, ArrayList arrayList, SelectionCallback listener) {
        NullChecks.checkParameter("activity", activity);
        NullChecks.checkParameter("arrayList", arrayList);
        this.context = activity;
        this.items = arrayList;
        this.listener = listener;
    }

    @Override
    public final c1_2 e(RecyclerView recyclerView) {
        NullChecks.checkParameter("parent", recyclerView);
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.searching_design, recyclerView, false);
        NullChecks.checkNotNull(inflate);
        return new SearchingViewHolder(inflate);
    }

    @Override
    public final void d(c1_2 p0, int i) {
        Object obj = this.items.get(i);
        NullChecks.checkExpressionValue("get(...)", obj);
        SearchingModel SearchingModel = (SearchingModel) obj;
        SearchingViewHolder SearchingViewHolder = (SearchingViewHolder) p0;
        // The text and name are set as given, with no null handling here.
        SearchingViewHolder.text.setText(SearchingModel.text);
        SearchingViewHolder.name.setText(SearchingModel.name);

        // The handler keeps the position this row was bound at.
        p0.a.setOnClickListener(new ItemClickListener(this, i, 5));

    }

    @Override
    public final int a() {
        return this.items.size();
    }

}
