package net.duohuo.magappx.main.indextab;

import android.support.v4.app.Fragment;

import net.duohuo.magappx.MagRecycleAdapter;

/**
 * A fragment shown as a tab of IndexTabActivity. A tap on the tab that is already showing calls
 * refresh().
 */
public class TabFragment extends Fragment {

    /** The list's adapter, when the fragment shows one. */
    public MagRecycleAdapter getRecycleAdapter() {
        return null;
    }

    /** Reloads the list from its first page. */
    public void refresh() {
        MagRecycleAdapter adapter = getRecycleAdapter();
        if (adapter != null) {
            adapter.refresh();
        }
    }
}
