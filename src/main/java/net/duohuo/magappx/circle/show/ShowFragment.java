package net.duohuo.magappx.circle.show;

import android.support.v4.app.Fragment;

/**
 * Routing target of the "showList" link; its page is not part of this build.
 */
public class ShowFragment extends Fragment {
}
