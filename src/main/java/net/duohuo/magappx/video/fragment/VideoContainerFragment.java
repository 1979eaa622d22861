package net.duohuo.magappx.video.fragment;

import android.support.v4.app.Fragment;

/**
 * Routing target of the "videoColumn" link; its page is not part of this build.
 */
public class VideoContainerFragment extends Fragment {
}
