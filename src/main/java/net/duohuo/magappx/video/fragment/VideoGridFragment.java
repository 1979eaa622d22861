/*
 * Builds the video home tab as one list: a tools header above rows that a DataPageAdapter pages in
 * from API.Video.videoHome, one VideoGridDataView per VideoGridHomeItem. onCreateView creates the
 * adapter and asks for the first page. refresh reloads through that same adapter, so it needs
 * onCreateView to have run first.
 */
package net.duohuo.magappx.video.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.video.dataview.VideoGridDataView;
import net.duohuo.magappx.video.dataview.VideoToolsDataView;
import net.duohuo.magappx.video.model.VideoGridHomeItem;

/**
 * The video home ("videoHome"): the tools row (search, history, record) above one block per home
 * item of API.Video.videoHome.
 */
public class VideoGridFragment extends TabFragment {

    private DataPageAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MagListView listView = (MagListView) inflater.inflate(R.layout.list_activity, container, false);
        // The header is added before setAdapter, which is the order older ListView versions
        // require for header views.
        listView.addHeaderView(new VideoToolsDataView(getActivity()).getRootView());
        adapter = new DataPageAdapter(getActivity(), API.Video.videoHome, VideoGridHomeItem.class, VideoGridDataView.class);
        listView.setAdapter(adapter);
        // Starts loading page one. The rows appear when the answer arrives, not before this method
        // returns.
        adapter.next();
        return listView;
    }

    @Override
    public void refresh() {
        adapter.refresh();
    }
}
