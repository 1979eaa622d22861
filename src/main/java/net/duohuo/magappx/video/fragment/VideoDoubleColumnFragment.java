package net.duohuo.magappx.video.fragment;

import android.support.v4.app.Fragment;

/**
 * Routing target of the "videoColumnCardList" link; its page is not part of this build.
 */
public class VideoDoubleColumnFragment extends Fragment {
}
