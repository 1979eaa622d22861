package net.duohuo.magappx;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;

/**
 * A RecyclerView adapter fed page by page from a list URL, as DataPageAdapter is (GET with the
 * params plus page, 1-based, and step 10). Each list item is shown by the DataView registered
 * (DataPageAdapter.registerType) for the item's "type" key, with the item parsed into that type's
 * bean; items of a type nobody registered are left out.
 */
public class MagRecycleAdapter extends RecyclerView.Adapter<MagRecycleAdapter.Holder> implements DataPage {

    private static final int STEP = 10;

    private final Context context;
    private final String url;
    private final Map<String, Object> params = new LinkedHashMap<>();
    /** The rows' beans, held by a BeanAdapter that each row is handed (DataView.getAdapter) to remove itself by. */
    private final BeanAdapter rows;
    private final List<TypeBean> values;
    /** The view types handed to RecyclerView: index into this list. */
    private final List<String> types = new ArrayList<>();
    private final List<OnLoadSuccessCallBack> callBacks = new ArrayList<>();
    private int page;
    private boolean loading;
    private int requestSeq;

    public MagRecycleAdapter(Context context, String url) {
        this.context = context;
        this.url = url;
        rows = new BeanAdapter(context, null);
        rows.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
        values = rows.getValues();
    }

    /** Sets a request param; null removes it. */
    public void param(String key, Object value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
    }

    public void addOnLoadSuccessCallBack(OnLoadSuccessCallBack callBack) {
        if (!callBacks.contains(callBack)) {
            callBacks.add(callBack);
        }
    }

    /** Reloads page 1; its rows replace the shown ones. */
    public void refresh() {
        load(1);
    }

    /** Loads the following page and appends it (ignored while a page loads). */
    public void next() {
        if (!loading) {
            load(page + 1);
        }
    }

    private void load(final int p) {
        final int seq = ++requestSeq;
        loading = true;
        DataPageAdapter.pageRequest(url, params, p, STEP).showProgress(false).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (seq != requestSeq) {
                    return;
                }
                loading = false;
                if (result.success()) {
                    if (p == 1) {
                        values.clear();
                    }
                    values.addAll(DataPageAdapter.typedRows(result.getList()));
                    page = p;
                    notifyDataSetChanged();
                }
                for (OnLoadSuccessCallBack callBack : new ArrayList<>(callBacks)) {
                    callBack.onLoadSuccess(this, p);
                }
            }

            @Override
            public void onError() {
                if (seq == requestSeq) {
                    loading = false;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return values.size();
    }

    @Override
    public int getItemViewType(int position) {
        String type = values.get(position).type;
        if (!types.contains(type)) {
            types.add(type);
        }
        return types.indexOf(type);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(BeanAdapter.newDataView(context, DataPageAdapter.viewClassOf(types.get(viewType))));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(Holder holder, int position) {
        holder.dataView.setAdapter(rows);
        holder.dataView.setPosition(position);
        holder.dataView.setData(values.get(position).data);
    }

    /** A row: the DataView that shows it. */
    static class Holder extends RecyclerView.ViewHolder {

        final DataView dataView;

        Holder(DataView dataView) {
            super(dataView.getRootView());
            this.dataView = dataView;
        }
    }
}
