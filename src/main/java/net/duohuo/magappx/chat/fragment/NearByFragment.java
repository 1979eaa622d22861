package net.duohuo.magappx.chat.fragment;

import android.support.v4.app.Fragment;

/**
 * Routing target of the "nearby" link; its page is not part of this build.
 */
public class NearByFragment extends Fragment {
}
