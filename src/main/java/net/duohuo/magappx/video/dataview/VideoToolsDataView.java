/*
 * Shows a row of video shortcuts and ignores the data it is bound to. Search and history open
 * their pages, and the record button opens a post screen with camera video after login, set to the
 * circle named in SiteConfig's jump_to_circle.
 */
package net.duohuo.magappx.video.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.main.login.UserApi;

public class VideoToolsDataView extends DataView<Object> {
	public VideoToolsDataView(Context context) {
		super(context);
		View view = LayoutInflater.from(context).inflate(R.layout.dataview_video_tool,null);
		setView(view);
		// The record button is shown only when jump_to_circle is non-empty, and this is decided
		// once, at construction.
		if(TextUtils.isEmpty(Ioc.get(SiteConfig.class).jump_to_circle)){
			view.findViewById(R.id.recode).setVisibility(View.GONE);
		}else {
			view.findViewById(R.id.recode).setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void bindView(Object data) {

	}

	@OnClick(R.id.search)
	public void toSearch() {
		UrlSchemeProxy.videoSearch(getContext()).go();
	}

	@OnClick(R.id.history)
	public void toHistory(){
		UrlSchemeProxy.videoHistory(getContext()).go();
	}

	@OnClick(R.id.recode)
	public void toRecode(){
		try {
			// The cast needs the context to be an Activity; a failed cast or any other exception
			// is caught and dropped, so the tap does nothing.
			UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
				@Override
				public void onLogin() {
					try {
						// jump_to_circle is read as a JSON object whose "id" and "name" fill
						// circle_id and circleTitle; a parse failure is swallowed and nothing
						// opens.
						JSONObject jsonObject = JSON.parseObject(Ioc.get(SiteConfig.class).jump_to_circle);
						String circle_id = jsonObject.getString("id");
						String circleTitle = jsonObject.getString("name");
						UrlSchemeProxy.showPost(context).addVideoFromCamera(true).circle_id(circle_id).circleTitle(circleTitle).goForResult(4099);
					}catch (Exception e){

					}
				}
			});
		}catch (Exception e){

		}
	}
}
