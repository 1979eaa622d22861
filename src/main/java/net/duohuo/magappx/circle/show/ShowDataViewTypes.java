package net.duohuo.magappx.circle.show;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magappx.circle.forum.dataview.ForumItemDataView;
import net.duohuo.magappx.circle.forum.dataview.FroumDataViewStyleFriend;
import net.duohuo.magappx.circle.forum.dataview.FroumDataViewStyleNormal;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.dataview.IconNameLineDataView;
import net.duohuo.magappx.common.dataview.model.IconName;

/**
 * The list row types of the circle show and forum lists: a list item's "type" (or a typed
 * adapter's type) names the DataView that shows it.
 */
public class ShowDataViewTypes {

    /** Called once at start, before any list is shown. */
    public static void register() {
        DataPageAdapter.registerType("icon_name_line", IconName.class, IconNameLineDataView.class);
        DataPageAdapter.registerType("forum_item", ForumDataItem.class, ForumItemDataView.class);
        DataPageAdapter.registerType("forum_normal", ForumDataItem.class, FroumDataViewStyleNormal.class);
        DataPageAdapter.registerType("forum_friend", ForumDataItem.class, FroumDataViewStyleFriend.class);
    }
}
