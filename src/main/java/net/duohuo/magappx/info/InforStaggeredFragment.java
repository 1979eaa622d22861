package net.duohuo.magappx.info;

import android.support.v4.app.Fragment;

/**
 * Routing target of the "infoWaterfallList" link; its page is not part of this build.
 */
public class InforStaggeredFragment extends Fragment {
}
