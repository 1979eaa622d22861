/*
 * Lets the user pick a topic within a circle and returns its name to the caller. When a circle_id
 * is given, the list first shows the circle's topic page. Each change to non-empty text switches
 * the adapter to the search endpoint with that keyword, and clearing the text switches back.
 * buildList turns each page into IconName items. For a successful page 1, onLoadSuccess shows a
 * "#text#" create-topic item in the header when the server reports that the typed topic does not
 * exist. Choosing a list or header item writes its name into the intent, sets RESULT_OK and
 * finishes.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.R;
import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.circle.show.dataview.SearchTopicHeadDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("search_topic")
public class SearchTopicActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack, DataPage.DataBuilder {




    @BindView(net.duohuo.magapp.R.id.listview)
    MagListView listView;
    private DataPageAdapter adapter;
    @BindView(R.id.content)
    EditText contentV;

    @BindView(net.duohuo.magapp.R.id.search_clear)
    View searchClear;

    private SearchTopicHeadDataView searchTopicHeadDataView;

    @Extra
    String circle_id;

    @Extra(def = "allTopic")
    String mark;

    @Extra
    String user_id;

    @Extra(def = "no")
    String isInput;

    private IconName iconName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(net.duohuo.magapp.R.layout.activity_search_topic);
        setDataList();

    }

    /**
     * The flag persists across loads: a response without "is_exist" keeps the last value. It
     * starts true, so no create item appears until the server reports otherwise.
     */
    boolean isExist = true;

    private  void setDataList(){
        // Without a circle_id, the adapter, header and iconName stay null and the list stays
        // empty. onTextChanged guards against the null adapter.
        if(!TextUtils.isEmpty(circle_id)){
           // One IconName is reused for the create-topic header item, and its name is overwritten
           // on each qualifying load.
           iconName = new IconName();
            listView.setBackgroundResource(net.duohuo.magapp.R.color.white);
            searchTopicHeadDataView = new SearchTopicHeadDataView(this);
            listView.addHeaderView(searchTopicHeadDataView.getRootView());
            searchTopicHeadDataView.setOnItemClickListener(new BeanAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(Object bean, int position) {
                    toShowPost(bean);

                }
            });
            adapter = new DataPageAdapter(this, "https://app.forum.example/mag/circle/v1/show/topicPage", "icon_name_line");
            adapter.param("circle_id",circle_id);
            adapter.setOnItemClickListener(new BeanAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(Object bean, int position) {
                    toShowPost(bean);
                }
            });
            adapter.next();
            adapter.setDataBuilder(this);
            adapter.addOnLoadSuccessCallBack(this);
            listView.setAdapter(adapter);
        }

    }

    public void toShowPost(Object bean) {
       // Any other bean finishes without calling setResult, so the caller gets Android's default
       // RESULT_CANCELED.
       if(bean instanceof  IconName){
           // The extras are added to the activity's own launch intent, so the returned intent also
           // carries the extras it was started with.
           getIntent().putExtra("name",((IconName) bean).getName());
           // Only the exact string "yes" adds doDeal, and the default "no" leaves it out.
           if("yes".equals(isInput)){
               getIntent().putExtra("doDeal",true);
           }
           setResult(RESULT_OK,getIntent());
       }
       finish();
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        if(task.getResult().success()){
            // Only page 1 decides the header, so paging further keeps the header as it is.
            if(page == 1){
                JSONObject jsonObject = task.getResult().json();
                if(jsonObject==null){
                    return;
                }
                // The header is cleared first, so a create item left from an earlier keyword
                // disappears when the topic now exists.
                searchTopicHeadDataView.setData(null);
                // offer creating the typed topic only when it doesn't exist yet
                if(jsonObject.containsKey("is_exist")){
                    // Only the string "true" counts as existing. For example, "false" or "1" set
                    // isExist to false.
                    isExist = "true".equals(jsonObject.getString("is_exist"));
                }
                if(isExist){
                    return;
                }
                // An empty box gives no name to offer, so no create item is shown.
                if(TextUtils.isEmpty(contentV.getText().toString())){
                    return;
                }
                // For example, the text travel becomes the name "#travel#" and is marked for
                // creation.
                iconName.setName("#"+contentV.getText().toString()+"#");
                iconName.setCreateTopic(true);
                searchTopicHeadDataView.setData(iconName);

            }
        }

    }

    @OnClick(net.duohuo.magapp.R.id.icon_navi_back)
    public void backClick() {
        this.finish();
    }
    @OnTextChanged(R.id.content)
    public void onTextChanged() {
        searchClear.setVisibility(!TextUtils.isEmpty(contentV.getText().toString()) ? View.VISIBLE : View.GONE);
        // The clear button's visibility is updated even when there is no adapter.
        if(adapter==null)return;
        if(TextUtils.isEmpty(contentV.getText().toString())) {
            // Switching back to the topic page and setting keyword to null removes the filter. The
            // circle_id param stays set from setDataList.
            adapter.setUrl("https://app.forum.example/mag/circle/v1/show/topicPage");
            adapter.param("keyword",null);
            adapter.hideProgress();
            adapter.setDataBuilder(this);
            adapter.refresh();
        } else {
            // Every non-empty change sends a new search request, so results follow the text as it
            // is typed.
            toNet();
        }
    }
    private void toNet() {
        adapter.setUrl("https://app.forum.example/mag/circle/v1/Show/topicSearch");
        adapter.param("circle_id",circle_id);
        adapter.param("keyword",contentV.getText().toString());
        adapter.setDataBuilder(this);
        adapter.addOnLoadSuccessCallBack(this);
        adapter.refresh();
    }

    @Override
    public List<?> buildList(Result result, int page) {
        // Every parsed item gets the link "search_topic_link" before it is shown.
        List<IconName> data =  JSON.parseArray(result.getList().toJSONString(),IconName.class);
        if(data!=null&&data.size()>0){
            for (int i = 0; i <data.size() ; i++) {
                data.get(i).setLink("search_topic_link");
            }
        }
        return data;

    }



    @OnClick(net.duohuo.magapp.R.id.search_clear)
    public void onClear(View view) {
        ((EditText)((ViewGroup)view.getParent()).getChildAt(1)).setText("");
    }

    @OnClick(net.duohuo.magapp.R.id.cancel)
    public void cacelClick(View view) {
        // Cancel closes without setting a result, so the caller receives no topic.
        finish();
    }


}
