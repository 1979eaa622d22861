/*
 * Searches videos, keeping a paged list in sync with the text in the search box. onCreate sets up
 * an empty-state view, builds a paged adapter for the video search endpoint with the current text
 * as "keywords", and starts the first load. Every search path goes through search(), which sets
 * the keyword parameter and the heading text and then refreshes the adapter. An empty box means
 * keywords "" with the recommended-videos heading. The clear button shows only while the box holds
 * text.
 */
package net.duohuo.magappx.video;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.video.dataview.VideoSearchDataView;
import net.duohuo.magappx.video.model.VideoSearchItem;

@SchemeName("videoSearch")
public class VideoSearchActivity extends MagBaseActivity {

    @BindView(R.id.reecommend_title)
    TextView reecommendTitleV;

    @BindView(R.id.short_search_edit)
    EditText shortSearchEdit;
    @BindView(R.id.search_clear)
    View searchClearV;
    @BindView(R.id.listview)
    MagListView listView;
    @BindView(R.id.empty_box)
    ViewStub stub;

    /**
     * Paged adapter tied to the search endpoint, with VideoSearchItem as the row model and
     * VideoSearchDataView for display; search() swaps its "keywords" parameter and refreshes it.
     */
    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_search_activity);
        searchClearV.setVisibility(View.GONE);
        // A ViewStub can be inflated only once, so the empty-state view is built here a single
        // time and reused as the list's empty view.
        View view = stub.inflate();
        ImageView listEmptyImage = view.findViewById(R.id.list_empty_image);
        TextView listEmptyText = view.findViewById(R.id.list_empty_text);
        listEmptyImage.setImageResource(R.drawable.content_pic_default);
        listEmptyText.setText("暂无内容");
        listView.setEmptyView(view);
        adapter = new DataPageAdapter(this, API.Video.videoSearch, VideoSearchItem.class, VideoSearchDataView.class);
        // At creation the box is normally empty, so the first load runs with an empty keyword, the
        // same case search() uses for recommended videos.
        adapter.param("keywords", shortSearchEdit.getText().toString());
        listView.setAdapter(adapter);
        adapter.next();
        shortSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                }
                // Returning false leaves the IME action unconsumed, so default handling still runs
                // after the search.
                return false;
            }
        });
    }

    @OnClick(R.id.icon_navi_back)
    public void cancel() {
        finish();
    }


    @OnTextChanged(R.id.short_search_edit)
    public void onTextChanged() {
        // Shown for any non-empty text, including spaces only, and hidden when the box is empty.
        searchClearV.setVisibility(!TextUtils.isEmpty(shortSearchEdit.getText().toString()) ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.search_clear)
    public void onClear(View view) {
        // Clearing the text fires onTextChanged, which hides the clear button, and then search()
        // falls back to the empty-keyword recommended list.
        shortSearchEdit.setText("");
        search();
    }

    @OnClick(R.id.short_search_cancel)
    public void onSearch(View view) {
        search();
    }

    private String edInput;

    public void search() {
        // Spaces-only input is not empty, so for example "  " goes to the else branch and is sent
        // untrimmed as the keyword.
        if (TextUtils.isEmpty(shortSearchEdit.getText().toString())) {
            adapter.param("keywords", "");
            reecommendTitleV.setText("推荐视频");
        } else {
            // The heading quotes the raw input; for input "cat" it reads 与“cat”相关的.
            reecommendTitleV.setText("与“" + shortSearchEdit.getText().toString() + "”相关的");
            // Only this trimmed copy strips whitespace; the keyword parameter below still uses the
            // raw text.
            edInput = shortSearchEdit.getText().toString().trim();
            adapter.param("keywords", shortSearchEdit.getText().toString());
        }
        // Refresh reloads the list from the new parameters, replacing the previous results.
        adapter.refresh();
    }
}
