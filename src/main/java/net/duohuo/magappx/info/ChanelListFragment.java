package net.duohuo.magappx.info;

import android.support.v4.app.Fragment;

/**
 * Routing target of the "channelList" link; its page is not part of this build.
 */
public class ChanelListFragment extends Fragment {
}
