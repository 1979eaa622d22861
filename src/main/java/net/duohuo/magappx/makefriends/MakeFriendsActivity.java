/*
 * Shows a dating screen that first asks the server whether the user's profile is complete, then
 * either prompts for the profile or runs a radar search whose results become a horizontal row of
 * user cards. All actions work on the first card in the shared candidates array: a like or dislike
 * posts a verdict, removes that card and may open the mutual-like panel, while a greeting routes
 * to a paid or direct chat. The candidates array, CardAdapter and showCards must change together
 * so the cards, the list and the empty page stay in step. Returning from the profile screen with
 * RESULT_OK reloads the index, so a completed profile switches the screen to the card view.
 */
package net.duohuo.magappx.makefriends;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.MD5Encoder;
import net.duohuo.magappx.common.view.RoundImageView;
import net.duohuo.magappx.main.user.UserDetailActivity;

/**
 * The dating index ("datingIndex"). makeFriendsIndex tells whether the user's profile is complete:
 * if not, the screen asks to complete it; if so, the radar searches and the matching users
 * (makeFriendsList) come as cards. The first card is liked / disliked (makeFriendsSaveLike); a
 * mutual like shows the pair panel, from which a chat starts. "心动" lists the users who like me.
 */
@SchemeName("datingIndex")
public class MakeFriendsActivity extends MagBaseActivity {
    /**
     * Request code for the profile screen; onActivityResult matches it to know when to reload the
     * index.
     */
    static final int CODE_PROFILE = 4106;

    RecyclerView recyclerV;
    ImageView radarImageView;
    ImageView leiboImg;
    View loadingPager;
    View titleView;
    View titleView1;
    View bottom;
    View bottom1;
    RoundImageView head;
    View perfectInfo;
    View perfectInfo1;
    View defaultPage;
    View pairSuccess;
    RoundImageView leftHead;
    RoundImageView rightHead;
    TextView pairSuccessText;
    ImageView pairSuccessImg;
    ImageView pairSuccessLike;
    TextView startChat;
    TextView continueChat;
    FrescoImageView makefriendbgV;
    ViewStub viewStub;
    ViewGroup leidaV;
    TextView textView;

    /**
     * Reply data of makeFriendsIndex, null until the first successful load; its "head" is reused
     * as the left avatar on the pair panel.
     */
    JSONObject index;
    /**
     * Backing list for CardAdapter, kept as one final instance so the adapter always reads the
     * current data. Each list reply clears and refills it, and index 0 is the card that like,
     * dislike and hi act on.
     */
    final JSONArray candidates = new JSONArray();
    /**
     * The last user with a mutual like, set only in saveLike and read by startChatClick.
     */
    JSONObject paired;
    private final CardAdapter adapter = new CardAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_friends);
        // Horizontal layout, so the cards sit side by side.
        recyclerV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerV.setAdapter(adapter);
        // The card list is not requested here: loadIndex requests it only when the profile is
        // complete.
        loadIndex();
    }

    private void loadIndex() {
        Net.url(API.MakeFriends.makeFriendsIndex).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure the loading pager stays visible and the rest of the screen is left as
                // it is.
                if (!result.success()) {
                    return;
                }
                loadingPager.setVisibility(View.GONE);
                index = result.getData();
                makefriendbgV.loadView(index.getString("bg"), R.color.image_def);
                loadHead(head, index.getString("head"));
                // getIntValue yields 0 for a missing key, so any value other than 1, including
                // none, counts as an incomplete profile.
                boolean perfect = index.getIntValue("is_perfect") == 1;
                // Two view sets are toggled opposite each other: the title and bottom bar for a
                // complete profile, and the "1" variants plus both perfectInfo prompts for an
                // incomplete one.
                titleView.setVisibility(perfect ? View.VISIBLE : View.GONE);
                bottom.setVisibility(perfect ? View.VISIBLE : View.GONE);
                titleView1.setVisibility(perfect ? View.GONE : View.VISIBLE);
                bottom1.setVisibility(perfect ? View.GONE : View.VISIBLE);
                perfectInfo.setVisibility(perfect ? View.GONE : View.VISIBLE);
                perfectInfo1.setVisibility(perfect ? View.GONE : View.VISIBLE);
                if (perfect) {
                    loadList("");
                }
            }
        });
    }

    /**
     * type "" lists the matching users, "beckoning" the users who like me.
     */
    private void loadList(String type) {
        // The title follows the list type: "beckoning" gives 心动, any other type gives 交友.
        textView.setText("beckoning".equals(type) ? "心动" : "交友");
        // The radar is shown while the request is in flight, and the default page is hidden so the
        // two do not overlap.
        leidaV.setVisibility(View.VISIBLE);
        defaultPage.setVisibility(View.GONE);
        Net request = Net.url(API.MakeFriends.makeFriendsList);
        request.param("type", type);
        request.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                leidaV.setVisibility(View.GONE);
                // The list is cleared on every reply, so a failed request leaves it empty and
                // showCards shows the default page instead of stale cards.
                candidates.clear();
                if (result.success()) {
                    candidates.addAll(result.getList());
                }
                showCards();
            }
        });
    }

    /**
     * Exactly one of the card list and the default page is visible, chosen by whether candidates
     * is empty.
     */
    private void showCards() {
        adapter.notifyDataSetChanged();
        recyclerV.setVisibility(candidates.isEmpty() ? View.GONE : View.VISIBLE);
        defaultPage.setVisibility(candidates.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the picture at url in an avatar view, downloaded into the cache.
     */
    private void loadHead(final ImageView view, String url) {
        // The default avatar is set first, so it shows during the download and stays if the url is
        // empty or the download fails.
        view.setImageResource(R.drawable.default_avatar);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            // The cache file is named by the MD5 of the url, so the same url always maps to the
            // same file.
            File file = new File(FileUtil.getCacheDir(), MD5Encoder.encode(url));
            Net request = Net.url(API.fixUrl(url));
            request.showProgress(false);
            request.download(file.getAbsolutePath(), new Task<File>() {
                @Override
                public void onResult(File f) {
                    if (f != null && f.exists()) {
                        view.setImageBitmap(BitmapFactory.decodeFile(f.getAbsolutePath()));
                    }
                }
            });
        } catch (Exception e) {
            // the default avatar stays
        }
    }

    private void saveLike(final int like) {
        // With no cards there is no user to judge, so nothing is sent.
        if (candidates.isEmpty()) {
            return;
        }
        // The user is captured before the request, so the reply removes that user's entry rather
        // than whatever sits at index 0 when the reply arrives.
        final JSONObject user = candidates.getJSONObject(0);
        Net request = Net.url(API.MakeFriends.makeFriendsSaveLike);
        request.param("user_id", user.getString("user_id"));
        // 1 means like and 0 means dislike, as passed by likeClick and dislikeClick.
        request.param("like", like);
        request.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    return;
                }
                // The card is removed only after the server accepts the verdict; on failure it
                // stays and can be judged again.
                candidates.remove(user);
                showCards();
                // The pair panel opens only for a like whose reply data carries pair == 1; a
                // dislike or a one-sided like just advances to the next card.
                if (like == 1 && result.getData() != null && result.getData().getIntValue("pair") == 1) {
                    paired = user;
                    // Left is the signed-in user's avatar from the index, right is the matched
                    // user's.
                    loadHead(leftHead, index.getString("head"));
                    loadHead(rightHead, user.getString("head"));
                    pairSuccessText.setText("你和" + user.getString("name") + "互相喜欢了");
                    pairSuccess.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void likeClick() {
        saveLike(1);
    }

    public void dislikeClick() {
        saveLike(0);
    }

    /**
     * Greets the first card's user: when the reply has need_pay == 1 it opens the chat payment
     * route, otherwise it opens a letter chat directly.
     */
    public void hiClick(View v) {
        if (candidates.isEmpty()) {
            return;
        }
        final JSONObject user = candidates.getJSONObject(0);
        Net request = Net.url(API.MakeFriends.makeFriendsHiUser);
        request.param("user_id", user.getString("user_id"));
        request.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    return;
                }
                if (result.getData().getIntValue("need_pay") == 1) {
                    UrlSchemeProxy.datingChatPay(MakeFriendsActivity.this).userId(user.getString("user_id")).go();
                } else {
                    UrlSchemeProxy.letterChat(MakeFriendsActivity.this).uid(user.getString("user_id")).name(user.getString("name")).go();
                }
            }
        });
    }

    public void startChatClick() {
        pairSuccess.setVisibility(View.GONE);
        // Uses the user stored by the last mutual like, not the current first card, which has
        // already been removed.
        UrlSchemeProxy.letterChat(this).uid(paired.getString("user_id")).name(paired.getString("name")).go();
    }

    public void continueClick(View v) {
        // Only hides the panel, because the matched card was already removed in saveLike.
        pairSuccess.setVisibility(View.GONE);
    }

    public void beckoningClick(View v) {
        loadList("beckoning");
    }

    public void lookBeckoningClick(View v) {
        // Both entry points load the list of users who like me.
        beckoningClick(v);
    }

    public void lookAgainClick(View v) {
        // The empty type reloads the matching users.
        loadList("");
    }

    public void wodeClick() {
        // Started for a result so that onActivityResult can reload the index after the profile is
        // edited.
        startActivityForResult(new Intent(this, UserDetailActivity.class), CODE_PROFILE);
    }

    public void perfectInfoClick(View v) {
        wodeClick();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK reloads the index; cancelling the profile screen leaves this screen as it
        // is.
        if (requestCode == CODE_PROFILE && resultCode == RESULT_OK) {
            loadIndex();
        }
    }

    /**
     * The cards of the listed users; the first one is the one liked or disliked.
     */
    class CardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View card = LayoutInflater.from(parent.getContext()).inflate(R.layout.make_friends_card, parent, false);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is needed to
            // hold the inflated card.
            return new RecyclerView.ViewHolder(card) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Reads candidates at the bound position, so it relies on each change to candidates
            // being followed by notifyDataSetChanged in showCards.
            JSONObject user = candidates.getJSONObject(position);
            ((FrescoImageView) holder.itemView.findViewById(R.id.card_head)).loadView(user.getString("head"), R.drawable.default_avatar);
            ((TextView) holder.itemView.findViewById(R.id.card_name)).setText(user.getString("name") + "  " + user.getIntValue("age") + "岁");
            ((TextView) holder.itemView.findViewById(R.id.card_sign)).setText(user.getString("sign"));
        }

        @Override
        public int getItemCount() {
            return candidates.size();
        }
    }
}
