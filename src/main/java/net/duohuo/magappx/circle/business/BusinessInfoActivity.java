/*
 * Shows a business circle's details in one of two modes, chosen from the intent's "fid" extra.
 * With a non-empty fid, it shows the thread box and loads a single-page list; that one response
 * fills both the child list and the header and join views. Without fid, it fetches the circle once
 * and fills ShowInfoDataView plus a join view added into show_top. Both modes build a JoinInfo
 * from the response's joined flag and circleId, and both share the parsed share card and numeric
 * type.
 */
package net.duohuo.magappx.circle.business;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.dataview.CircleJoinBottomView;
import net.duohuo.magappx.circle.circle.model.CircleSortItem;
import net.duohuo.magappx.circle.circle.model.JoinInfo;
import net.duohuo.magappx.circle.forum.dataview.ThreadInfoTopView;
import net.duohuo.magappx.circle.forum.model.ThreadInfoModel;
import net.duohuo.magappx.circle.show.dataview.ShowInfoDataView;
import net.duohuo.magappx.circle.show.model.ShowInfo;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.view.LinearListView;

@SchemeName("businessInfo")
public class BusinessInfoActivity extends MagBaseActivity implements DataPage.DataBuilder,DataPage.OnLoadSuccessCallBack {
    @BindView(R.id.thread_box)
    View threadBoxV;
    @BindView(R.id.show_box)
    View showBoxV;
    @Nullable
    @BindView(R.id.show_top)
    LinearLayout showTopV;

    @Nullable
    @BindView(R.id.child_title)
    TextView childTitle;

    @Nullable
    @BindView(R.id.childs)
    LinearListView childsV;

    /**
     * Starts at 0 and is replaced in onCreate from typeShare.
     */
    int type = 0;
    ShowInfoDataView showInfoDataView;

    ThreadInfoTopView circleInfoTopView;
    CircleJoinBottomView joinBottomView;
    DataPageAdapter adapter;
    @Extra
    String typeShare;
    String fid;

    String circleId;

    Share share;
    /**
     * The share card is parsed from the JSON string extra "shareCardData" and later passed to
     * whichever top view is built.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_info);
        Intent intent = getIntent();
        share = JSON.parseObject(intent.getStringExtra("shareCardData"),Share.class);
        circleId = intent.getStringExtra("circle_id");
        fid = intent.getStringExtra("fid");
        // typeShare must hold a decimal integer. A missing or non-numeric extra makes parseInt
        // throw, and onCreate fails.
        type = Integer.parseInt(typeShare);
        setDataNavi();
        // hasFid must be set before either branch runs, because both load callbacks read it.
        hasFid = !TextUtils.isEmpty(fid);
        if(hasFid){
            // Only the fid branch changes visibility; the other branch leaves both boxes as the
            // layout declares them.
            threadBoxV.setVisibility(View.VISIBLE);
            showBoxV.setVisibility(View.GONE);
            setDataList();
        }else{
            setDataTop();
        }
    }

    private void setDataNavi(){
        getNavigator().setTitle("详情");
    }

    /**
     * Builds the info view and then the join view into showTopV, so the join view follows it among
     * showTopV's children. This path needs show_top in the layout.
     */
    private void setDataTop(){
        showInfoDataView = new ShowInfoDataView(this,type,share);
        showTopV.addView(showInfoDataView.getRootView());

        joinBottomView = new CircleJoinBottomView(this);
        showTopV.addView(joinBottomView.getRootView());

        Net net = Net.url("https://app.example/mag/circle/v1/show/circleView");
        net.param("circle_id",circleId);

        net.get(new Task<Result>() {
            @Override
            public void onResult(Result ret) {
                // Only a successful result is handled; on failure both views stay empty.
                if(ret.success()){
                    ShowInfo showInfo = JSON.parseObject(ret.getData().toJSONString(),ShowInfo.class);
                    showInfo.setBusiness(true);
                    // setDataTop runs only when hasFid is false, so the third JoinInfo argument
                    // here is always 4.
                    joinBottomView.setData(new JoinInfo(showInfo.isjoined(),circleId,hasFid?1:4));
                    showInfoDataView.setData(showInfo);
                }
            }

        });

    }

    private boolean hasFid;
    /**
     * These views take getRootView() instead of having their roots added by hand as in setDataTop.
     */
    private void setDataList(){

        circleInfoTopView = new ThreadInfoTopView(this,getRootView(),2,share);
        joinBottomView = new CircleJoinBottomView(this,getRootView());

        adapter = new DataPageAdapter(getActivity(), "https://app.example/mag/circle/v1/forum/forumDetail","circle_sort_item");
        adapter.param("fid",fid);
        adapter.param("circle_id",circleId);
        adapter.setDataBuilder(this);
        // The builder, single-page mode and success callback are all set before next() starts the
        // load, so the first result reaches buildList and onLoadSuccess.
        adapter.singlePage();
        adapter.addOnLoadSuccessCallBack(this);
        adapter.next();
        childsV.setAdapter(adapter);
    }

    /**
     * List rows come from data.children, each parsed as a CircleSortItem; page is not used.
     */
    @Override
    public List buildList(Result result, int page) {
        return JSON.parseArray(result.getData().getJSONArray("children").toJSONString(),CircleSortItem.class);
    }

    /**
     * Only page 1 is handled, which in single-page mode is the only load. The title shows only
     * when rows exist (0 children gives GONE). The same data is parsed again as ThreadInfoModel,
     * and because hasFid is true here, JoinInfo gets 1.
     */
    @Override
    public void onLoadSuccess(Task task, int page) {
        if(page == 1){
            childTitle.setVisibility(adapter.getCount()>0?View.VISIBLE:View.GONE);
            ThreadInfoModel model = JSON.parseObject(task.getResult().getData().toJSONString(),ThreadInfoModel.class);
            model.setBusiness(true);
            joinBottomView.setData(new JoinInfo(model.isjoined(),circleId,hasFid?1:4));
            circleInfoTopView.setData(model);
        }
    }
}
