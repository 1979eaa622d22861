/*
 * Shows a paged list of topics from the all-topic search endpoint and narrows it by the text typed
 * into the search box. onCreate loads the first page with no keyword. The keyboard's search action
 * or the cancel button sends the current text as the "keyword" parameter and refreshes. Emptying
 * the box, typed or through the clear button, removes the keyword and reloads the full list. Every
 * handler uses the adapter that onCreate creates, so they depend on onCreate having run.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import net.duohuo.core.R;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("topicsearch")
public class AllTopicSearchActivity extends MagBaseActivity {



    @BindView(net.duohuo.magapp.R.id.listview)
    MagListView listView;

    private DataPageAdapter adapter;

    @BindView(net.duohuo.magapp.R.id.search_clear)
    View searchClearV;

    @BindView(R.id.content)
    EditText contentV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(net.duohuo.magapp.R.layout.activity_search_topic);
        listView.setBackgroundResource(net.duohuo.magapp.R.color.white);
        // The title row is a list header, so it scrolls with the topics instead of staying fixed
        // above them.
        listView.addHeaderView(LayoutInflater.from(this).inflate(net.duohuo.magapp.R.layout.common_title_item, null));
        adapter = new DataPageAdapter(this, API.Show.allTopicSearch, "icon_name_line");
        listView.setAdapter(adapter);
        adapter.next();
        contentV.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                    toNet();
                }
                // Returning false means the search action is not marked as consumed, so the
                // keyboard's default handling still runs.
                return false;
            }
        });
    }

    @OnTextChanged(R.id.content)
    public void onTextChanged() {
        searchClearV.setVisibility(!TextUtils.isEmpty(contentV.getText().toString()) ? View.VISIBLE : View.GONE);
        // Only an empty box triggers a reload here; typing non-empty text waits for an explicit
        // search.
        if(TextUtils.isEmpty(contentV.getText().toString())) {
            adapter.param("keyword", null);
            adapter.hideProgress();
            adapter.refresh();
        }
    }


    @OnClick(net.duohuo.magapp.R.id.search_clear)
    public void onClear(View view) {
        // Setting empty text fires onTextChanged, which hides this button and resets the list.
        contentV.setText("");
    }

    private void toNet() {
        // An empty box is ignored, so the previous keyword and results stay in place.
        if(!TextUtils.isEmpty(contentV.getText().toString())){
            adapter.param("keyword", contentV.getText().toString());
            adapter.refresh();
        }
    }

    @OnClick(net.duohuo.magapp.R.id.cancel)
    public void cacelClick(View view) {
        // The cancel button submits the current text as a search, the same as the keyboard's
        // search action.
        toNet();
    }

    @OnClick(net.duohuo.magapp.R.id.icon_navi_back)
    public void backClick() {
        finish();
    }



}
