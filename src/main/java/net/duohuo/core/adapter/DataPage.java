package net.duohuo.core.adapter;

import java.util.List;

import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;

/** The callbacks of paging adapters (DataPageAdapter, MagRecycleAdapter). */
public interface DataPage {

    /** Called after every completed page request, once its rows are in the adapter; page is the page just loaded (1 = first). */
    interface OnLoadSuccessCallBack {
        void onLoadSuccess(Task task, int page);
    }

    /** Replaces the default parsing of an answer into rows; null means no rows. */
    interface DataBuilder {
        List<?> buildList(Result result, int page);
    }
}
