/*
 * Shows the current user's blacklist as a single list loaded from the blacks endpoint, with an
 * inflated empty-state view when there are no entries. A long press asks whether to remove the
 * entry. On confirmation it posts blackDelete with that user's id, and on success it drops the row
 * from the adapter and refreshes. A tap opens the blocked user's home page. buildList parses only
 * a successful first page.
 */
package net.duohuo.magappx.main.user;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.BlackAlls;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.SlideMagListView;
import net.duohuo.magappx.main.user.dataview.UserBlackListDataView;

public class BlackListActivity extends MagBaseActivity implements DataPage.DataBuilder {

    @BindView(R.id.listview)
    SlideMagListView listview;

    /**
     * Shared by the list and both item listeners, which read items by adapter index.
     */
    private DataPageAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_black_list);
        initView();
        initAdapter();
        setListener();
        ((ViewStub)findViewById(R.id.empty_box)).inflate();
        View view = findViewById(R.id.listview_empty);
        ((TextView)view.findViewById(R.id.list_empty_text)).setText("暂无拉黑用户");
        ((ImageView) view.findViewById(R.id.list_empty_image)).setImageResource(R.drawable.blacklist);
        // The list shows this view in place of rows whenever the adapter is empty.
        listview.setEmptyView(view);
    }

    private void setListener() {
        listview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // List positions include header views, so the header count is subtracted to get
                // the adapter index. With one header, position 0 gives -1 and is ignored, and
                // position 1 gives index 0.
                if(position - listview.getHeaderViewsCount() < 0){
                    return false;
                }
                // Final so the dialog and network callbacks can capture it. The same index is
                // removed once the server confirms.
                final int index = position - listview.getHeaderViewsCount();
                final BlackAlls black = (BlackAlls) adapter.getItem(index);
                Ioc.get(IDialog.class).showDialog(BlackListActivity.this, "提示", "是否把该用户移除黑名单？", new DialogCallBack() {
                    @Override
                    public void onClick(int which) {
                        // Only the positive button sends the request. Any other button does
                        // nothing.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            Net request = Net.url("https://app.magsite.example/mag/user/v1/User/blackDelete");
                            request.param("black_id", black.getUserId());
                            request.post(new Task<Result>() {
                                @Override
                                public void onResult(Result result) {
                                    if (result.success()) {
                                        Toast.makeText(BlackListActivity.this, "移除成功", Toast.LENGTH_SHORT).show();
                                        // The row is removed locally only after the server reports
                                        // success, then the adapter refreshes to redraw.
                                        adapter.remove(index);
                                        adapter.refresh();
                                    } else {
                                        Toast.makeText(BlackListActivity.this, "移除失败，请重试", Toast.LENGTH_SHORT).show();
                                    }
                                }

                            });
                        }
                    }
                });
                // Returning true consumes the long press, so the item click handler does not also
                // fire.
                return true;
            }
        });

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same header offset as the long press. A tap on a header does nothing.
                if(position - listview.getHeaderViewsCount() < 0){
                    return;
                }
                BlackAlls black = (BlackAlls) adapter.getItem(position - listview.getHeaderViewsCount());
                UrlSchemeProxy.userHome(BlackListActivity.this).userId(black.getUserId()).go();
            }
        });
    }

    private void initAdapter() {
        adapter = new DataPageAdapter(this, "https://app.magsite.example/mag/user/v1/User/blacks", BlackAlls.class, UserBlackListDataView.class);
        // The load is started with next() before single-page mode and the data builder are set,
        // and before the adapter is attached to the list.
        adapter.next();
        adapter.singlePage();
        adapter.setDataBuilder(this);
        listview.setAdapter(adapter);
        listview.hideMoreView();
    }

    private void initView() {
        getNavigator().setTitle("黑名单");
    }

    /**
     * Returns the parsed BlackAlls list only when the result succeeded and page is 1. Page 2, or
     * any failed result, returns null.
     */
    @Override
    public List buildList(Result result, int page) {
        if(result.success() && page ==1){
            return JSON.parseArray(result.getList().toString(),BlackAlls.class);
        }
        return null;
    }
}
